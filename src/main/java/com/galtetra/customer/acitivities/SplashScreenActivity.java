/*
 * Shows a full-screen splash whose two text views use Raleway fonts loaded from assets, then after
 * 1500 ms opens either login or registration, depending on Session's login status. The session
 * values are read once in onCreate and captured for the delayed Runnable. The Runnable runs on the
 * main thread through a Handler created with the activity, and any pending Runnable is removed in
 * onDestroy.
 */
package com.galtetra.customer.acitivities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtetra.customer.R;
import com.galtetra.customer.utilities.Session;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Asset file names passed to Typeface.createFromAsset; if either file is missing, that call
     * throws and onCreate fails.
     */
    String raleway = "Raleway-Regular.ttf";
    String ralewaysemibold = "Raleway-SemiBold.ttf";
    TextView app_name, app_slogn;
    Typeface rtypeface,rstypeface;
    /**
     * Created during field initialisation on the main thread, so posted work runs on the main
     * thread and may start activities.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before setContentView, so the layout is shown without the status bar
        // from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.acitivity_splash);

        rtypeface = Typeface.createFromAsset(getAssets(), raleway);
        rstypeface = Typeface.createFromAsset(getAssets(), ralewaysemibold);
        app_name = findViewById(R.id.app_name);
        app_name.setTypeface(rstypeface);

        app_slogn = findViewById(R.id.app_slogn);
        app_slogn.setTypeface(rtypeface);


        final Session session = new Session(SplashScreenActivity.this);
        final String dob       = session.getDateOfBirth();
        // The society id stored in Session is what LoginActivity receives under the MemberId key.
        final String memberId  = session.getSocityId();
        final String aadharCard= session.getAadharCard();
        // after a short delay, open login if already registered, otherwise registration
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (session.getLoginStatus()) {
                    Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                    intent.putExtra("MemberId", memberId);
                    intent.putExtra("DOB", dob);
                    intent.putExtra("AadharNo", aadharCard);
                    // The isfrom extra marks this screen as the caller.
                    intent.putExtra("isfrom", "Splash");
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen doesn't return here.
                    SplashScreenActivity.this.finish();
                } else {
                    Intent i = new Intent(SplashScreenActivity.this, RegistrationActivity.class);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    SplashScreenActivity.this.finish();
                }
            }
        }, 1500);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the delay ends, e.g. by Back, opens no screen after it.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
