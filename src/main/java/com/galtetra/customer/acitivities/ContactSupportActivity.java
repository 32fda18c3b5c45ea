/*
 * Shows a read-only support screen with the company's name, address, email and mobile number, all
 * read from the stored Session. The back icon just closes the screen. Views are bound right after
 * setContentView, so every field used below already points at an inflated view.
 */
package com.galtetra.customer.acitivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.utilities.Session;

public class ContactSupportActivity extends AppCompatActivity {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_email)
    TextView  tvComapnyEmail;
    @BindView(R.id.tv_company_mobile)
    TextView tvCompanyMobile;
    @BindView(R.id.iv_back_btn)
    ImageView ivBackbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_support);
        // Binding has to follow setContentView because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        ivBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Session session=new Session(this);
        tvCompanyName.setText(session.getCompanyName());

        // An empty email, mobile number or address is shown as "---" rather than a blank line. The
        // company name gets no such placeholder and is shown exactly as stored.
        if (session.getCompanyEmail().length()==0){
            tvComapnyEmail.setText("---");
        }else{
            tvComapnyEmail.setText(session.getCompanyEmail());
        }

        if (session.getCompanyMobileNumber().length()==0){
            tvCompanyMobile.setText("---");
        }else {
            tvCompanyMobile.setText(session.getCompanyMobileNumber());
        }

        if (session.getCompanyAddress().length()==0){
            tvCompanyAddress.setText("---");
        }else {
            tvCompanyAddress.setText(session.getCompanyAddress());
        }
    }
}
