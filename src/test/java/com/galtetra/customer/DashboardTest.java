/*
 * Robolectric tests that sign member GT1001 in, open the dashboard against the stub server and
 * check what it lists and where its cards lead. Each test calls signIn before any screen starts,
 * so the session already holds the society and member ids when MainActivity makes its first call.
 * dashboard() runs the main looper until both accounts are bound. Tapped cards only record an
 * intent on the shadow activity, so a test that follows one into the next screen starts that
 * screen itself with the recorded intent.
 */
package com.galtetra.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtetra.customer.acitivities.AccountDetailsActivity;
import com.galtetra.customer.acitivities.AddMoneyActivity;
import com.galtetra.customer.acitivities.CheckCibilActivity;
import com.galtetra.customer.acitivities.ComplaintBoxActivity;
import com.galtetra.customer.acitivities.ContactSupportActivity;
import com.galtetra.customer.acitivities.FundTransferActivity;
import com.galtetra.customer.acitivities.MainActivity;
import com.galtetra.customer.acitivities.MinistatementActivity;
import com.galtetra.customer.acitivities.MyProfileActivity;
import com.galtetra.customer.acitivities.RegistrationActivity;
import com.galtetra.customer.acitivities.RequestNewAccountActivity;
import com.galtetra.customer.models.AccountDetails;
import com.galtetra.customer.utilities.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The dashboard and the account details it opens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends AppHost {

    @Test
    public void listsTheAccountsWithBalancesAndKeepsTheSavingsBalance() throws Exception {
        // The session must be filled before dashboard() starts MainActivity, so its first call is
        // made for member 7 of GT1001.
        signIn();
        MainActivity main = dashboard();

        View first = ((RecyclerView) main.findViewById(R.id.rv_list_bank_details)).getChildAt(0);
        assertEquals("SB1001", text(first, R.id.tv_account_number));
        // The shown balance is compared as the stub's own string, so any formatting on the screen
        // would break this check. The same string must be left in the static
        // MainActivity.sbAccountBalance.
        assertEquals(stubAccount("SB1001").getString("CurrentBalance"), text(first, R.id.tv_current_balance));
        assertEquals(stubAccount("SB1001").getString("CurrentBalance"), MainActivity.sbAccountBalance);

        // The click only records the intent, which is then started by hand to reach the details
        // screen.
        first.findViewById(R.id.cv_bank_details).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        AccountDetailsActivity screen = start(AccountDetailsActivity.class, details);
        assertEquals("SB1001", text(screen, R.id.tv_account_number));
        assertEquals("Asha Rao", text(screen, R.id.tv_user_name));
        assertEquals("Pune Main", text(screen, R.id.tv_branch_name));
        assertEquals("4.00", text(screen, R.id.tv_rate_of_interest));
    }

    @Test
    public void eachCardOpensItsScreenAndLogoutClearsTheSession() throws Exception {
        signIn();
        MainActivity main = dashboard();
        // cards and screens are parallel arrays: entry i of one must match entry i of the other,
        // so a new card needs its screen at the same index.
        int[] cards = {R.id.cv_add_money, R.id.cv_ministatement, R.id.cv_check_cibil, R.id.cv_complaint, R.id.cv_support,
                R.id.cv_my_profile, R.id.cv_fund_transfer, R.id.cv_request_open};
        Class<?>[] screens = {AddMoneyActivity.class, MinistatementActivity.class, CheckCibilActivity.class, ComplaintBoxActivity.class,
                ContactSupportActivity.class, MyProfileActivity.class, FundTransferActivity.class, RequestNewAccountActivity.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The i < 2 test depends on add money and the mini statement being the first two
            // cards. Their "AccountNo" extra is the list of both accounts that dashboard() waited
            // for.
            if (i < 2) { // add money and the mini statement pick from the accounts
                assertEquals(2, ((ArrayList<AccountDetails.Table1>) opened.getSerializableExtra("AccountNo")).size());
            }
        }

        // After logout the next screen is registration, and a fresh Session reads the stored state
        // back to prove the login flag and member id were cleared.
        main.findViewById(R.id.cv_logout).performClick();
        assertEquals(RegistrationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Session session = new Session(context);
        assertFalse(session.getLoginStatus());
        assertNull(session.getMemberId());
    }

    @Test
    public void aFailureCodeShowsTheServersMessage() throws Exception {
        // signIn returns the session, so the member id can be overwritten with one the stub does
        // not tie to GT1001.
        signIn().setMemberId("9");
        start(MainActivity.class);
        assertEquals("Member id does not belong to user id GT1001", awaitDialog());
    }
}
