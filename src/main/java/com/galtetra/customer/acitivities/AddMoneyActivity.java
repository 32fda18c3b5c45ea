/*
 * Lets the member pick one of their accounts and an amount, then asks the server to open a payment
 * request for it. The account list arrives as an intent extra and is passed on to a bottom sheet.
 * The sheet calls back through the two onItemClick methods, which fill the visible field and the
 * stored account id. Proceed checks both inputs, then callApiForPaymentRequest posts the request.
 * When the first result row carries the success code, the request number and amount go to
 * PaymentConfirmationActivity and this screen closes.
 */
package com.galtetra.customer.acitivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.bottomsheets.SelectBankAccountsBottomSheet;
import com.galtetra.customer.models.AccountDetails;
import com.galtetra.customer.models.FundRequestDAO;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;
import com.galtetra.customer.utils.widgets.ButtonMediumBold;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds money to one of the member's accounts: the account is picked in a bottom sheet, the payment
 * request goes to the server, and PaymentConfirmationActivity reports the payment for it.
 */
public class AddMoneyActivity extends AppCompatActivity implements SelectBankAccountsBottomSheet.ItemClickListener, SelectBankAccountsBottomSheet.ItemGetClickListener {

    /**
     * Only its edit text is tapped to open the picker. It displays the account number, while the
     * id sent to the server is held apart in selectedAccountId.
     */
    @BindView(R.id.input_select_bank_account)
    TextInputLayout tilSelectBankAccount;
    @BindView(R.id.input_amount)
    TextInputLayout edtAmount;
    @BindView(R.id.iv_back_btn)
    ImageView ivBackbtn;
    @BindView(R.id.btn_procced)
    ButtonMediumBold btnProcced;

    /**
     * Account list received under the "AccountNo" extra and handed unchanged to the bottom sheet.
     */
    private ArrayList<AccountDetails.Table1> listAccounts;
    /**
     * Id of the picked account, sent as F_MemberAccountMaster; empty until one is picked.
     */
    private String selectedAccountId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        ButterKnife.bind(this);

        // The cast is unchecked, so whatever list the caller put under "AccountNo" is taken as is.
        // It is empty if the dashboard opened this screen before its account load finished.
        listAccounts = (ArrayList<AccountDetails.Table1>) getIntent().getSerializableExtra("AccountNo");

        ivBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tilSelectBankAccount.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetForSelectAccountNumber();
            }
        });
        btnProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, account first, so with neither given only the account
                // prompt appears. An amount of only spaces trims to empty and counts as missing.
                if (selectedAccountId.length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.select_bank_account), AddMoneyActivity.this);
                } else if (edtAmount.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_amount), AddMoneyActivity.this);
                } else {
                    callApiForPaymentRequest();
                }
            }
        });
    }

    private void callApiForPaymentRequest() {
        Session session = new Session(this);
        String memberId = session.getMemberId();
        String socityId = session.getSocityId();
        // Kept final so the callback forwards exactly the trimmed text that was sent, for example
        // "500" for an input of " 500 ".
        final String amount = edtAmount.getEditText().getText().toString().trim();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId", memberId.trim());
            jsonData.put("ApiAdd", "PaymentRequest");
            jsonData.put("F_MemberAccountMaster", selectedAccountId);
            jsonData.put("Amount", amount);
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "AK101");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no connection nothing is sent and only the notice dialog shows.
        if (UtilityClass.isNetworkConnected(AddMoneyActivity.this)) {
            UtilityClass.showProgressDialog(AddMoneyActivity.this);
            Call<FundRequestDAO> call = RetrofitClient.getInstance().getMyApiInterface()
                    .generateFundRequest(jsonData.toString(), socityId.trim());
            call.enqueue(new Callback<FundRequestDAO>() {
                @Override
                public void onResponse(Call<FundRequestDAO> call, Response<FundRequestDAO> response) {
                    FundRequestDAO fundRequestDAO = response.body();
                    // The progress dialog is hidden before any branch, so it goes away whatever
                    // the reply holds.
                    UtilityClass.hideProgressDialog(AddMoneyActivity.this);
                    // A null body, which Retrofit gives for a non-success HTTP status, falls to
                    // the generic error, and so does an empty result table.
                    if (fundRequestDAO != null && fundRequestDAO.getTable().length != 0) {
                        FundRequestDAO.Table tableStatus = fundRequestDAO.getTable()[0];
                        // Only the first result row is read. Any other code shows the server's own
                        // message and keeps the screen open for another try.
                        if (tableStatus.getResultCode().equalsIgnoreCase("R100")) {
                            Intent intent = new Intent(AddMoneyActivity.this, PaymentConfirmationActivity.class);
                            intent.putExtra("RequestId", fundRequestDAO.getTable1()[0].getRequestNo());
                            intent.putExtra("Amount", amount);
                            startActivity(intent);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            // Finishing here means back from the confirmation screen does not
                            // return to this form with the old inputs.
                            finish();
                        } else {
                            UtilityClass.materialDialog(tableStatus.getResultMsg(), AddMoneyActivity.this);
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), AddMoneyActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<FundRequestDAO> call, Throwable t) {
                    UtilityClass.hideProgressDialog(AddMoneyActivity.this);
                    // A transport failure shows the throwable's message briefly, and the inputs
                    // stay as entered.
                    Toast.makeText(AddMoneyActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), this);
        }
    }

    public void showBottomSheetForSelectAccountNumber() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A new sheet is built on every tap, and each one gets the same list through its
        // arguments.
        SelectBankAccountsBottomSheet selectBankAccountsBottomSheet = SelectBankAccountsBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountNo", listAccounts);
        selectBankAccountsBottomSheet.setArguments(bundle);
        selectBankAccountsBottomSheet.show(fragmentManager, "ActionBottomDialog");
    }

    /**
     * This overload only fills the visible field with the account number.
     */
    @Override
    public void onItemClick(String accountNo) {
        tilSelectBankAccount.getEditText().setText(accountNo);
    }

    /**
     * Stores the id that proceed checks and that goes out as F_MemberAccountMaster. Nothing in
     * this screen clears it once it is set.
     */
    @Override
    public void onItemClick(String accountNo, String accountId) {
        selectedAccountId = accountId;
    }
}
