package com.galtetra.customer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.galtetra.customer.acitivities.MainActivity;
import com.galtetra.customer.network.ApiInterface;
import com.galtetra.customer.network.RetrofitClient;
import com.galtetra.customer.utilities.Session;
import com.galtetra.customer.utilities.UtilityClass;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the tests share: the stub server (started once per JVM through the system class loader, so
 * every Robolectric sandbox talks to the same one), a signed-in session, and ways to wait for the
 * app's calls, type, tap and read what the screen shows.
 */
public abstract class AppHost {

    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startStubServer() throws Exception {
        stubServer().getMethod("start").invoke(null);
        ShadowDialog.reset();
    }

    /** Puts the app's calls back on the stub server, after a test that answered them itself. */
    @After
    public void forgetServerReplies() throws Exception {
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Answers each of the app's next calls with this HTTP status and body instead of the stub. */
    protected static void serverReplies(int code, String body) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("Reply " + code)
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()).build();
        Handler main = new Handler(Looper.getMainLooper());
        ApiInterface api = new Retrofit.Builder().baseUrl(ApiInterface.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main::post).build()
                .create(ApiInterface.class);
        Field field = RetrofitClient.class.getDeclaredField("myApiInterface");
        field.setAccessible(true);
        field.set(RetrofitClient.getInstance(), api);
    }

    private static Class<?> stubServer() throws ClassNotFoundException {
        return ClassLoader.getSystemClassLoader().loadClass("stubs.StubServer");
    }

    /** The stub server's state, as JSON. */
    protected static JSONObject stub() throws Exception {
        return new JSONObject((String) stubServer().getMethod("state").invoke(null));
    }

    protected static JSONObject stubAccount(String accountNo) throws Exception {
        JSONArray members = stub().getJSONArray("members");
        for (int m = 0; m < members.length(); m++) {
            JSONArray accounts = members.getJSONObject(m).getJSONArray("accounts");
            for (int a = 0; a < accounts.length(); a++) {
                if (accounts.getJSONObject(a).getString("AccountNo").equals(accountNo)) {
                    return accounts.getJSONObject(a);
                }
            }
        }
        throw new AssertionError("no account " + accountNo);
    }

    protected static double balance(String accountNo) throws Exception {
        return stubAccount(accountNo).getDouble("CurrentBalance");
    }

    /** The requests the stub has kept whose ApiAdd is the one given. */
    protected static JSONArray requests(String apiAdd) throws Exception {
        JSONArray all = stub().getJSONArray("requests"), kept = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("ApiAdd").equals(apiAdd)) {
                kept.put(all.getJSONObject(i));
            }
        }
        return kept;
    }

    /** Member GT1001 (member id 7) signed in, as LoginActivity leaves the session. */
    protected Session signIn() {
        Session session = new Session(context);
        session.setSocityId("GT1001");
        session.setMemberId("7");
        session.setLoginStatus(true);
        return session;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The dashboard, once the member's two accounts are listed. */
    protected static MainActivity dashboard() throws Exception {
        MainActivity main = start(MainActivity.class);
        RecyclerView accounts = main.findViewById(R.id.rv_list_bank_details);
        await(() -> accounts.getAdapter() != null && accounts.getChildCount() == 2);
        return main;
    }

    /** The intent a dashboard card starts, with the account list it hands on. */
    protected static Intent fromDashboard(int card) throws Exception {
        MainActivity main = dashboard();
        main.findViewById(card).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    protected void goOffline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, as the app's calls come back on it. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    /** Waits until the progress dialog of the screen's first call is gone. */
    protected static void awaitLoaded() throws Exception {
        await(() -> UtilityClass.mProgressDialog == null);
    }

    /** Waits for a dialog that is showing and returns its message. */
    protected static String awaitDialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return dialogMessage();
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the activity the screen starts next. */
    protected static Intent awaitStarted(Activity activity) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    protected static void type(TextInputLayout field, String text) {
        field.getEditText().setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Opens a picker sheet from its field and taps the row at position. */
    protected static void pick(AppCompatActivity activity, TextInputLayout field, int position) throws Exception {
        field.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_list_bank_details);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        View row = rows.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
