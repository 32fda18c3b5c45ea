/*
 * Tests the fund transfer, add-beneficiary and add-money screens against the stub server, reading
 * balances and kept requests back from the stub to check what was debited or credited.
 * transferScreen signs in, copies SB1001's stub balance into the static
 * MainActivity.sbAccountBalance and waits for the screen's first call to finish. Payment modes are
 * chosen with pick, which taps a row of the bottom sheet. The own-account mode starts
 * AddBeneficiaryActivity for a result, which the tests deliver back with receiveResult. Failure
 * cases replace the server's answers with serverReplies until AppHost's @After puts the stub back.
 */
package com.galtetra.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtetra.customer.acitivities.AddBeneficiaryActivity;
import com.galtetra.customer.acitivities.AddMoneyActivity;
import com.galtetra.customer.acitivities.FundTransferActivity;
import com.galtetra.customer.acitivities.MainActivity;
import com.galtetra.customer.acitivities.PaymentConfirmationActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Fund transfer, its beneficiary, and adding money. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest extends AppHost {

    /**
     * Row positions in the payment-mode picker sheet: 2 opens the UPI fields and 0 asks for a
     * beneficiary account.
     */
    private static final int UPI = 2, SELF = 0;

    private FundTransferActivity transferScreen() throws Exception {
        signIn();
        // This is set before the screen starts so that it is the balance shown. Tests that
        // overwrite it after start still change the outcome, which shows the amount is checked
        // against the static when proceeding.
        MainActivity.sbAccountBalance = stubAccount("SB1001").getString("CurrentBalance");
        FundTransferActivity screen = start(FundTransferActivity.class);
        // Waits for the progress dialog of the screen's first call to close before anything is
        // picked or typed.
        awaitLoaded();
        return screen;
    }

    private static void proceed(Activity screen) {
        screen.findViewById(R.id.btn_procced).performClick();
    }

    @Test
    public void upiTransferWithinTheBalanceIsDebited() throws Exception {
        FundTransferActivity screen = transferScreen();
        // The balance is read from the stub before the transfer, so the check is relative: a stub
        // balance of 10000 must become 8500 after 1500 is sent.
        double before = balance("SB1001");
        assertEquals(MainActivity.sbAccountBalance, text(screen, R.id.tv_current_balance));

        pick(screen, screen.findViewById(R.id.til_payment_mode), UPI);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_upi).getVisibility());
        type(screen.findViewById(R.id.til_amount), "1500");
        type(screen.findViewById(R.id.til_mobile_number), "9811111111");
        type(screen.findViewById(R.id.til_upi_id), "asha@upi");
        proceed(screen);

        assertEquals("Rs. 1500 transferred successfully", awaitDialog());
        // The 0.001 delta is there because balances come back as doubles.
        assertEquals(before - 1500, balance("SB1001"), 0.001);
    }

    @Test
    public void transferRefusesMoreThanTheBalanceAndLetsAnEqualAmountThrough() throws Exception {
        FundTransferActivity screen = transferScreen();
        // This is a boundary case. 500.01 is more than 500.00 and is refused with no debit. The
        // equal amount, 500, goes through.
        MainActivity.sbAccountBalance = "500.00";
        double before = balance("SB1001");
        pick(screen, screen.findViewById(R.id.til_payment_mode), UPI);
        type(screen.findViewById(R.id.til_mobile_number), "9811111111");
        type(screen.findViewById(R.id.til_upi_id), "asha@upi");

        type(screen.findViewById(R.id.til_amount), "500.01");
        proceed(screen);
        // The message is read without await: the refusal dialog is already showing when the click
        // returns, before any server call.
        assertEquals(context.getString(R.string.not_have_enough_balance), dialogMessage());
        assertEquals(before, balance("SB1001"), 0.001);

        type(screen.findViewById(R.id.til_amount), "500");
        proceed(screen);
        assertEquals("Rs. 500 transferred successfully", awaitDialog());
        assertEquals(before - 500, balance("SB1001"), 0.001);
    }

    @Test
    public void transferWithNoKnownBalanceIsRefusedInEitherMode() throws Exception {
        FundTransferActivity screen = transferScreen();
        // With no known balance, any amount is refused, both in UPI mode and in own-account mode.
        MainActivity.sbAccountBalance = null;
        double before = balance("SB1001");
        type(screen.findViewById(R.id.til_amount), "100");
        pick(screen, screen.findViewById(R.id.til_payment_mode), UPI);
        type(screen.findViewById(R.id.til_mobile_number), "9811111111");
        type(screen.findViewById(R.id.til_upi_id), "asha@upi");
        proceed(screen);
        assertEquals(context.getString(R.string.not_have_enough_balance), dialogMessage());

        pick(screen, screen.findViewById(R.id.til_payment_mode), SELF);
        // Picking mode 0 started AddBeneficiaryActivity for a result. Sending back RESULT_OK with
        // an account number fills the beneficiary field, so the refusal that follows is for the
        // balance and not for a missing account.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("AccountNo", "3003004005"));
        // Clears the latest dialog, so the message read next comes from this proceed and not from
        // the UPI attempt above.
        ShadowDialog.reset();
        proceed(screen);
        assertEquals(context.getString(R.string.not_have_enough_balance), dialogMessage());
        assertEquals(before, balance("SB1001"), 0.001);
    }

    @Test
    public void transferScreenTellsOfServerFailuresAndClosesItsProgress() throws Exception {
        signIn();
        // A 200 reply with empty tables still counts as a failure for the screen's first call.
        serverReplies(200, "{\"Table\":[],\"Table1\":[]}");
        start(FundTransferActivity.class);
        assertEquals(context.getString(R.string.something_went_wrong), awaitDialog());

        // This puts the stub back in the middle of the test, so that transferScreen can load
        // normally.
        forgetServerReplies();
        FundTransferActivity screen = transferScreen();
        pick(screen, screen.findViewById(R.id.til_payment_mode), UPI);
        type(screen.findViewById(R.id.til_amount), "100");
        type(screen.findViewById(R.id.til_mobile_number), "9811111111");
        type(screen.findViewById(R.id.til_upi_id), "asha@upi");
        // The reply is swapped only after the screen has loaded, so only the transfer call gets
        // the 500. awaitLoaded then checks that the progress dialog is cleared on failure too.
        serverReplies(500, "");
        ShadowDialog.reset();
        proceed(screen);
        assertEquals(context.getString(R.string.something_went_wrong), awaitDialog());
        awaitLoaded();
    }

    @Test
    public void transferRefusesEachMissingField() throws Exception {
        FundTransferActivity screen = transferScreen();
        // The fields are refused in this order: amount, then payment mode, then mobile number,
        // then UPI id. Switching to mode 0 asks for the beneficiary account number instead.
        proceed(screen);
        assertEquals(context.getString(R.string.enter_amount), dialogMessage());
        type(screen.findViewById(R.id.til_amount), "10");
        proceed(screen);
        assertEquals(context.getString(R.string.please_select_payment_mode), dialogMessage());

        pick(screen, screen.findViewById(R.id.til_payment_mode), UPI);
        proceed(screen);
        assertEquals(context.getString(R.string.enter_mobile_number), dialogMessage());
        type(screen.findViewById(R.id.til_mobile_number), "9811111111");
        proceed(screen);
        assertEquals(context.getString(R.string.enter_upi_id), dialogMessage());

        pick(screen, screen.findViewById(R.id.til_payment_mode), SELF);
        proceed(screen);
        assertEquals(context.getString(R.string.enter_beneficiary_account_number), dialogMessage());
    }

    /**
     * Fixed bank name, IFSC code and full name are used, so each case varies only the account,
     * confirmation and mobile.
     */
    private AddBeneficiaryActivity beneficiary(String account, String confirm, String mobile) {
        AddBeneficiaryActivity screen = start(AddBeneficiaryActivity.class);
        type(screen.findViewById(R.id.til_benficiary_account_number), account);
        type(screen.findViewById(R.id.til_confirm_acount_number), confirm);
        type(screen.findViewById(R.id.til_bank_name), "State Bank");
        type(screen.findViewById(R.id.til_ifsc_code), "SBIN0000001");
        type(screen.findViewById(R.id.til_full_name), "Meera Das");
        type(screen.findViewById(R.id.til_mobile_number), mobile);
        screen.findViewById(R.id.btn_add_beneficiary).performClick();
        return screen;
    }

    @Test
    public void ownAccountModeTakesTheBeneficiaryBackIntoTheTransfer() throws Exception {
        FundTransferActivity screen = transferScreen();
        pick(screen, screen.findViewById(R.id.til_payment_mode), SELF);
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddBeneficiaryActivity.class.getName(), asked.getComponent().getClassName());

        AddBeneficiaryActivity added = beneficiary("3003004005", "3003004005", "9833333333");
        // On success the screen finishes with RESULT_OK and hands the typed bank, IFSC and name
        // back as extras.
        Intent result = shadowOf(added).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(added).getResultCode());
        assertEquals("State Bank", result.getStringExtra("BankName"));
        assertEquals("SBIN0000001", result.getStringExtra("IFSC_CODE"));
        assertEquals("Meera Das", result.getStringExtra("FullName"));

        // Passing the result back shows the transfer screen's account field and fills it with the
        // beneficiary number.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, result);
        TextInputLayout account = screen.findViewById(R.id.til_account_nummber);
        assertEquals(View.VISIBLE, account.getVisibility());
        assertEquals("3003004005", account.getEditText().getText().toString());

        double before = balance("SB1001");
        type(screen.findViewById(R.id.til_amount), "200");
        proceed(screen);
        assertEquals("Rs. 200 transferred successfully", awaitDialog());
        assertEquals(before - 200, balance("SB1001"), 0.001);
    }

    @Test
    public void beneficiaryRefusesEachMissingOrWrongField() {
        // Each case breaks one rule: an empty account, an empty confirmation, "1" against "2", and
        // a five-digit mobile. The message for each is at the same index in messages.
        String[][] cases = {{"", "1", "9833333333"}, {"1", "", "9833333333"}, {"1", "2", "9833333333"}, {"1", "1", "98333"}};
        int[] messages = {R.string.enter_beneficiary_account_number, R.string.confirm_account_number,
                R.string.enter_account_number_not_same, R.string.enter_mobile_number};
        for (int i = 0; i < cases.length; i++) {
            AddBeneficiaryActivity screen = beneficiary(cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(context.getString(messages[i]), dialogMessage());
            // The result stays RESULT_CANCELED, so a refused beneficiary never reaches the
            // transfer screen.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        }
        // With only the two matching account numbers typed, the bank name is the first remaining
        // field that is refused.
        AddBeneficiaryActivity screen = start(AddBeneficiaryActivity.class);
        type(screen.findViewById(R.id.til_benficiary_account_number), "1");
        type(screen.findViewById(R.id.til_confirm_acount_number), "1");
        screen.findViewById(R.id.btn_add_beneficiary).performClick();
        assertEquals(context.getString(R.string.enter_bank_name), dialogMessage());
    }

    @Test
    public void addedMoneyIsRequestedConfirmedAndCreditedOnce() throws Exception {
        signIn();
        // fromDashboard supplies the intent with the account list the picker shows.
        AddMoneyActivity screen = start(AddMoneyActivity.class, fromDashboard(R.id.cv_add_money));

        proceed(screen);
        assertEquals(context.getString(R.string.select_bank_account), dialogMessage());
        TextInputLayout account = screen.findViewById(R.id.input_select_bank_account);
        // Row 1 of the account sheet is RD1002, which is the account credited below.
        pick(screen, account, 1);
        assertEquals("RD1002", account.getEditText().getText().toString());
        proceed(screen);
        assertEquals(context.getString(R.string.enter_amount), dialogMessage());

        double before = balance("RD1002");
        type(screen.findViewById(R.id.input_amount), "250");
        proceed(screen);
        Intent confirm = awaitStarted(screen);
        assertEquals("250", confirm.getStringExtra("Amount"));
        // The newest PaymentRequest the stub kept must carry F_MemberAccountMaster in the form the
        // stub stores it, "12.0".
        assertEquals("12.0", requests("PaymentRequest").getJSONObject(requests("PaymentRequest").length() - 1)
                .getString("F_MemberAccountMaster"));

        // A copy of the intent is used for each start, so the second attempt carries the same
        // RequestId unchanged.
        PaymentConfirmationActivity confirmed = start(PaymentConfirmationActivity.class, new Intent(confirm));
        assertEquals("Rs. 250 added to your account", awaitDialog());
        assertEquals(before + 250, balance("RD1002"), 0.001);

        // Confirming the same RequestId again is refused and the balance stays at before + 250, so
        // the money is credited only once.
        start(PaymentConfirmationActivity.class, new Intent(confirm));
        assertEquals("Request " + confirm.getStringExtra("RequestId") + " is unknown or already paid", awaitDialog());
        assertEquals(before + 250, balance("RD1002"), 0.001);
    }
}
