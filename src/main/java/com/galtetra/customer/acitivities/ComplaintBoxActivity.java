/*
 * Lets a member submit a complaint with a title and a message. The submit button rejects empty
 * trimmed fields with a dialog. callApiForSubmitComplaint then reads the member and society ids
 * from Session and builds a JSON body. When a network is available, it posts the body through the
 * shared Retrofit client while a progress dialog shows. A result code of R100 shows the returned
 * reference number in a dialog whose OK button closes the screen. Other codes, a missing body or a
 * failed call show an error dialog or a toast and leave the form open.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.models.Complaints;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintBoxActivity extends AppCompatActivity {

    /**
     * Despite the tv prefix these are TextInputLayouts, so their text is read through getEditText.
     */
    @BindView(R.id.til_title)
    TextInputLayout tvTitle;

    @BindView(R.id.til_complaints)
    TextInputLayout tvComplaintsMsg;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.iv_back_btn)
    ImageView ivBackbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_box);
        ButterKnife.bind(this);
        ivBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen without sending anything.
                finish();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only empty fields are rejected, checked trimmed as they are sent, so
                // whitespace-only input counts as empty.
                if (tvTitle.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_title), ComplaintBoxActivity.this);
                } else if (tvComplaintsMsg.getEditText().getText().toString().trim().length() == 0) {
                    UtilityClass.materialDialog(getString(R.string.enter_complaint_msg), ComplaintBoxActivity.this);
                } else {
                    callApiForSubmitComplaint();
                }

            }
        });
    }

    /**
     * Builds the request from the session and the form, then sends it only when a network is
     * available. The form values are trimmed again here, so what is sent matches what was checked.
     */
    private void callApiForSubmitComplaint() {
        Session session = new Session(ComplaintBoxActivity.this);
        String memberId = session.getMemberId();
        // The society id goes to submitComplaint as a separate argument, not inside the JSON body.
        String socityId = session.getSocityId();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId", memberId.trim());
            jsonData.put("Title", tvTitle.getEditText().getText().toString().trim());
            jsonData.put("ComplaintText", tvComplaintsMsg.getEditText().getText().toString().trim());
            // ApiAdd and CallBy are fixed values sent with every complaint, alongside the member's
            // data.
            jsonData.put("ApiAdd", "ComplaintsBox");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "AUTH_KEY_PLACEHOLDER");
        } catch (JSONException e) {
            // If a put fails, the stack trace is printed and the request is still sent with the
            // fields added so far.
            e.printStackTrace();
        }
        // When offline, no progress dialog opens and the member is told at once; nothing is queued
        // for later.
        if (UtilityClass.isNetworkConnected(ComplaintBoxActivity.this)) {
            UtilityClass.showProgressDialog(ComplaintBoxActivity.this);
            Call<Complaints> call = RetrofitClient
                    .getInstance()
                    .getMyApiInterface()
                    .submitComplaint(jsonData.toString(), socityId.trim());
            // On Android, enqueue runs the call off the main thread and delivers these callbacks
            // back on it, so they can update views and dialogs directly.
            call.enqueue(new Callback<Complaints>() {
                @Override
                public void onResponse(Call<Complaints> call, Response<Complaints> response) {
                    // Retrofit returns a null body for non-2xx responses, so those paths close the
                    // dialog and show the generic error.
                    Complaints complaints = response.body();
                    // The dialog is hidden before any branch, so every response path closes it.
                    UtilityClass.hideProgressDialog(ComplaintBoxActivity.this);
                    if (complaints != null) {
                        // An empty Table ends silently with no message.
                        if (complaints.getTable().length != 0) {
                            Complaints.Table tableStatus = complaints.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            tableStatus.getResultMsg();
                            // Only R100, in any letter case, counts as success; every other code
                            // falls through to the generic error.
                            if (responseStatus.equalsIgnoreCase("R100")) {
                                // The reference number comes from the first row of the second
                                // table in the response.
                                String requestNo = complaints.getTable1()[0].getRequestNo();
                                AlertDialog.Builder builder = new AlertDialog.Builder(ComplaintBoxActivity.this);
                                builder.setMessage("Your complaint is successfully submitted. for future reference your reference id is " + requestNo);
                                String positiveText = getString(android.R.string.ok);
                                builder.setPositiveButton(positiveText,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });

                                AlertDialog dialog = builder.create();
                                // Requested before show, so the dialog appears without a title
                                // bar.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // The dialog cannot be cancelled, so the only way out is OK, which
                                // also finishes the activity and returns to the previous screen.
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                UtilityClass.materialDialog(getString(R.string.something_went_wrong), ComplaintBoxActivity.this);

                            }
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), ComplaintBoxActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<Complaints> call, Throwable t) {
                    UtilityClass.hideProgressDialog(ComplaintBoxActivity.this);
                    // The toast shows the throwable's own message, such as a timeout or connection
                    // error text.
                    Toast.makeText(ComplaintBoxActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), ComplaintBoxActivity.this);
        }

    }
}
