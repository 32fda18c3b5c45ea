/*
 * Sends the payment response for a request number and amount taken from the launching intent. It
 * then shows the server's first result message in a dialog whose OK closes the screen. The request
 * starts from onCreate, so each creation of the screen sends it once. Unlike the request screen,
 * the result code is not examined, and any non-empty result table is shown as is.
 */
package com.galtetra.customer.acitivities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.models.FundRequestDAO;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports the payment for the request AddMoneyActivity made (extras "RequestId" and "Amount") and
 * shows the server's answer; OK closes the screen.
 */
public class PaymentConfirmationActivity extends AppCompatActivity {

    /**
     * Only the toolbar title is bound, and the rest of the layout is left as inflated.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirmation);
        ButterKnife.bind(this);
        tvTitle.setText(getString(R.string.payment_confirmation));
        callApiForPaymentResponse();
    }

    private void callApiForPaymentResponse() {
        Session session = new Session(this);
        String memberId = session.getMemberId();
        String socityId = session.getSocityId();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId", memberId.trim());
            // Both extras come as strings from AddMoneyActivity. If either is missing,
            // getStringExtra gives null, and JSONObject.put with a null value removes that key
            // from the body.
            jsonData.put("RequestId", getIntent().getStringExtra("RequestId"));
            jsonData.put("Amount", getIntent().getStringExtra("Amount"));
            jsonData.put("ApiAdd", "PaymentResponse");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "AK101");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a connection only the notice dialog appears, and the screen stays open with no
        // request sent.
        if (UtilityClass.isNetworkConnected(PaymentConfirmationActivity.this)) {
            UtilityClass.showProgressDialog(PaymentConfirmationActivity.this);
            Call<FundRequestDAO> call = RetrofitClient.getInstance().getMyApiInterface()
                    .paymentResponseApi(jsonData.toString(), socityId.trim());
            call.enqueue(new Callback<FundRequestDAO>() {
                @Override
                public void onResponse(Call<FundRequestDAO> call, Response<FundRequestDAO> response) {
                    FundRequestDAO fundRequestDAO = response.body();
                    UtilityClass.hideProgressDialog(PaymentConfirmationActivity.this);
                    // A null body or an empty table falls to the generic error, which does not
                    // close the screen.
                    if (fundRequestDAO != null && fundRequestDAO.getTable().length != 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentConfirmationActivity.this);
                        builder.setMessage(fundRequestDAO.getTable()[0].getResultMsg());
                        builder.setPositiveButton(getString(android.R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    // Dismissing before finish keeps the dialog from leaking its
                                    // window when the activity goes away.
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                        AlertDialog dialog = builder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Not cancelable, so back or an outside tap cannot dismiss it. OK is the
                        // only way out, and it always closes the screen.
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), PaymentConfirmationActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<FundRequestDAO> call, Throwable t) {
                    UtilityClass.hideProgressDialog(PaymentConfirmationActivity.this);
                    // A transport failure only shows a short toast, and the screen stays open.
                    Toast.makeText(PaymentConfirmationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), this);
        }
    }
}
