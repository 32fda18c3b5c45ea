/*
 * Collects an MPIN and either logs in an existing member or registers a new one, chosen by the
 * "isfrom" intent extra. onCreate reads the member id, date of birth and Aadhar number from the
 * intent, shows the company name cached in Session, and wires the continue button. Both request
 * methods build a JSON body, check connectivity, show a progress dialog and post through the same
 * getRegistration call. They differ only in the fields they send and in what they store in Session
 * on success. A result code of "R100" in the first response table opens MainActivity and finishes
 * this screen; any other code shows the server's message.
 */
package com.galtetra.customer.acitivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.models.RegistrationDetails;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.input_mpin)
    TextInputLayout tilMpin;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    /**
     * Created in onCreate before the button listener is attached, so both response callbacks can
     * write to it.
     */
    private Session session;
    /**
     * Filled from intent extras in onCreate. memberId, dateOfBirth and aadharNumber feed the
     * request bodies, and isFrom picks login or registration on each tap.
     */
    String memberId , dateOfBirth, aadharNumber ,isFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        memberId = getIntent().getStringExtra("MemberId");
        dateOfBirth= getIntent().getStringExtra("DOB");
        aadharNumber = getIntent().getStringExtra("AadharNo");

        session = new Session(LoginActivity.this);
        if (session.getCompanyName() != null){
            tvCompanyName.setText(session.getCompanyName());
        }

        // Read once here. The click handler compares it with "Splash" ignoring case, so "splash"
        // also routes to the login check and every other value goes to registration.
        isFrom = getIntent().getStringExtra("isfrom");

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty MPIN field sends a request; an empty one shows the enter-MPIN
                // dialog instead.
                if (tilMpin.getEditText().getText().toString().length() > 0){
                    if (isFrom.equalsIgnoreCase("Splash")){
                        callmPinLoginApi();
                    }else {
                        callmPinRegistrationApi();
                    }

                }else {
                    UtilityClass.materialDialog(getString(R.string.enter_mpin),LoginActivity.this);
                }
            }
        });

    }

    /**
     * Sends all three identity fields plus the MPIN with ApiAdd "Registration". The member id is
     * passed again as the second argument of the call.
     */
    private void callmPinRegistrationApi() {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("UserId",memberId.trim());
            jsonData.put("DOB",dateOfBirth.trim());
            jsonData.put("AadharNo",aadharNumber.trim());
            jsonData.put("UserPass",tilMpin.getEditText().getText().toString().trim());
            jsonData.put("ApiAdd","Registration");
            jsonData.put("CallBy","MobileApi");
            jsonData.put("AuthKey","YOUR_AUTH_KEY");

        } catch (JSONException e) {
            // The trace is printed and execution continues, so the request still goes out with
            // whatever fields were added before the failing put.
            e.printStackTrace();
        }


        // When offline, only the no-internet dialog appears and no progress dialog is opened.
        if (UtilityClass.isNetworkConnected(LoginActivity.this)) {
            UtilityClass.showProgressDialog(LoginActivity.this);
            Call<RegistrationDetails> call = RetrofitClient.getInstance().getMyApiInterface().getRegistration(
                    jsonData.toString(), memberId.trim());

            call.enqueue(new Callback<RegistrationDetails>() {
                @Override
                public void onResponse(Call<RegistrationDetails> call, Response<RegistrationDetails> response) {
                    RegistrationDetails userObj = response.body();
                    // Retrofit gives a null body for non-2xx responses. That case shows the generic
                    // error, and the progress dialog is hidden below.
                    if (userObj != null) {
                        UtilityClass.hideProgressDialog(LoginActivity.this);
                        // Only the first row of Table supplies the result code and message. An
                        // empty Table gets the same generic error as a missing body.
                        if (userObj.getTable().length != 0) {
                            RegistrationDetails.Table tableStatus = userObj.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            String responseMsg = tableStatus.getResultMsg();

                            if (responseStatus.equalsIgnoreCase("R100")) {

                                Toast.makeText(LoginActivity.this,responseMsg,Toast.LENGTH_SHORT).show();
                                // On success the entered member id is saved as the socity id,
                                // which the mini statement screen later passes with its ledger
                                // request. The server's own member id is stored separately below.
                                session.setSocityId(memberId);

                                // The server's member id arrives as a numeric string and is
                                // truncated to a whole number. For example, "1045.0" parses to
                                // 1045.0, casts to 1045 and is stored as "1045", while "12.9"
                                // would become "12".
                                double userIdDouble = Double.parseDouble(userObj.getTable1()[0].getMemberId());
                                int userId = (int) userIdDouble;
                                session.setMemberId(""+userId);

                                session.setAadharCard(aadharNumber);
                                session.setDateOfBirth(dateOfBirth);

                                // Set Login Status
                                session.setLoginStatus(true);

                                // finish removes this screen, so pressing back from MainActivity
                                // does not return to MPIN entry.
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                // This is placed straight after startActivity so the fade applies
                                // to this transition.
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                finish();

                            } else {
                                UtilityClass.materialDialog(responseMsg, LoginActivity.this);
                            }

                        } else {
                            UtilityClass.hideProgressDialog(LoginActivity.this);
                            UtilityClass.materialDialog(getString(R.string.something_went_wrong), LoginActivity.this);
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), LoginActivity.this);
                    }

                    // Runs after every branch, including the null-body branch that hides nothing
                    // above, so the dialog is closed on each response path.
                    UtilityClass.hideProgressDialog(LoginActivity.this);
                }

                @Override
                public void onFailure(Call<RegistrationDetails> call, Throwable t) {
                    // On a transport failure the exception's message is shown as a toast rather
                    // than as a dialog.
                    UtilityClass.hideProgressDialog(LoginActivity.this);
                    Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available),LoginActivity.this);
        }
    }

    /**
     * Sends only the member id and MPIN, with ApiAdd "LoginCheck", to the same endpoint that
     * registration uses.
     */
    private void callmPinLoginApi() {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("UserId",memberId.trim());
            jsonData.put("UserPass",tilMpin.getEditText().getText().toString().trim());
            jsonData.put("ApiAdd","LoginCheck");
            jsonData.put("CallBy","MobileApi");
            jsonData.put("AuthKey","YOUR_AUTH_KEY");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        if (UtilityClass.isNetworkConnected(LoginActivity.this)) {
            UtilityClass.showProgressDialog(LoginActivity.this);
            Call<RegistrationDetails> call = RetrofitClient.getInstance().getMyApiInterface().getRegistration(
                    jsonData.toString(), memberId.trim());

            call.enqueue(new Callback<RegistrationDetails>() {
                @Override
                public void onResponse(Call<RegistrationDetails> call, Response<RegistrationDetails> response) {
                    RegistrationDetails userObj = response.body();
                    if (userObj != null) {
                        UtilityClass.hideProgressDialog(LoginActivity.this);
                        if (userObj.getTable().length != 0) {
                            RegistrationDetails.Table tableStatus = userObj.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            String responseMsg = tableStatus.getResultMsg();

                            if (responseStatus.equalsIgnoreCase("R100")) {

                                Toast.makeText(LoginActivity.this,responseMsg,Toast.LENGTH_SHORT).show();

                                // Uses the same truncation as registration. Only the member id is
                                // written here, so the socity id, Aadhar number, date of birth and
                                // login status keep whatever Session already held.
                                double userIdDouble = Double.parseDouble(userObj.getTable1()[0].getMemberId());
                                int userId = (int) userIdDouble;
                                session.setMemberId(""+userId);


                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                                finish();

                            } else {
                                UtilityClass.materialDialog(responseMsg, LoginActivity.this);
                            }

                        } else {
                            UtilityClass.hideProgressDialog(LoginActivity.this);
                            UtilityClass.materialDialog(getString(R.string.something_went_wrong), LoginActivity.this);
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), LoginActivity.this);
                    }

                    UtilityClass.hideProgressDialog(LoginActivity.this);
                }

                @Override
                public void onFailure(Call<RegistrationDetails> call, Throwable t) {
                    UtilityClass.hideProgressDialog(LoginActivity.this);
                    Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available),LoginActivity.this);
        }
    }
}
