package com.galtetra.customer.utils.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.galtetra.customer.utilities.UtilityClass;

/**
 * A button drawn in the Helvetica Neue medium face, in bold.
 */
public class ButtonMediumBold extends AppCompatButton {

    public ButtonMediumBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(UtilityClass.getHelviticaMedium(context), Typeface.BOLD);
    }
}
