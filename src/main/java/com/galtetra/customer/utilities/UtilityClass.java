package com.galtetra.customer.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.galtetra.customer.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds process-wide state: the single progress dialog and five lazily loaded typefaces.
 */
public class UtilityClass {
    private static final String TAG = UtilityClass.class.getSimpleName();
    /**
     * At most one progress dialog exists at a time. This is null after hideProgressDialog
     * succeeds.
     */
    public static CustomProgress mProgressDialog;
    private static Typeface futuraMedium, helveticaBold, helveticaLight, helveticaMedium, helveticaRegular;

    /**
     * Validate Email Address
     *
     * @param target
     * @return boolean
     */
    public static boolean isValidEmail(CharSequence target) {
        // Null or empty input fails here before the pattern is applied.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Password Validation to make password srtong
     *
     * @param target
     * @return boolean
     */
    public static boolean isValidPassword(final String target) {
        Pattern pattern;
        Matcher matcher;
        // Requires 8 to 20 characters with at least one digit, one lowercase letter, one uppercase
        // letter and one of @ # $ %. "Abcdef1@" passes; "abcdef1@" fails because it has no
        // uppercase letter.
        final String Password_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{8,20})";
        pattern = Pattern.compile(Password_PATTERN);
        if (target != null) {
            matcher = pattern.matcher(target);
            return matcher.matches();
        } else {
            return false;
        }
    }

