/*
 * Collects a member's details for a new account request, checks that each field is filled, and
 * posts them with the member and society ids from Session. On creation it fetches the account
 * types once. Tapping the account type field opens SelectAccountTypeBottomSheet with that list,
 * and the sheet's choice comes back through onItemClick, which fills the field and stores the id
 * sent with the request. The Proceed button runs the empty-field checks and only then calls
 * requestNewAccount. Both network calls show a progress dialog and hide it in either callback, and
 * they show an error dialog on no connection, a null body, or a result code other than R100.
 */
package com.galtetra.customer.acitivities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.bottomsheets.SelectAccountTypeBottomSheet;
import com.galtetra.customer.models.AccountType;
import com.galtetra.customer.models.Complaints;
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

public class RequestNewAccountActivity extends AppCompatActivity implements SelectAccountTypeBottomSheet.ItemClickListener {
    /**
     * All view fields are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.til_member_name) TextInputLayout tvMemberName;
    @BindView(R.id.til_phone_number) TextInputLayout tvPhoneNumber;
    @BindView(R.id.til_aadhar_number) TextInputLayout tvAadharNumber;
    @BindView(R.id.til_pan_number) TextInputLayout tvPanNumber;
    @BindView(R.id.til_account_type) TextInputLayout tvAccountType;
    @BindView(R.id.til_period) TextInputLayout tvPeriod;
    @BindView(R.id.btn_procced) Button btnProcced;
    @BindView(R.id.iv_back_btn) ImageView ivBackBtn;

    /**
     * Filled only by a successful getAccountTypes response and handed whole to the bottom sheet;
     * it stays empty until that response arrives.
     */
    private ArrayList<AccountType.Table1> listAccountsType;
    /**
     * Id of the chosen account type as sent in the request; empty until onItemClick runs, which
     * sets it together with the visible field text.
     */
    private String selectedAccountTypeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_new_account);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before the listeners below, which use the bound fields.
        ButterKnife.bind(this);

        // Created before getAccountTypes, so the asynchronous callback always has a list to add
        // to.
        listAccountsType = new ArrayList<AccountType.Table1>();

        getAccountTypes();

        // The back arrow only finishes the activity, so entered values are dropped and no request
        // is sent.
        ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnProcced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in field order and stop at the first empty field, so one tap shows at
                // most one dialog. Fields are checked as they are sent, trimmed, so whitespace-only
                // input counts as empty.
                if (tvMemberName.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_member_name), RequestNewAccountActivity.this);
                } else if (tvPhoneNumber.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_phone_number), RequestNewAccountActivity.this);
                } else if (tvAadharNumber.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_aadhar_number), RequestNewAccountActivity.this);
                } else if (tvPanNumber.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_pan_number), RequestNewAccountActivity.this);
                } else if (tvAccountType.getEditText().getText().toString().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.select_account_type), RequestNewAccountActivity.this);
                } else if (tvPeriod.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_period), RequestNewAccountActivity.this);
                } else {
                    requestNewAccount();
                }
            }
        });
        // The listener sits on the inner EditText rather than on the TextInputLayout, so a tap on
        // the text area opens the picker.
        tvAccountType.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomSheetForSelectAccountType();
            }
        });
    }

    /**
     * Requests the account types for the session's society and appends them to listAccountsType on
     * success. It is called once from onCreate, so the list is filled at most once while the
     * activity lives.
     */
    private void getAccountTypes(){
        Session session = new Session(RequestNewAccountActivity.this);
        String socityId = session.getSocityId();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("ApiAdd", "GetAccountType");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "AUTH_KEY_PLACEHOLDER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a connection no request is made, so the bottom sheet is later given an empty
        // list.
        if (UtilityClass.isNetworkConnected(RequestNewAccountActivity.this)) {
            UtilityClass.showProgressDialog(RequestNewAccountActivity.this);

            Call<AccountType> call = RetrofitClient
                    .getInstance()
                    .getMyApiInterface()
                    .getAccountType(jsonData.toString(), socityId.trim());

            call.enqueue(new Callback<AccountType>() {
                @Override
                public void onResponse(Call<AccountType> call, Response<AccountType> response) {

                    // In Retrofit, body() is null for non-2xx responses as well as for an empty
                    // body, so both reach the generic error branch below.
                    AccountType accountType = response.body();

                    // The dialog is hidden before any branch, so every outcome, including an error
                    // dialog, leaves no spinner behind.
                    UtilityClass.hideProgressDialog(RequestNewAccountActivity.this);

                    // A null body shows the generic error; an empty Table leaves the list unchanged
                    // and shows no message.
                    if (accountType != null) {

                        // Only the first Table row is read, and its result code decides the
                        // outcome; the account types themselves come from Table1.
                        if (accountType.getTable().length != 0) {
                            AccountType.Table tableStatus = accountType.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            tableStatus.getResultMsg();

                            // The comparison ignores case, so "r100" also passes.
                            if (responseStatus.equalsIgnoreCase("R100")) {
                                // addAll appends rather than replaces; for example, a response
                                // with 3 Table1 rows gives a list of 3 after the single call.
                                listAccountsType.addAll(Arrays.asList(accountType.getTable1()));
                            } else {
                                UtilityClass.materialDialog(getString(R.string.something_went_wrong), RequestNewAccountActivity.this);
                            }
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), RequestNewAccountActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<AccountType> call, Throwable t) {
                    UtilityClass.hideProgressDialog(RequestNewAccountActivity.this);
                    // Shows the failure's own message text rather than a string resource.
                    Toast.makeText(RequestNewAccountActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), RequestNewAccountActivity.this);
        }
    }

    /**
     * Sends the field values, the session member id and selectedAccountTypeId. It is reached only
     * from the Proceed button after every field passed its empty check.
     */
    private void requestNewAccount() {
        Session session = new Session(RequestNewAccountActivity.this);
        String memberId = session.getMemberId();
        String socityId = session.getSocityId();

        JSONObject jsonData = new JSONObject();
        try {
            // Each text value is trimmed, as in the checks, so " 98 " is sent as "98".
            jsonData.put("MemberId", memberId.trim());
            jsonData.put("MemberName", tvMemberName.getEditText().getText().toString().trim());
            jsonData.put("MobileNo", tvPhoneNumber.getEditText().getText().toString().trim());
            jsonData.put("AadharNo", tvAadharNumber.getEditText().getText().toString().trim());
            jsonData.put("PanNo", tvPanNumber.getEditText().getText().toString().trim());
            jsonData.put("Period", tvPeriod.getEditText().getText().toString().trim());
            jsonData.put("AccountType", selectedAccountTypeId);
            jsonData.put("ApiAdd", "NewAccountRequest");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "AUTH_KEY_PLACEHOLDER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (UtilityClass.isNetworkConnected(RequestNewAccountActivity.this)) {
            UtilityClass.showProgressDialog(RequestNewAccountActivity.this);

            // The call goes through submitComplaint and is parsed as Complaints, so the result
            // code and reference number are read from that model's Table and Table1.
            Call<Complaints> call = RetrofitClient
                    .getInstance()
                    .getMyApiInterface()
                    .submitComplaint(jsonData.toString(), socityId.trim());

            call.enqueue(new Callback<Complaints>() {
                @Override
                public void onResponse(Call<Complaints> call, Response<Complaints> response) {

                    Complaints complaints = response.body();

                    UtilityClass.hideProgressDialog(RequestNewAccountActivity.this);

                    if (complaints != null) {

                        if (complaints.getTable().length != 0) {
                            Complaints.Table tableStatus = complaints.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            tableStatus.getResultMsg();

                            if (responseStatus.equalsIgnoreCase("R100")) {
                                // On success, the first Table1 row's RequestNo is shown to the
                                // member as the reference id.
                                String requestNo = complaints.getTable1()[0].getRequestNo();
                                AlertDialog.Builder builder = new AlertDialog.Builder(RequestNewAccountActivity.this);
                                builder.setMessage("Your request is successfully submitted. for future reference your reference id is "+requestNo);
                                String positiveText = getString(android.R.string.ok);
                                builder.setPositiveButton(positiveText,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });

                                AlertDialog dialog = builder.create();
                                // Must come before show, because a window feature can't be
                                // requested once the dialog's content is set.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // Because the dialog is not cancelable, Back and outside taps
                                // can't close it; only OK closes it, and OK also finishes this
                                // activity.
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                UtilityClass.materialDialog(getString(R.string.something_went_wrong), RequestNewAccountActivity.this);
                            }
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), RequestNewAccountActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<Complaints> call, Throwable t) {
                    UtilityClass.hideProgressDialog(RequestNewAccountActivity.this);
                    Toast.makeText(RequestNewAccountActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), RequestNewAccountActivity.this);
        }
    }

    /**
     * Passes the current account type list to a new bottom sheet under the key AccountNo; the list
     * is empty until getAccountTypes succeeds. Each tap creates and shows a new sheet instance.
     */
    public void showBottomSheetForSelectAccountType() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        SelectAccountTypeBottomSheet selectAccountTypeBottomSheet = SelectAccountTypeBottomSheet.newInstance();
        Bundle bundle = new Bundle();

        bundle.putSerializable("AccountNo", listAccountsType);
        selectAccountTypeBottomSheet.setArguments(bundle);

        selectAccountTypeBottomSheet.show(fragmentManager, "ActionBottomDialog");
    }

    @Override
    public void onItemClick(String accountName, String id) {
        tvAccountType.getEditText().setText(accountName);
        double accountId = Double.parseDouble(id);
        selectedAccountTypeId = ""+(int)accountId;
    }
}
