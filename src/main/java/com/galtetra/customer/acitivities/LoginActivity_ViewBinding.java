/*
 * Connects LoginActivity's continue button, MPIN input and company name label to their views in
 * the given root, and sets those fields back to null on unbind.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the three LoginActivity fields. Each lookup throws if the view is missing or has a
 * different type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without a root view, lookups search the activity's whole window, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.tilMpin = Utils.findRequiredViewAsType(source, R.id.input_mpin, "field 'tilMpin'", TextInputLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes any later unbind call throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.tilMpin = null;
    target.tvCompanyName = null;
  }
}
