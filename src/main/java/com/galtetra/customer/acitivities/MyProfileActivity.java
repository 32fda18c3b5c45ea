/*
 * Loads the signed-in member's profile from the server and shows it in read-only text fields.
 * onCreate binds the views, sets the toolbar title and back action, then calls getUserProfile.
 * That method reads the member and society ids from Session, builds a JSON request and, when a
 * network is available, sends it asynchronously through Retrofit. Every callback outcome hides the
 * progress dialog, then either fills the fields from the first row of the response's second table
 * or shows an error dialog or toast.
 */
package com.galtetra.customer.acitivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.models.Users;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileActivity extends AppCompatActivity {

    @BindView(R.id.iv_back_btn)
    ImageView ivBackBtn;

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    /**
     * Filled with the name, relation and father name joined by single spaces, not with the name
     * alone.
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;


    @BindView(R.id.tv_father_name)
    TextView tvFatherName;

    @BindView(R.id.tv_mother_name)
    TextView tvMotherName;

    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;

    /**
     * The success path never fills this from the response; it always shows the "---" placeholder,
     * as does the gender field.
     */
    @BindView(R.id.tv_dob)
    TextView tvDateOfBirth;

    @BindView(R.id.tv_gender)
    TextView tvGender;

    @BindView(R.id.tv_current_address)
    TextView tvCurrentAddress;

    @BindView(R.id.tv_parmanent_address)
    TextView tvParmanentAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // Must run after setContentView, because ButterKnife looks the views up in the inflated
        // layout; until then every @BindView field is null.
        ButterKnife.bind(this);

        tvTitle.setText(getString(R.string.my_profile));

        ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon uses the same back handling as the system back button.
                onBackPressed();
            }
        });

        // Runs on every onCreate, so a recreated activity fetches the profile again.
        getUserProfile();

    }


    private void getUserProfile() {
        Session session = new Session(this);
        // The member id goes inside the JSON body, while the society id is passed to
        // getUserDetails as a separate second argument.
        final String memberId = session.getMemberId();
        final String socityId = session.getSocityId();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId", memberId);
            jsonData.put("ApiAdd", "MemberDetails");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "YOUR_AUTH_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The connectivity check comes first, and the progress dialog is shown only when a request
        // is really sent, so the offline branch has no dialog to hide.
        if (UtilityClass.isNetworkConnected(MyProfileActivity.this)) {


            UtilityClass.showProgressDialog(MyProfileActivity.this);
            // enqueue sends the call off the main thread; Retrofit on Android delivers the
            // callbacks on the main thread, which is why they can set text views directly.
            Call<Users> call = RetrofitClient.getInstance().getMyApiInterface().getUserDetails(jsonData.toString(), socityId);
            call.enqueue(new Callback<Users>() {
                @Override
                public void onResponse(Call<Users> call, Response<Users> response) {
                    Users userObj = response.body();

                    if (userObj != null) {
                        UtilityClass.hideProgressDialog(MyProfileActivity.this);
                        // The first table carries the status row; if it is empty there is no
                        // result code, so the generic error is shown instead.
                        if (userObj.getTable().length != 0) {
                            String responseStatus = userObj.getTable()[0].getResultCode();
                            String responseMsg = userObj.getTable()[0].getResultMsg();

                            // The result code is compared case-insensitively with R100; any other
                            // code shows the server's own message in a dialog.
                            if (responseStatus.equalsIgnoreCase("R100")) {

                                // For example, a name N, relation R and father name F display as
                                // "N R F".
                                tvUserName.setText(userObj.getTable1()[0].getName() + " " + userObj.getTable1()[0].getRelation() + " " + userObj.getTable1()[0].getFatherName());
                                tvEmailAddress.setText(userObj.getTable1()[0].getEmailID());

                                // A null or empty mother name shows "---" rather than a blank
                                // field.
                                if (userObj.getTable1()[0].getMothersName() != null && userObj.getTable1()[0].getMothersName().length() > 0) {
                                    tvMotherName.setText(userObj.getTable1()[0].getMothersName());
                                } else {
                                    tvMotherName.setText("---");
                                }

                                tvMobileNumber.setText(userObj.getTable1()[0].getMobileNo());
                                tvDateOfBirth.setText("---");
                                tvGender.setText("---");

                                tvCurrentAddress.setText(userObj.getTable1()[0].getCurrAddress());
                                tvParmanentAddress.setText(userObj.getTable1()[0].getPerAddress());

                            } else {
                                UtilityClass.materialDialog(responseMsg, MyProfileActivity.this);
                            }
                        } else {
                            UtilityClass.hideProgressDialog(MyProfileActivity.this);
                            UtilityClass.materialDialog(MyProfileActivity.this.getString(R.string.something_went_wrong), MyProfileActivity.this);
                        }
                    } else {
                        // A null body, as Retrofit returns for non-2xx responses, closes the dialog
                        // and shows the generic error.
                        UtilityClass.hideProgressDialog(MyProfileActivity.this);
                        UtilityClass.materialDialog(MyProfileActivity.this.getString(R.string.something_went_wrong), MyProfileActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<Users> call, Throwable t) {
                    // Retrofit calls onFailure when no usable response arrives, such as a network
                    // error, a timeout or a body that cannot be converted; the toast shows the
                    // exception's message.
                    UtilityClass.hideProgressDialog(MyProfileActivity.this);
                    Toast.makeText(MyProfileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline, the request is never built into a call, and only a dialog is shown.
            UtilityClass.materialDialog(getString(R.string.internet_not_available), MyProfileActivity.this);
        }
    }
}
