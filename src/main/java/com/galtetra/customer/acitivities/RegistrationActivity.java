/*
 * Registers a member from the member id, Aadhar number and date of birth entered, and on success
 * moves on to LoginActivity. onCreate binds the views, gives the continue button a chain of
 * non-empty checks, and gives the date field a date picker whose choice the date listener writes
 * back. callRegistrationApi builds a JSON request and sends it through Retrofit with the member id
 * as a second argument. On result code R100 it stores the company details in Session, starts
 * LoginActivity with the entered values as extras and finishes; other outcomes show a dialog or
 * toast.
 */
package com.galtetra.customer.acitivities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity {

    @BindView(R.id.btn_continue)
    Button btnContinue;

    @BindView(R.id.input_dob)
    TextInputLayout inputDateOfBirth;

    @BindView(R.id.input_aadhar_number)
    TextInputLayout inputAadharNumber;

    @BindView(R.id.input_member_id)
    TextInputLayout inputMemberId;

    /**
     * Keeps the last picked date, so the picker reopens on the previous choice; it starts at the
     * current date when onCreate creates it.
     */
    private Calendar myCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        ButterKnife.bind(this);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in the order member id, Aadhar number, date of birth, and
                // only the first empty one gets a dialog. Length is tested on untrimmed text, so a
                // value of only spaces passes here, even though the request sends trimmed values.
                if (inputMemberId.getEditText().getText().toString().length() > 0) {
                    if (inputAadharNumber.getEditText().getText().toString().length() > 0) {
                        if (inputDateOfBirth.getEditText().getText().toString().length() > 0) {
                            callRegistrationApi();
                        } else {
                            UtilityClass.materialDialog(getString(R.string.enter_date_of_birth), RegistrationActivity.this);
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.enter_aadhar_number), RegistrationActivity.this);

                    }

                } else {
                    UtilityClass.materialDialog(getString(R.string.member_id_enter), RegistrationActivity.this);

                }
            }
        });


        myCalendar = Calendar.getInstance();

        inputDateOfBirth.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden before the picker opens, so it does not stay over
                // the dialog.
                UtilityClass.hideInputKeypad(v);

                DatePickerDialog datePickerDialog = new DatePickerDialog(RegistrationActivity.this, R.style.CustomDatePickerDialogTheme, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The maximum date is the current moment, so the picker cannot select a future
                // date of birth.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();

            }
        });
    }


    /**
     * This listener is created with the activity, before onCreate, but it reads myCalendar only
     * when a date is picked, and by then onCreate has set it.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            myCalendar.set(Calendar.YEAR, year);
            // DatePicker months are zero-based, like Calendar.MONTH, so monthOfYear is stored
            // without adjustment.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd-MMM-yyyy";
            // Locale.US keeps the month abbreviation in English whatever the device language: 5
            // March 1990 becomes "05-Mar-1990".
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            inputDateOfBirth.getEditText().setText(sdf.format(myCalendar.getTime()));

            // After a date is picked, focus moves to the Aadhar field for the next entry.
            inputAadharNumber.getEditText().requestFocus();

        }
    };

    private void callRegistrationApi() {

        JSONObject jsonData = new JSONObject();
        try {
            // Every value is trimmed before it goes into the request, and the same trimmed values
            // are later passed to LoginActivity.
            jsonData.put("UserId", inputMemberId.getEditText().getText().toString().trim());
            jsonData.put("DOB", inputDateOfBirth.getEditText().getText().toString().trim());
            jsonData.put("AadharNo", inputAadharNumber.getEditText().getText().toString().trim());
            jsonData.put("ApiAdd", "Registration");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "YOUR_AUTH_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (UtilityClass.isNetworkConnected(RegistrationActivity.this)) {


            // The progress dialog is shown only once the network check passes; each callback
            // branch hides it again.
            UtilityClass.showProgressDialog(RegistrationActivity.this);
            // The trimmed member id is sent both inside the JSON body and as the separate second
            // argument of getRegistration.
            Call<RegistrationDetails> call = RetrofitClient.getInstance().getMyApiInterface().getRegistration(jsonData.toString(), inputMemberId.getEditText().getText().toString().trim());
            call.enqueue(new Callback<RegistrationDetails>() {
                @Override
                public void onResponse(Call<RegistrationDetails> call, Response<RegistrationDetails> response) {
                    RegistrationDetails userObj = response.body();

                    if (userObj != null) {
                        UtilityClass.hideProgressDialog(RegistrationActivity.this);
                        // An empty status table leaves no result code to read, so the generic
                        // error is shown.
                        if (userObj.getTable().length != 0) {
                            String responseStatus = userObj.getTable()[0].getResultCode();
                            String responseMsg = userObj.getTable()[0].getResultMsg();

                            // Only R100, in any letter case, counts as success; any other code
                            // shows the server's message in a dialog and stays on this screen.
                            if (responseStatus.equalsIgnoreCase("R100")) {
                                Toast.makeText(RegistrationActivity.this, responseMsg, Toast.LENGTH_SHORT).show();

                                Session session = new Session(RegistrationActivity.this);
                                // The company details come from the first row of the second table
                                // and are saved in Session before leaving this screen.
                                session.setCompanyName(userObj.getTable1()[0].getCompanyName());
                                session.setCompanyAddress(userObj.getTable1()[0].getComAdd());
                                session.setCompanyEmail(userObj.getTable1()[0].getComEmail());
                                session.setCompanyMobileNumber(userObj.getTable1()[0].getComMobileNo());

                                Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                                intent.putExtra("MemberId", inputMemberId.getEditText().getText().toString().trim());
                                intent.putExtra("DOB", inputDateOfBirth.getEditText().getText().toString().trim());
                                intent.putExtra("isfrom", "");
                                intent.putExtra("AadharNo", inputAadharNumber.getEditText().getText().toString().trim());
                                startActivity(intent);
                                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                // Finishing removes registration from the back stack, so going
                                // back from LoginActivity does not return here.
                                RegistrationActivity.this.finish();

                            } else {
                                UtilityClass.materialDialog(responseMsg, RegistrationActivity.this);
                            }
                        } else {
                            UtilityClass.hideProgressDialog(RegistrationActivity.this);
                            UtilityClass.materialDialog(RegistrationActivity.this.getString(R.string.something_went_wrong), RegistrationActivity.this);
                        }
                    } else {
                        // A null body closes the dialog and shows the generic error.
                        UtilityClass.hideProgressDialog(RegistrationActivity.this);
                        UtilityClass.materialDialog(RegistrationActivity.this.getString(R.string.something_went_wrong), RegistrationActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<RegistrationDetails> call, Throwable t) {
                    // Network errors, timeouts and unconvertible bodies end here: the dialog is
                    // closed and the exception message is shown in a toast.
                    UtilityClass.hideProgressDialog(RegistrationActivity.this);
                    Toast.makeText(RegistrationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // With no connection, no request is made and only a dialog is shown.
            UtilityClass.materialDialog(getString(R.string.internet_not_available), RegistrationActivity.this);
        }
    }
}
