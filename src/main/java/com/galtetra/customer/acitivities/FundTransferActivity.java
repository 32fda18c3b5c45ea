/*
 * Lets a member send money out of their account either to a bank account or to a UPI ID, by
 * building a request from the form and posting it to the server. On start it fetches the available
 * payment modes, which a bottom sheet lists when the payment-mode field is tapped. Picking a mode
 * calls onItemClick, which for the "Self" and "Other AT" aliases opens AddBeneficiaryActivity and
 * fills the account details from its result in onActivityResult. The proceed button checks the
 * form and the cached balance from MainActivity before callApiForGeneratePaymentRequest sends
 * everything.
 */
package com.galtetra.customer.acitivities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.bottomsheets.SelectPaymentModeBottomSheet;
import com.galtetra.customer.models.FundRequestDAO;
import com.galtetra.customer.models.PaymentModeDAO;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the bottom sheet's ItemClickListener, so mode choices come back through
 * onItemClick.
 */
public class FundTransferActivity extends AppCompatActivity implements SelectPaymentModeBottomSheet.ItemClickListener {

    @BindView(R.id.til_payment_mode)
    TextInputLayout tilPaymentMode;
    @BindView(R.id.til_amount)
    TextInputLayout tilAmount;
    @BindView(R.id.tv_add_beneficiary)
    TextView tvAddBeneficiary;
    @BindView(R.id.iv_back_btn)
    ImageView ivBackbtn;
    @BindView(R.id.til_account_nummber)
    TextInputLayout tilAccountNumber;
    @BindView(R.id.til_mobile_number)
    TextInputLayout tilMobileNumber;
    @BindView(R.id.til_upi_id)
    TextInputLayout tilUpi;
    @BindView(R.id.ll_upi)
    LinearLayout llUpiData;
    @BindView(R.id.btn_procced)
    Button btnProcced;
    @BindView(R.id.tv_current_balance)
    TextView tvCurrentBalance;

    /**
     * Filled by callApiForGetPaymentMode and handed to the bottom sheet. It stays empty if the
     * fetch fails or has not finished, and the sheet then receives an empty list.
     */
    ArrayList<PaymentModeDAO.Table1> listPaymentMode;
    /**
     * Selection state set by onItemClick and beneficiary details set by onActivityResult; the
     * empty-string defaults are what the request sends when no beneficiary was chosen.
     * selectedAlias starts null, but it is read only after a non-empty selectedPaymentModeId shows
     * that a mode was picked, and onItemClick sets both together.
     */
    private String selectedPaymentModeId = "", selectedAlias,bankName="",ifscCode="",fullName="",mobileNumber="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fundtransfer);
        ButterKnife.bind(this);

