/*
 * Collects a new beneficiary's bank details and hands them back to the screen that started it. The
 * add button runs its checks in a fixed order and shows a dialog for the first one that fails.
 * Only when all checks pass are the five values put into a result intent with RESULT_OK and the
 * activity finished. The back arrow finishes without setting a result. Nothing is saved or sent
 * over the network here.
 */
package com.galtetra.customer.acitivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.utilities.UtilityClass;
import com.google.android.material.textfield.TextInputLayout;

public class AddBeneficiaryActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_btn)
    ImageView ivBackbtn;

    @BindView(R.id.til_benficiary_account_number)
    TextInputLayout tilBeneficiaryAccountNumber;

    @BindView(R.id.til_confirm_acount_number)
    TextInputLayout tilConfirmAccountNumber;

    @BindView(R.id.til_bank_name)
    TextInputLayout tilBankName;

    @BindView(R.id.til_ifsc_code)
    TextInputLayout tilIfscCode;

    @BindView(R.id.til_full_name)
    TextInputLayout tilFullName;

    @BindView(R.id.til_mobile_number)
    TextInputLayout tilMobileNumber;


    @BindView(R.id.btn_add_beneficiary)
    Button btnAddBeneficiary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_beneficiary);
        ButterKnife.bind(this);
        ivBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives the default
                // RESULT_CANCELED.
                finish();
            }
        });
        btnAddBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness checks use the raw text without trimming, so a field holding only
                // spaces passes.
                if (tilBeneficiaryAccountNumber.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_beneficiary_account_number), AddBeneficiaryActivity.this);
                } else if (tilConfirmAccountNumber.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.confirm_account_number), AddBeneficiaryActivity.this);
                } else if (!tilConfirmAccountNumber.getEditText().getText().toString().equalsIgnoreCase(tilBeneficiaryAccountNumber.getEditText().getText().toString())) {
                    UtilityClass.materialDialog(getString(R.string.enter_account_number_not_same), AddBeneficiaryActivity.this);
                } else if (tilBankName.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_bank_name), AddBeneficiaryActivity.this);
                } else if (tilIfscCode.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_ifsc_code), AddBeneficiaryActivity.this);
                } else if (tilFullName.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_full_name), AddBeneficiaryActivity.this);
                } else if (tilMobileNumber.getEditText().getText().toString().length() == 0 || tilMobileNumber.getEditText().getText().toString().length() < 10) {
                    UtilityClass.materialDialog(getString(R.string.enter_mobile_number), AddBeneficiaryActivity.this);
                } else {
                    // The caller must read back the keys "AccountNo", "BankName", "IFSC_CODE",
                    // "FullName" and "MobileNo". The first beneficiary field is not returned
                    // separately, since it matched the confirmation.
                    Intent returnIntent = new Intent();
                    // The account number is taken from the confirmation field. Because the two
                    // only had to match ignoring case, the letter case returned is what was typed
                    // there.
                    returnIntent.putExtra("AccountNo", tilConfirmAccountNumber.getEditText().getText().toString());
                    returnIntent.putExtra("BankName", tilBankName.getEditText().getText().toString());
                    returnIntent.putExtra("IFSC_CODE", tilIfscCode.getEditText().getText().toString());
                    returnIntent.putExtra("FullName", tilFullName.getEditText().getText().toString());
                    returnIntent.putExtra("MobileNo", tilMobileNumber.getEditText().getText().toString());
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }
        });
    }
}
