/*
 * Drives the splash, registration and mPIN login screens under Robolectric. It checks which screen
 * each one opens, what it saves in Session, and what it changes in the server state read through
 * stub(). Each test starts its screens afresh, types into the fields and presses btn_continue. It
 * then waits with awaitStarted or awaitDialog where the outcome depends on the server's reply, and
 * reads dialogMessage where the screen's own check answers. Tests that need a registered member
 * call signIn first. The ids and mPINs used match the records the assertions expect: GT1001 with
 * member id 7, and GT2002 with member id 9 and mPIN 4321.
 */
package com.galtetra.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galtetra.customer.acitivities.LoginActivity;
import com.galtetra.customer.acitivities.MainActivity;
import com.galtetra.customer.acitivities.RegistrationActivity;
import com.galtetra.customer.acitivities.SplashScreenActivity;
import com.galtetra.customer.utilities.Session;

import androidx.security.crypto.MasterKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyStore;
import java.time.Duration;

/** Splash, registration, the first mPIN and the mPIN login. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppHost {

    /**
     * Returns the intent the splash started, read only after 1.5 s of virtual time has run on the
     * main looper, so a step the splash posts with a delay up to that long has already fired.
     */
    private Intent splashLeadsTo() {
        SplashScreenActivity splash = start(SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensRegistrationForANewUserAndLoginOnceRegistered() {
        // With no one signed in the splash must pick registration; the same splash after signIn
        // must pick login.
        assertEquals(RegistrationActivity.class.getName(), splashLeadsTo().getComponent().getClassName());

        signIn();
        Intent login = splashLeadsTo();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login learns through isfrom that it came from the splash, and gets GT1001, the member id
        // signIn registered.
        assertEquals("Splash", login.getStringExtra("isfrom"));
        assertEquals("GT1001", login.getStringExtra("MemberId"));
    }

    @Test
    public void splashAfterTheKeystoreLostItsKeyStartsAnewAtRegistration() throws Exception {
        signIn();
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // A KeyStore instance must be loaded before its entries can be read or deleted, and the
        // Android keystore takes no stream, hence null.
        keyStore.load(null);
        // MasterKeys.getOrCreate returns the alias of the default AES256-GCM master key, creating
        // it if absent, so the entry removed here is that key.
        keyStore.deleteEntry(MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC));

        assertEquals(RegistrationActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    /**
     * An empty string leaves its field blank so the screen's own check can refuse it; the screen
     * is returned so callers can read what it started.
     */
    private RegistrationActivity register(String memberId, String aadhar, String dob) {
        RegistrationActivity screen = start(RegistrationActivity.class);
        type(screen.findViewById(R.id.input_member_id), memberId);
        type(screen.findViewById(R.id.input_aadhar_number), aadhar);
        type(screen.findViewById(R.id.input_dob), dob);
        screen.findViewById(R.id.btn_continue).performClick();
        return screen;
    }

    @Test
    public void registrationOfAKnownMemberKeepsTheCompanyAndOpensLogin() throws Exception {
        // The login screen opens only after the server accepts the date of birth and Aadhaar
        // number, so the test waits for it rather than reading it at once.
        Intent login = awaitStarted(register("GT1001", "123412341234", "05-Mar-1990"));

        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("GT1001", login.getStringExtra("MemberId"));
        assertEquals("05-Mar-1990", login.getStringExtra("DOB"));
        // The company name and email the server returns with the verified member must be kept in
        // Session.
        Session session = new Session(context);
        assertEquals("Galtetra Credit Co-operative Society", session.getCompanyName());
        assertEquals("support@galtetra.example", session.getCompanyEmail());
    }

    @Test
    public void registrationRefusesEachEmptyFieldAndShowsTheServersMessage() throws Exception {
        // In each call the other fields hold values the server would refuse, so the message shown
        // must come from the screen's check of the one empty field.
        register("", "1", "x");
        assertEquals(context.getString(R.string.member_id_enter), dialogMessage());
        register("GT1001", "", "x");
        assertEquals(context.getString(R.string.enter_aadhar_number), dialogMessage());
        register("GT1001", "1", "");
        assertEquals(context.getString(R.string.enter_date_of_birth), dialogMessage());

        // A complete request whose Aadhaar number does not match: the server's own text is shown
        // and no screen opens.
        RegistrationActivity screen = register("GT1001", "999999999999", "05-Mar-1990");
        assertEquals("Date of birth or Aadhaar number does not match our records", awaitDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Gives login the extras the splash or registration would pass; as the tests below show, an
     * empty isfrom sets a first mPIN while "Splash" checks an existing one.
     */
    private LoginActivity enterMpin(String isFrom, String userId, String mpin) {
        Intent intent = new Intent().putExtra("isfrom", isFrom).putExtra("MemberId", userId)
                .putExtra("DOB", "05-Mar-1990").putExtra("AadharNo", "123412341234");
        LoginActivity screen = start(LoginActivity.class, intent);
        type(screen.findViewById(R.id.input_mpin), mpin);
        screen.findViewById(R.id.btn_continue).performClick();
        return screen;
    }

    @Test
    public void firstMpinIsStoredAndSignsTheMemberIn() throws Exception {
        Intent main = awaitStarted(enterMpin("", "GT1001", "2580"));

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Reads the first entry of the server's members array, which this test takes to be GT1001,
        // to prove the first mPIN was saved there.
        assertEquals("2580", stub().getJSONArray("members").getJSONObject(0).getString("UserPass"));
        Session session = new Session(context);
        assertTrue(session.getLoginStatus());
        // Session holds two ids: the numeric one the server returned, 7, and the society user id
        // typed in, GT1001, read through getSocityId.
        assertEquals("7", session.getMemberId());
        assertEquals("GT1001", session.getSocityId());
        assertEquals("05-Mar-1990", session.getDateOfBirth());
    }

    @Test
    public void returningMemberWithTheRightMpinReachesTheDashboard() throws Exception {
        Intent main = awaitStarted(enterMpin("Splash", "GT2002", "4321"));

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // GT2002's server id, 9, differs from GT1001's 7, so this shows the session keeps the id
        // of the member just signed in.
        assertEquals("9", new Session(context).getMemberId());
    }

    @Test
    public void mpinIsRequiredAndAWrongOneStaysOnTheScreen() throws Exception {
        enterMpin("Splash", "GT2002", "");
        assertEquals(context.getString(R.string.enter_mpin), dialogMessage());

        LoginActivity screen = enterMpin("Splash", "GT2002", "1111");
        assertEquals("Wrong mPIN", awaitDialog());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The screen must stay open after a wrong mPIN so the member can try again.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void offlineShowsNoInternetAndSendsNothing() throws Exception {
        goOffline();
        // Comparing the whole server state as text before and after shows the first-mPIN request
        // was never applied while offline.
        String before = stub().toString();
        LoginActivity screen = enterMpin("", "GT1001", "9999");
        assertEquals(context.getString(R.string.internet_not_available), dialogMessage());
        assertEquals(before, stub().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