        listPaymentMode = new ArrayList<>();
        ivBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the payment-mode field opens the picker with whatever modes have loaded so far.
        tilPaymentMode.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetForSelectPaymentMode();
            }
        });

        // sbAccountBalance is a static string shared with MainActivity. When it is null the label
        // keeps its layout text.
        if (MainActivity.sbAccountBalance!=null){
            tvCurrentBalance.setText(MainActivity.sbAccountBalance);
        }

        callApiForGetPaymentMode();

        btnProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: amount, then payment
                // mode, then the recipient fields for the chosen alias, then the balance. So each
                // tap shows at most one dialog.
                if (tilAmount.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_amount), FundTransferActivity.this);
                } else if (selectedPaymentModeId.length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.please_select_payment_mode), FundTransferActivity.this);
                } else if (selectedAlias.equalsIgnoreCase("Self") || selectedAlias.equalsIgnoreCase("Other AT")) {
                    if (tilAccountNumber.getEditText().getText().toString().length() == 0) {
                        UtilityClass.materialDialog(getString(R.string.enter_beneficiary_account_number), FundTransferActivity.this);
                    } else {
                        // A transfer equal to the balance passes and only a larger one is refused.
                        // For example, with a balance of 500.00 an amount of 500 proceeds and
                        // 500.01 does not. A balance not known yet counts as 0, so it refuses.
                        double accountBalance=MainActivity.sbAccountBalance==null?0:Double.parseDouble(MainActivity.sbAccountBalance);
                        double requieredAmount=Double.parseDouble(tilAmount.getEditText().getText().toString());
                        if (accountBalance<requieredAmount){
                            UtilityClass.materialDialog(getString(R.string.not_have_enough_balance), FundTransferActivity.this);
                        }else {
                            callApiForGeneratePaymentRequest();
                        }
                    }
                } else {
                    if (tilMobileNumber.getEditText().getText().toString().length() == 0) {
                        UtilityClass.materialDialog(getString(R.string.enter_mobile_number), FundTransferActivity.this);
                    } else if (tilUpi.getEditText().getText().toString().length() == 0) {
                        UtilityClass.materialDialog(getString(R.string.enter_upi_id), FundTransferActivity.this);
                    } else {
                        // Same check as in the account branch. Both parse the amount text with
                        // Double.parseDouble, so "250.5" is compared as 250.5 against the balance.
                        double accountBalance=MainActivity.sbAccountBalance==null?0:Double.parseDouble(MainActivity.sbAccountBalance);
                        double requieredAmount=Double.parseDouble(tilAmount.getEditText().getText().toString());
                        if (accountBalance<requieredAmount){
                            UtilityClass.materialDialog(getString(R.string.not_have_enough_balance), FundTransferActivity.this);
                        }else {
                            callApiForGeneratePaymentRequest();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the transfer request as a JSON string holding the member id, the chosen mode, the
     * amount and both the bank and the UPI recipient fields, then posts it with the society id
     * from the session. Fields that do not apply to the chosen mode are still sent, holding empty
     * text or whatever was typed or filled in earlier.
     */
    private void callApiForGeneratePaymentRequest() {
        Session session = new Session(this);
        String memberId = session.getMemberId();
        String socityId = session.getSocityId();
        JSONObject jsonData = new JSONObject();
        try {

            jsonData.put("MemberId",memberId.trim());
            jsonData.put("ApiAdd","FundTransfer");
            jsonData.put("CallBy","MobileApi");
            jsonData.put("AuthKey","AK101");
            jsonData.put("FullName",fullName);
            // The mode id arrives as text and may carry a decimal part, so it is parsed as a
            // double and truncated: "7.0" becomes 7, and "7.9" also becomes 7.
            jsonData.put("F_VoucherTypeMaster",(int)Double.parseDouble(selectedPaymentModeId));
            jsonData.put("Amount",tilAmount.getEditText().getText().toString());
            jsonData.put("MobileNo",tilMobileNumber.getEditText().getText().toString());
            jsonData.put("UPIId",tilUpi.getEditText().getText().toString());
            jsonData.put("BankName",bankName);
            // The account number is read from the field whether or not it is visible, so it
            // carries whatever the field holds.
            jsonData.put("BACNo",tilAccountNumber.getEditText().getText().toString());
            jsonData.put("IFSCCode",ifscCode);
            jsonData.put("FullName",fullName);



        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a connection no request is made and only the dialog is shown; the JSON built
        // above is dropped.
        if (UtilityClass.isNetworkConnected(FundTransferActivity.this)) {
            UtilityClass.showProgressDialog(FundTransferActivity.this);
            Call<FundRequestDAO> call = RetrofitClient.getInstance().getMyApiInterface()
                    .generateFundRequest(jsonData.toString(),socityId.trim());
            // enqueue runs the call off the main thread, and Retrofit on Android delivers
            // onResponse or onFailure back on the main thread, so the dialogs here can touch the
            // UI.
            call.enqueue(new Callback<FundRequestDAO>() {
                @Override
                public void onResponse(Call<FundRequestDAO> call, Response<FundRequestDAO> response) {
                    FundRequestDAO fundRequestDAO = response.body();
                    // The progress dialog is hidden before the body is inspected, so it closes on
                    // every response path.
                    UtilityClass.hideProgressDialog(FundTransferActivity.this);
                    if (fundRequestDAO != null) {
                        // Only the first row of Table carries the status. "R100" is the success
                        // code here; any other code shows the generic error rather than the
                        // server's message.
                        if (fundRequestDAO.getTable().length != 0) {
                            FundRequestDAO.Table tableStatus = fundRequestDAO.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            String responseMsg = tableStatus.getResultMsg();
                            if (responseStatus.equalsIgnoreCase("R100")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(FundTransferActivity.this);
                                builder.setMessage(responseMsg);
                                String positiveText = getString(android.R.string.ok);
                                builder.setPositiveButton(positiveText,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // positive button logic
                                                dialog.dismiss();
                                               finish();
                                            }
                                        });

                                AlertDialog dialog = builder.create();
                                // display dialog
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // Not cancelable, so the only way out is OK, which dismisses the
                                // dialog and finishes this screen.
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                UtilityClass.materialDialog(getString(R.string.something_went_wrong), FundTransferActivity.this);
                            }
                        }
                    } else {
                        // no body on an unsuccessful HTTP response
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), FundTransferActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<FundRequestDAO> call, Throwable t) {
                    UtilityClass.hideProgressDialog(FundTransferActivity.this);
                    // Transport failures show the exception message in a short toast rather than a
                    // dialog.
                    Toast.makeText(FundTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), this);
        }
    }

    /**
     * Fetches the payment modes for the member and appends them to listPaymentMode on success. It
     * is called once from onCreate, so each new instance of the screen starts from an empty list.
     */
    private void callApiForGetPaymentMode() {
        Session session = new Session(this);
        String memberId = session.getMemberId();
        String socityId = session.getSocityId();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId", memberId.trim());
            jsonData.put("ApiAdd", "GetPaymentMode");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "AK101");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (UtilityClass.isNetworkConnected(FundTransferActivity.this)) {
            UtilityClass.showProgressDialog(FundTransferActivity.this);
            Call<PaymentModeDAO> call = RetrofitClient.getInstance().getMyApiInterface()
                    .getPaymentMode(jsonData.toString(), socityId.trim());
            call.enqueue(new Callback<PaymentModeDAO>() {
                @Override
                public void onResponse(Call<PaymentModeDAO> call, Response<PaymentModeDAO> response) {
                    PaymentModeDAO paymentModeDAO = response.body();
                    UtilityClass.hideProgressDialog(FundTransferActivity.this);
                    // no body on an unsuccessful HTTP response, or no result row
                    if (paymentModeDAO == null || paymentModeDAO.getTable().length == 0) {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), FundTransferActivity.this);
                        return;
                    }

                    PaymentModeDAO.Table tableStatus = paymentModeDAO.getTable()[0];
                    String responseStatus = tableStatus.getResultCode();
                    String responseMsg = tableStatus.getResultMsg();
                    if (responseStatus.equalsIgnoreCase("R100")) {
                        // Table1 holds the mode rows, while Table holds only the status row.
                        // Unlike the transfer call, a non-success code here shows the server's own
                        // message.
                        listPaymentMode.addAll(Arrays.asList(paymentModeDAO.getTable1()));
                    } else {
                        UtilityClass.materialDialog(responseMsg, FundTransferActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<PaymentModeDAO> call, Throwable t) {
                    UtilityClass.hideProgressDialog(FundTransferActivity.this);
                    Toast.makeText(FundTransferActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), this);
        }
    }

    /**
     * A new sheet is created on every tap. The list travels in the fragment arguments as a
     * Serializable under "GetPaymentMode", so PaymentModeDAO.Table1 items must be serializable for
     * the arguments to survive being saved.
     */
    public void showBottomSheetForSelectPaymentMode() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SelectPaymentModeBottomSheet selectPaymentModeBottomSheet = SelectPaymentModeBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GetPaymentMode", listPaymentMode);
        selectPaymentModeBottomSheet.setArguments(bundle);
        selectPaymentModeBottomSheet.show(fragmentManager, "ActionBottomDialog");
    }

    @Override
    public void onItemClick(String accountName, String id, String alias) {
        tilPaymentMode.getEditText().setText(accountName);
        selectedPaymentModeId = id;
        selectedAlias = alias;
        if (alias.equalsIgnoreCase("Self") || alias.equalsIgnoreCase("Other AT")) {
            Intent intent=new Intent(FundTransferActivity.this,AddBeneficiaryActivity.class);
            // Request code 1001 ties this launch to the matching branch in onActivityResult.
            startActivityForResult(intent,1001);
            llUpiData.setVisibility(View.GONE);

        } else {
            llUpiData.setVisibility(View.VISIBLE);
            tilAccountNumber.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a beneficiary screen closed without RESULT_OK, leaves the
        // earlier beneficiary values and fields unchanged.
        if (requestCode==1001 && resultCode==RESULT_OK){
            // Extras are read without defaults, so a missing extra leaves that value null.
            // JSONObject.put with a null value removes the key, so that key is then left out of
            // the transfer request.
            String accountNumber=data.getStringExtra("AccountNo");
            bankName=data.getStringExtra("BankName");
            ifscCode=data.getStringExtra("IFSC_CODE");
            fullName=data.getStringExtra("FullName");
            mobileNumber=data.getStringExtra("MobileNo");

            // The mobile number is filled in for every mode, although only the UPI branch of the
            // proceed check reads it.
            tilMobileNumber.getEditText().setText(mobileNumber);
            if (selectedAlias.equalsIgnoreCase("Self") || selectedAlias.equalsIgnoreCase("Other AT")){
                // The account field is made visible again here because an earlier UPI selection
                // may have hidden it.
                tilAccountNumber.setVisibility(View.VISIBLE);
                llUpiData.setVisibility(View.GONE);
                tilAccountNumber.getEditText().setText(accountNumber);
            }else {
                tilAccountNumber.setVisibility(View.GONE);
            }
        }
    }
}
