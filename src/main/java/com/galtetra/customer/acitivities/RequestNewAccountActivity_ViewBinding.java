/*
 * Connects RequestNewAccountActivity's view fields to the layout's views and clears them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one takes any root view; both assign all eight fields in one pass. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if the id is missing or the view has another
 * type, and names the field in the message. unbind clears the stored target first and then every
 * field, so a second call finds no target and throws.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

public class RequestNewAccountActivity_ViewBinding implements Unbinder {
  private RequestNewAccountActivity target;

  public RequestNewAccountActivity_ViewBinding(RequestNewAccountActivity target) {
    // The decor view is the window's top view, so every id inflated by setContentView lies under
    // it; this constructor therefore only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RequestNewAccountActivity_ViewBinding(RequestNewAccountActivity target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.til_member_name, "field 'tvMemberName'", TextInputLayout.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tvPhoneNumber'", TextInputLayout.class);
    target.tvAadharNumber = Utils.findRequiredViewAsType(source, R.id.til_aadhar_number, "field 'tvAadharNumber'", TextInputLayout.class);
    target.tvPanNumber = Utils.findRequiredViewAsType(source, R.id.til_pan_number, "field 'tvPanNumber'", TextInputLayout.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.til_account_type, "field 'tvAccountType'", TextInputLayout.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.til_period, "field 'tvPeriod'", TextInputLayout.class);
    target.btnProcced = Utils.findRequiredViewAsType(source, R.id.btn_procced, "field 'btnProcced'", Button.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    RequestNewAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvPhoneNumber = null;
    target.tvAadharNumber = null;
    target.tvPanNumber = null;
    target.tvAccountType = null;
    target.tvPeriod = null;
    target.btnProcced = null;
    target.ivBackBtn = null;
  }
}
