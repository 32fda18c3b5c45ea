/*
 * Tests the complaint box and the new-account request against the stub server. Each test checks
 * what the stub kept for the submission, and that the success dialog quotes the RequestNo stored
 * with it. complain starts a fresh ComplaintBoxActivity on each call, types the title and text,
 * and taps submit. The new-account test taps proceed before filling each field in turn, so the
 * screen's order of checks must match FIELDS and messages index by index.
 */
package com.galtetra.customer;

import static org.junit.Assert.assertEquals;

import com.galtetra.customer.acitivities.ComplaintBoxActivity;
import com.galtetra.customer.acitivities.RequestNewAccountActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The complaint box and the request for a new account. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest extends AppHost {

    private ComplaintBoxActivity complain(String title, String complaint) {
        ComplaintBoxActivity screen = start(ComplaintBoxActivity.class);
        type(screen.findViewById(R.id.til_title), title);
        type(screen.findViewById(R.id.til_complaints), complaint);
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void complaintIsStoredAndTheDialogNamesItsReference() throws Exception {
        signIn();
        // The padding around the text is there to show that the stored ComplaintText is trimmed.
        complain("Card", "  My passbook is not updated ");
        String message = awaitDialog();

        JSONArray kept = requests("ComplaintsBox");
        JSONObject last = kept.getJSONObject(kept.length() - 1);
        assertEquals("My passbook is not updated", last.getString("ComplaintText"));
        // MemberId "7" is the member that signIn put in the session.
        assertEquals("7", last.getString("MemberId"));
        assertEquals("Your complaint is successfully submitted. for future reference your reference id is "
                + last.getString("RequestNo"), message);
    }

    @Test
    public void complaintNeedsTitleAndText() {
        signIn();
        // Refusals are read without waiting, because they show before any call is made.
        complain("", "text");
        assertEquals(context.getString(R.string.enter_title), dialogMessage());
        complain("Card", "");
        assertEquals(context.getString(R.string.enter_complaint_msg), dialogMessage());
    }

    /**
     * These are in the order the screen checks them. The account type is filled by picking, and
     * every other field is typed.
     */
    private static final int[] FIELDS = {R.id.til_member_name, R.id.til_phone_number, R.id.til_aadhar_number,
            R.id.til_pan_number, R.id.til_account_type, R.id.til_period};

    @Test
    public void newAccountRequestCarriesThePickedTypeAndRefusesEachEmptyField() throws Exception {
        signIn();
        RequestNewAccountActivity screen = start(RequestNewAccountActivity.class);
        // Waits for the screen's first call to finish, so the account-type sheet has rows to pick
        // from.
        awaitLoaded();
        // null marks the account type, which is chosen from row 1 of the sheet instead of typed.
        String[] values = {"Asha Rao", "9811111111", "123412341234", "ABCDE1234F", null, "12"};
        int[] messages = {R.string.enter_member_name, R.string.enter_phone_number, R.string.enter_aadhar_number,
                R.string.enter_pan_number, R.string.select_account_type, R.string.enter_period};
        for (int i = 0; i < FIELDS.length; i++) {
            screen.findViewById(R.id.btn_procced).performClick();
            assertEquals(context.getString(messages[i]), dialogMessage());
            TextInputLayout field = screen.findViewById(FIELDS[i]);
            if (values[i] == null) {
                pick(screen, field, 1);
                assertEquals("Recurring Deposit", field.getEditText().getText().toString());
            } else {
                type(field, values[i]);
            }
        }
        // The count is taken first, so the check below proves that exactly one new request was
        // kept.
        int before = requests("NewAccountRequest").length();
        screen.findViewById(R.id.btn_procced).performClick();
        String message = awaitDialog();

        JSONArray kept = requests("NewAccountRequest");
        assertEquals(before + 1, kept.length());
        JSONObject last = kept.getJSONObject(kept.length() - 1);
        // Picking "Recurring Deposit" from row 1 is sent as AccountType "2".
        assertEquals("2", last.getString("AccountType"));
        assertEquals("ABCDE1234F", last.getString("PanNo"));
        assertEquals("Your request is successfully submitted. for future reference your reference id is "
                + last.getString("RequestNo"), message);
    }
}
