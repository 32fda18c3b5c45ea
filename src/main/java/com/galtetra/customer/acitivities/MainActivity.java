/*
 * Shows the member's accounts from the server, opens each feature screen from its card, and logs
 * out on request. onCreate wires the cards and then starts getAccountDetails. Its reply fills
 * listAccounts, sets the static savings balance and installs the list adapter. Every card passes
 * the current listAccounts as the "AccountNo" extra, so a screen opened before the reply arrives
 * gets an empty list.
 */
package com.galtetra.customer.acitivities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtetra.customer.R;
import com.galtetra.customer.adapters.AdapterListBankDetails;
import com.galtetra.customer.models.AccountDetails;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dashboard: lists the member's accounts and opens every other screen from its cards.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * CurrentBalance of the savings ("SB") account from the last account load. FundTransferActivity
     * shows it and checks each transfer against it; it stays null until the accounts arrive.
     */
    public static String sbAccountBalance;

    @BindView(R.id.iv_back_btn)
    ImageView ivBackbtn;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    /**
     * Gets its adapter only after a successful account load, so before that it shows no rows.
     */
    @BindView(R.id.rv_list_bank_details)
    RecyclerView rvListBanks;
    @BindView(R.id.cv_add_money)
    CardView cvAddMoney;
    @BindView(R.id.cv_recharge)
    CardView cvRechage;
    @BindView(R.id.cv_check_cibil)
    CardView cvCheckCibil;
    @BindView(R.id.cv_complaint)
    CardView cvComplaintBox;
    @BindView(R.id.cv_support)
    CardView cvSupport;
    @BindView(R.id.cv_my_profile)
    CardView cvMyProfile;
    @BindView(R.id.cv_ministatement)
    CardView cvMinistatment;
    @BindView(R.id.cv_fund_transfer)
    CardView cvFundTransfer;
    @BindView(R.id.cv_request_open)
    CardView cvNewAccountOpen;
    @BindView(R.id.cv_logout)
    CardView cvLogout;

    /**
     * The member's accounts, handed to the screens that pick one under the extra "AccountNo".
     */
    private ArrayList<AccountDetails.Table1> listAccounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        tvTitle.setText(getString(R.string.dashboard));
        ivBackbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The layout manager is set up front because the adapter comes later, from the network
        // callback.
        rvListBanks.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.VERTICAL, false));

        // Each of these cards goes through openOnClick, so all of them receive the account list
        // whether they use it or not.
        openOnClick(cvAddMoney, AddMoneyActivity.class);
        openOnClick(cvMinistatment, MinistatementActivity.class);
        openOnClick(cvCheckCibil, CheckCibilActivity.class);
        openOnClick(cvComplaintBox, ComplaintBoxActivity.class);
        openOnClick(cvSupport, ContactSupportActivity.class);
        openOnClick(cvMyProfile, MyProfileActivity.class);
        openOnClick(cvFundTransfer, FundTransferActivity.class);
        openOnClick(cvNewAccountOpen, RequestNewAccountActivity.class);

        cvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is cleared before the registration screen opens, and the dashboard
                // finishes so back cannot return to it.
                new Session(MainActivity.this).clearSession();
                Intent intent = new Intent(MainActivity.this, RegistrationActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // Called once per creation, after the cards are wired, so taps work while the load is
        // pending.
        getAccountDetails();
    }

    /**
     * A tap on the card opens the screen with the account list as the extra "AccountNo".
     */
    private void openOnClick(CardView card, final Class<?> screen) {
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time, not when the listener was set, so taps after the
                // load carry the accounts.
                Intent intent = new Intent(MainActivity.this, screen);
                intent.putExtra("AccountNo", listAccounts);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    /**
     * Sends the member id and the society id from the session. On success it replaces the account
     * list and the savings balance.
     */
    private void getAccountDetails() {
        Session session = new Session(MainActivity.this);
        String memberId = session.getMemberId();
        String socityId = session.getSocityId();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId", memberId);
            jsonData.put("ApiAdd", "AccountDetails");
            jsonData.put("CallBy", "MobileApi");
            jsonData.put("AuthKey", "YOUR_AUTH_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (UtilityClass.isNetworkConnected(MainActivity.this)) {
            UtilityClass.showProgressDialog(MainActivity.this);
            // The JSON body goes as a string, with the society id as a separate argument.
            Call<AccountDetails> call = RetrofitClient.getInstance().getMyApiInterface().getAccountDetails(jsonData.toString(), socityId);
            call.enqueue(new Callback<AccountDetails>() {
                @Override
                public void onResponse(Call<AccountDetails> call, Response<AccountDetails> response) {
                    AccountDetails userObj = response.body();
                    UtilityClass.hideProgressDialog(MainActivity.this);
                    // A null body and an empty result table both show the same generic error. Only
                    // a non-empty table reaches the result code.
                    if (userObj != null) {
                        if (userObj.getTable().length != 0) {
                            String responseStatus = userObj.getTable()[0].getResultCode();
                            String responseMsg = userObj.getTable()[0].getResultMsg();

                            if (responseStatus.equalsIgnoreCase("R100")) {
                                // Clearing before adding means a reload replaces the accounts
                                // instead of appending duplicates.
                                listAccounts.clear();
                                listAccounts.addAll(Arrays.asList(userObj.getTable1()));
                                for (AccountDetails.Table1 account : listAccounts) {
                                    // Matching ignores case and the loop does not stop at a match,
                                    // so with two savings accounts the later one's balance wins.
                                    // With none, the static field keeps any value from an earlier
                                    // load.
                                    if ("SB".equalsIgnoreCase(account.getAccountType())) {
                                        sbAccountBalance = account.getCurrentBalance();
                                    }
                                }
                                // A fresh adapter is set over the same list each time the load
                                // succeeds.
                                rvListBanks.setAdapter(new AdapterListBankDetails(MainActivity.this, listAccounts));
                            } else {
                                // A code other than the success one leaves the previous list and
                                // balance untouched and shows the server's message.
                                UtilityClass.materialDialog(responseMsg, MainActivity.this);
                            }
                        } else {
                            UtilityClass.materialDialog(getString(R.string.something_went_wrong), MainActivity.this);
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong), MainActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<AccountDetails> call, Throwable t) {
                    UtilityClass.hideProgressDialog(MainActivity.this);
                    // On a transport failure the list stays as it was, which is empty on the first
                    // load.
                    Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available), MainActivity.this);
        }
    }
}
