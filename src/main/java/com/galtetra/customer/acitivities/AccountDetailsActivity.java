/*
 * Shows a read-only screen with one account's details. The caller passes an AccountDetails.Table1
 * as the serializable extra "details". onCreate binds the views through ButterKnife, sets the
 * toolbar title and wires the back arrow. It then copies each field of that record into its own
 * TextView. Nothing is fetched or edited here, so the screen shows only what the launching screen
 * put in the intent.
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
import com.galtetra.customer.models.AccountDetails;

public class AccountDetailsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_btn)
    ImageView ivBackBtn;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;

    @BindView(R.id.tv_scheme_name)
    TextView tvSchemeName;

    @BindView(R.id.tv_branch_name)
    TextView tvBranchName;

    @BindView(R.id.tv_opening_date)
    TextView tvOpeningDate;

    @BindView(R.id.tv_installment_amount)
    TextView tvInstallmentAmount;

    @BindView(R.id.tv_maturity_amount)
    TextView tvMaturityAmount;

    @BindView(R.id.tv_rate_of_interest)
    TextView tvRateOfInterest;

    @BindView(R.id.tv_current_balance)
    TextView tvCurrentBalance;

    @BindView(R.id.tv_period_city)
    TextView tvPeriod;

    @BindView(R.id.tv_account_status)
    TextView tvAccountStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        // ButterKnife.bind must come after setContentView, because the binding looks the views up
        // in the inflated layout and its required lookups fail on an empty window.
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.account_details));
        ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same back handling as the system back key, so the activity closes as it
                // normally would.
                onBackPressed();
            }
        });
        // The cast expects the extra to have been put as a Table1. A missing extra gives null
        // here.
        AccountDetails.Table1 details = (AccountDetails.Table1) getIntent().getSerializableExtra("details");
        // With no record, every field keeps whatever text the layout defines, and no error is
        // shown.
        if (details != null) {
            tvUserName.setText(details.getHName());
            tvAccountNumber.setText(details.getAccountNo());
            tvSchemeName.setText(details.getSchemeName());
            tvBranchName.setText(details.getBranchName());
            tvOpeningDate.setText(details.getOpeningDate());
            tvInstallmentAmount.setText(details.getInstallmentAmt());
            tvMaturityAmount.setText(details.getMaturityAmt());
            tvRateOfInterest.setText(details.getRate_interest());
            tvCurrentBalance.setText(details.getCurrentBalance());
            tvPeriod.setText(details.getPeriodCity());
            tvAccountStatus.setText(details.getIsActive());
        }
    }
}
