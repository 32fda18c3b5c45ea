/*
 * Dialog subclass for a centred progress spinner. show() builds the view from
 * R.layout.progres_custmize_dialog, hides the message line, lightly dims the screen behind and
 * displays the dialog.
 */
package com.galtetra.customer.utilities;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtetra.customer.R;

public class CustomProgress extends Dialog {
    private ProgressBar mProgressBar;
    private TextView tvmMessage;

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Configures and returns the static UtilityClass.mProgressDialog rather than this instance, so
     * that field must already hold the dialog. UtilityClass.showProgressDialog assigns a new
     * CustomProgress to it just before calling.
     */
    public CustomProgress show(Context mContext, String mMessage) {
        UtilityClass.mProgressDialog.setTitle("");
        UtilityClass.mProgressDialog.setContentView(R.layout.progres_custmize_dialog);
        mProgressBar = UtilityClass.mProgressDialog.findViewById(R.id.ProgressBar);
        tvmMessage = UtilityClass.mProgressDialog.findViewById(R.id.tv_dialogmessage);
        tvmMessage.setVisibility(View.GONE);
        tvmMessage.setText(mMessage);
        UtilityClass.mProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = UtilityClass.mProgressDialog.getWindow().getAttributes();
        // dimAmount ranges from 0 (no dimming) to 1 (black), so 0.2 darkens the background only
        // slightly.
        lp.dimAmount = 0.2f;
        UtilityClass.mProgressDialog.getWindow().setAttributes(lp);
        UtilityClass.mProgressDialog.show();
        return UtilityClass.mProgressDialog;
    }

}
