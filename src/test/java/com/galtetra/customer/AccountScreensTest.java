/*
 * Each test starts one screen through the AppHost helpers and checks what it displays. The screens
 * that load from the network are polled with await because their replies arrive through callbacks.
 */
package com.galtetra.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtetra.customer.acitivities.CheckCibilActivity;
import com.galtetra.customer.acitivities.ContactSupportActivity;
import com.galtetra.customer.acitivities.MinistatementActivity;
import com.galtetra.customer.acitivities.MyProfileActivity;
import com.galtetra.customer.utilities.Session;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mini statement, profile, contact support and the CIBIL check. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends AppHost {

    @Test
    public void miniStatementListsTheLedgerOfThePickedAccountOrShowsNoData() throws Exception {
        signIn();
        // Opened through the dashboard card so the screen receives the account list extra it picks
        // from.
        MinistatementActivity screen = start(MinistatementActivity.class, fromDashboard(R.id.cv_ministatement));
        RecyclerView lines = screen.findViewById(R.id.rv_ministatement);
        View noData = screen.findViewById(R.id.iv_no_data_found);

        TextInputLayout account = screen.findViewById(R.id.input_select_bank_account);
        pick(screen, account, 0);
        // The picked row fills the field with its account number.
        assertEquals("SB1001", account.getEditText().getText().toString());
        // Two lines are needed before the row checks below, which read the first and second child.
        await(() -> lines.getAdapter() != null && lines.getChildCount() >= 2);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals("Salary", text(lines.getChildAt(0), R.id.tv_naration));
        assertEquals("30000.00", text(lines.getChildAt(0), R.id.tv_amount));
        // Credits and debits are told apart by the Cr. and Dr. marker, and amounts are shown
        // unsigned.
        assertEquals("Cr.", text(lines.getChildAt(0), R.id.tv_type));
        assertEquals("6000.00", text(lines.getChildAt(1), R.id.tv_amount));
        assertEquals("Dr.", text(lines.getChildAt(1), R.id.tv_type));

        // The second account's ledger is empty, so the screen swaps the list for the no-data
        // image.
        pick(screen, account, 1);
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lines.getVisibility());
    }

    @Test
    public void profileShowsTheMembersDetails() throws Exception {
        signIn();
        // Started directly, since the profile needs the signed-in session but no account extra.
        MyProfileActivity screen = start(MyProfileActivity.class);
        await(() -> !text(screen, R.id.tv_user_name).isEmpty());

        assertEquals("Asha Rao D/o Mohan Rao", text(screen, R.id.tv_user_name));
        assertEquals("asha@mail.example", text(screen, R.id.tv_email_address));
        // An empty field is shown as three dashes.
        assertEquals("---", text(screen, R.id.tv_mother_name));
        assertEquals("9811111111", text(screen, R.id.tv_mobile_number));
        assertEquals("22 Temple Street, Satara", text(screen, R.id.tv_parmanent_address));
    }

    @Test
    public void contactSupportShowsTheStoredCompanyAndDashesForAnEmptyField() {
        // The company details are stored before the screen starts and are checked without waiting,
        // so the screen fills them from the session during creation.
        Session session = signIn();
        session.setCompanyName("Galtetra");
        session.setCompanyAddress("12 Market Road");
        // An empty email must appear as dashes, the same rule the profile screen follows.
        session.setCompanyEmail("");
        session.setCompanyMobileNumber("9800000000");
        ContactSupportActivity screen = start(ContactSupportActivity.class);

        assertEquals("Galtetra", text(screen, R.id.tv_company_name));
        assertEquals("12 Market Road", text(screen, R.id.tv_company_address));
        assertEquals("---", text(screen, R.id.tv_company_email));
        assertEquals("9800000000", text(screen, R.id.tv_company_mobile));
    }

    @Test
    public void checkCibilLoadsTheCreditReportPage() {
        // No sign-in is needed for this screen.
        CheckCibilActivity screen = start(CheckCibilActivity.class);
        WebView web = screen.findViewById(R.id.webview);
        assertEquals("https://creditreport.paisabazaar.com/credit-report/apply", shadowOf(web).getLastLoadedUrl());
        // JavaScript must stay enabled for the loaded page.
        assertEquals(true, web.getSettings().getJavaScriptEnabled());
    }
}