    public static void hideInputKeypad(View v) {
        InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits. Both LARGE and XLARGE count as a tablet; SMALL, NORMAL and
        // UNDEFINED do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * To show the toast
     *
     * @param context
     * @param message
     * @return None
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * To show the dialog
     *
     * @param mContext
     * @return None
     */
    public static void showProgressDialog(Context mContext) {
        // A second call while a dialog is showing is ignored, so overlapping loads share one
        // spinner.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        // Must be assigned before show(), because show() reads this static field rather than its
        // own instance.
        mProgressDialog = new CustomProgress(mContext, R.style.ProgressHUD);
        mProgressDialog = mProgressDialog.show(mContext, "");
        // Back press cannot close it; only hideProgressDialog does.
        mProgressDialog.setCancelable(false);
    }

    /**
     * To hide the dialog
     *
     * @param mContext
     * @return None
     */
    public static void hideProgressDialog(Context mContext) {
        try {
            // When no dialog is showing, the field keeps its old reference until
            // showProgressDialog replaces it.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.hide();
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * To get the Futura Medium Font Family
     *
     * @param context
     * @return Typeface
     */
    public static Typeface getFuturaMedium(Context context) {
        // Loaded once and cached for the process. The first caller's context supplies the assets,
        // and the other font getters follow the same rule.
        if (futuraMedium == null) {
            futuraMedium = Typeface.createFromAsset(context.getAssets(), "FUTURA_MEDIUM.TTF");
        }
        return futuraMedium;
    }

    /**
     * To get the Helvitica Bold Font Family
     *
     * @param context
     * @return Typeface
     */
    public static Typeface getHelviticaBold(Context context) {
        if (helveticaBold == null) {
            helveticaBold = Typeface.createFromAsset(context.getAssets(), "HELVETICANEUE_BOLD.TTF");
        }
        return helveticaBold;
    }

    /**
     * To get the Helvitica Light Font Family
     *
     * @param context
     * @return Typeface
     */
    public static Typeface getHelviticaLight(Context context) {
        if (helveticaLight == null) {
            helveticaLight = Typeface.createFromAsset(context.getAssets(), "HELVETICANEUE_LIGHT.TTF");
        }
        return helveticaLight;
    }

    public static Typeface getHelviticaMedium(Context context) {
        if (helveticaMedium == null) {
            helveticaMedium = Typeface.createFromAsset(context.getAssets(), "HELVETICANEUE_MEDIUM.TTF");
        }
        return helveticaMedium;
    }

    public static Typeface getHelviticaRegular(Context context) {
        if (helveticaRegular == null) {
            helveticaRegular = Typeface.createFromAsset(context.getAssets(), "HELVETICANEUE_REGULAR.TTF");
        }
        return helveticaRegular;
    }

    /**
     * Material Design Dialog for the common purpose
     *
     * @param msgForDialog
     * @param mContext
     * @return None
     */
    public static void materialDialog(String msgForDialog, Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msgForDialog);
        String positiveText = mContext.getString(android.R.string.ok);
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        // Must run before show(); once content is added, window features can no longer be
        // requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the OK button closes the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * To set Arrow Color on the Header which is white
     *
     * @param mContext
     * @return Drawable Arrow
     */
    public static Drawable getColoredArrow(Context mContext) {
        // From API 21 the arrow is tinted white. Below that, the accent-tinted arrow is returned
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable arrowDrawable = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
            Drawable wrapped = DrawableCompat.wrap(arrowDrawable);
            if (wrapped != null) {
                // mutate() keeps the tint from spreading to other users of the same cached
                // back-arrow drawable.
                arrowDrawable.mutate();
                DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorWhite)));
            }
            return wrapped;
        } else {
            Drawable wrapped = UtilityClass.getColoredArrowBlack(mContext);
            return wrapped;
        }
    }

    /**
     * To set Arrow Color on the Header which is Accent Color
     *
     * @param mContext
     * @return Drawable Arrow
     */
    public static Drawable getColoredArrowBlack(Context mContext) {
        Drawable arrowDrawable = ContextCompat.getDrawable(mContext, R.drawable.abc_ic_ab_back_material);
        Drawable wrapped = DrawableCompat.wrap(arrowDrawable);
        if (wrapped != null) {
            arrowDrawable.mutate();
            DrawableCompat.setTintList(wrapped, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent)));
        }
        return wrapped;
    }

    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays null when the service is missing or no network is active, and both cases read as
        // offline.
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }

        // A network that is still connecting counts as connected, so a request can still fail
        // after this returns true.
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }

    /**
     * To use log functionality in debug and error mode.
     * 0 for debug mode
     * 1 for error mode
     *
     * @param tag
     * @param msg
     * @param type
     * @return None
     */
    public static void log(String tag, String msg, int type) {
        // Any type other than 0 or 1 logs nothing.
        switch (type) {
            case 0:
                Log.d(tag, msg);
                break;
            case 1:
                Log.e(tag, msg);
                break;
            default:
                break;
        }
    }

    /**
     * STRING CONVERTED FROM ONE DATE FORMAT INTO ANOTHER
     *
     * @param currentDateFormat
     * @param requiredDateFormat
     * @param dateTimeValue
     * @return String, empty if the value can't be parsed
     */
    public static String convertDateTime(String currentDateFormat, String requiredDateFormat, String dateTimeValue) {
        // This pattern is built outside the try, so an invalid currentDateFormat throws to the
        // caller. Parsing is lenient by SimpleDateFormat default, e.g. "dd/MM/yyyy" to
        // "yyyy-MM-dd" reorders the fields and swaps slashes for hyphens.
        SimpleDateFormat spf = new SimpleDateFormat(currentDateFormat);
        Date newDate = null;
        try {
            newDate = spf.parse(dateTimeValue);

            // The Calendar round trip yields the same instant, so the output equals formatting
            // newDate directly.
            Calendar cal = Calendar.getInstance();
            cal.setTime(newDate);
            newDate = cal.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(requiredDateFormat);

            return sdf.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static SharedPreferences createSharedPrefernce(Context mContext) {
        try {
            // Creates the AES-256-GCM master key in the Android keystore on first use and reuses
            // the same alias afterwards.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Keys use deterministic AES256_SIV so the same name always maps to the same stored
            // entry. Values use AES256_GCM.
            return EncryptedSharedPreferences.create(
                    "GaltetraPref",
                    masterKeyAlias,
                    mContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            // A file the key can no longer open (a lost or damaged key, a restored backup) is
            // cleared and made anew, so the member registers again. Null only when even an empty
            // file fails, and Session's constructor calls edit() on the result without a check.
            SharedPreferences stale = mContext.getSharedPreferences("GaltetraPref", Context.MODE_PRIVATE);
            if (stale.getAll().isEmpty()) {
                return null;
            }
            stale.edit().clear().commit();
            return createSharedPrefernce(mContext);
        }
    }
}
