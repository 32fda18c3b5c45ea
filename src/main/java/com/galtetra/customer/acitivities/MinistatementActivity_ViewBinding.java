/*
 * Binds MinistatementActivity's list, toolbar title, back button, account input and no-data
 * animation, and releases them on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must be set first. Every view is required, and ButterKnife throws if
 * one is missing or of another type. unbind nulls target before clearing the fields, so calling it
 * twice throws IllegalStateException.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

public class MinistatementActivity_ViewBinding implements Unbinder {
  private MinistatementActivity target;

  public MinistatementActivity_ViewBinding(MinistatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinistatementActivity_ViewBinding(MinistatementActivity target, View source) {
    this.target = target;

    // The order of lookups does not matter, since each one writes an independent field.
    target.rvMiniStatement = Utils.findRequiredViewAsType(source, R.id.rv_ministatement, "field 'rvMiniStatement'", RecyclerView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbar'", TextView.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackBtn'", ImageView.class);
    target.tilBankaccountName = Utils.findRequiredViewAsType(source, R.id.input_select_bank_account, "field 'tilBankaccountName'", TextInputLayout.class);
    target.ivNoDataFound = Utils.findRequiredViewAsType(source, R.id.iv_no_data_found, "field 'ivNoDataFound'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MinistatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.rvMiniStatement = null;
    target.tvToolbar = null;
    target.ivBackBtn = null;
    target.tilBankaccountName = null;
    target.ivNoDataFound = null;
  }
}
