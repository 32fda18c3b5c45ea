/*
 * Shows the ledger entries of one bank account that the member picks. The account list arrives as
 * a serializable intent extra and is passed unchanged to a bottom sheet each time the account
 * field is tapped. The sheet calls back onItemClick with the chosen number, which fills the field
 * and starts the request. getMiniStatement reads the member and socity ids saved in Session at
 * login and posts a LedgerDetails request. On result code "R100" it shows the returned rows in a
 * list, or a no-data animation when there are none.
 */
package com.galtetra.customer.acitivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.galtetra.customer.R;
import com.galtetra.customer.adapters.AdapterMiniStatements;
import com.galtetra.customer.bottomsheets.SelectBankAccountsBottomSheet;
import com.galtetra.customer.models.AccountDetails;
import com.galtetra.customer.models.AccountStatementModel;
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

public class MinistatementActivity extends AppCompatActivity implements SelectBankAccountsBottomSheet.ItemClickListener, SelectBankAccountsBottomSheet.ItemGetClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbar;

    @BindView(R.id.iv_back_btn)
    ImageView ivBackBtn;

    @BindView(R.id.input_select_bank_account)
    TextInputLayout tilBankaccountName;


    @BindView(R.id.rv_ministatement)
    RecyclerView rvMiniStatement;

    @BindView(R.id.iv_no_data_found)
    LottieAnimationView ivNoDataFound;

    /**
     * Set once in onCreate from the "AccountNo" extra and reused for every bottom sheet. The cast
     * is unchecked, so the sender must put an ArrayList of AccountDetails.Table1.
     */
    private ArrayList<AccountDetails.Table1> listAccounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_statement);
        ButterKnife.bind(this);

        tvToolbar.setText(getString(R.string.mini_statement));
        ivBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Vertical and not reversed. The adapter is attached only after a successful statement
        // response.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                MinistatementActivity.this, RecyclerView.VERTICAL, false);
        rvMiniStatement.setLayoutManager(linearLayoutManager);

        listAccounts=  (ArrayList<AccountDetails.Table1>) getIntent().getSerializableExtra("AccountNo");


        // Each tap on the field opens a fresh account-selection sheet.
        tilBankaccountName.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showBottomSheetForSelectAccountNumber();
            }
        });

    }


    /**
     * Nothing is cached: each selection sends a new request and replaces the adapter, so rows from
     * the previous account are dropped.
     */
    private void getMiniStatement(String accountNo) {
        Session session = new Session(MinistatementActivity.this);
        String memberId = session.getMemberId();
        // The socity id travels as the call's second argument, not inside the JSON body, which
        // carries the member id and account number.
        String socityId = session.getSocityId();

        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("MemberId",memberId);
            jsonData.put("AccountNo",accountNo);
            jsonData.put("ApiAdd","LedgerDetails");
            jsonData.put("CallBy","MobileApi");
            jsonData.put("AuthKey","YOUR_AUTH_KEY");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // When offline, only the no-internet dialog appears and the list is left as it was.
        if (UtilityClass.isNetworkConnected(MinistatementActivity.this)) {
            UtilityClass.showProgressDialog(MinistatementActivity.this);
            Call<AccountStatementModel> call = RetrofitClient.getInstance().getMyApiInterface()
                    .getAccountStatements(jsonData.toString(),socityId);
            call.enqueue(new Callback<AccountStatementModel>() {
                @Override
                public void onResponse(Call<AccountStatementModel> call, Response<AccountStatementModel> response) {
                    AccountStatementModel userObj = response.body();
                    if (userObj != null) {
                        UtilityClass.hideProgressDialog(MinistatementActivity.this);

                        // Only the first row of Table supplies the result code and message. An
                        // empty Table gets the generic error.
                        if (userObj.getTable().length != 0){
                            AccountStatementModel.Table tableStatus = userObj.getTable()[0];
                            String responseStatus = tableStatus.getResultCode();
                            String responseMsg = tableStatus.getResultMsg();


                            if (responseStatus.equalsIgnoreCase("R100")){
                                // Arrays.asList gives a fixed-size view, so it is copied into an
                                // ArrayList for the adapter. A zero-length Table1 takes the empty
                                // branch below.
                                ArrayList<AccountStatementModel.Table1> listStatements=  new ArrayList<>(Arrays.asList(userObj.getTable1()));
                                if (listStatements.size() > 0){

                                    AdapterMiniStatements adapterMiniStatements = new AdapterMiniStatements(MinistatementActivity.this, listStatements);
                                    rvMiniStatement.setAdapter(adapterMiniStatements);
                                    rvMiniStatement.setVisibility(View.VISIBLE);
                                    ivNoDataFound.setVisibility(View.GONE);

                                }else {
                                    // The list is hidden as well as the animation shown, so rows
                                    // from an earlier account do not stay visible.
                                    rvMiniStatement.setVisibility(View.GONE);
                                    ivNoDataFound.setVisibility(View.VISIBLE);
                                }

                            }else {
                                // A code other than R100 leaves the list and animation as they
                                // were and only shows the server's message.
                                UtilityClass.materialDialog(responseMsg,MinistatementActivity.this);
                            }

                        }else {
                            UtilityClass.hideProgressDialog(MinistatementActivity.this);
                            UtilityClass.materialDialog(getString(R.string.something_went_wrong),MinistatementActivity.this);
                        }
                    } else {
                        UtilityClass.materialDialog(getString(R.string.something_went_wrong),MinistatementActivity.this);
                    }

                    // Runs after every branch, including the null-body branch, so the progress
                    // dialog is closed on each response path.
                    UtilityClass.hideProgressDialog(MinistatementActivity.this);
                }

                @Override
                public void onFailure(Call<AccountStatementModel> call, Throwable t) {
                    // A transport failure here shows the generic error dialog, not the exception
                    // message.
                    UtilityClass.hideProgressDialog(MinistatementActivity.this);
                    UtilityClass.materialDialog(getString(R.string.something_went_wrong),MinistatementActivity.this);
                }
            });

        } else {
            UtilityClass.materialDialog(getString(R.string.internet_not_available),MinistatementActivity.this);
        }
    }

    /**
     * Creates a new sheet per call, tagged "ActionBottomDialog". The list is passed through its
     * arguments under the same "AccountNo" key the intent used.
     */
    public  void  showBottomSheetForSelectAccountNumber(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        SelectBankAccountsBottomSheet selectBankAccountsBottomSheet = SelectBankAccountsBottomSheet.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountNo",listAccounts);
       selectBankAccountsBottomSheet.setArguments(bundle);
        selectBankAccountsBottomSheet.show(fragmentManager, "ActionBottomDialog");
    }

    @Override
    public void onItemClick(String accountNumber) {
        // The field is filled before the request, so the chosen account stays shown even if the
        // request fails.
        tilBankaccountName.getEditText().setText(accountNumber);
        getMiniStatement(accountNumber);
    }

    /**
     * The sheet reports the account id too; the statement needs only the number, taken above.
     */
    @Override
    public void onItemClick(String accountNumber, String accountId) {
    }
}
