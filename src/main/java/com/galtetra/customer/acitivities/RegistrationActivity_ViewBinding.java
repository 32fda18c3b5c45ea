/*
 * Binds and clears the continue button and the three input layouts of RegistrationActivity in the
 * ButterKnife binding style. The constructor fails if any of the four ids is missing or has the
 * wrong view type; unbind nulls all four fields and may succeed only once.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Without a given source view, the views are looked up across the activity's whole window
    // through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", Button.class);
    target.inputDateOfBirth = Utils.findRequiredViewAsType(source, R.id.input_dob, "field 'inputDateOfBirth'", TextInputLayout.class);
    target.inputAadharNumber = Utils.findRequiredViewAsType(source, R.id.input_aadhar_number, "field 'inputAadharNumber'", TextInputLayout.class);
    target.inputMemberId = Utils.findRequiredViewAsType(source, R.id.input_member_id, "field 'inputMemberId'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.target;
    // Clearing the target first means any second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
    target.inputDateOfBirth = null;
    target.inputAadharNumber = null;
    target.inputMemberId = null;
  }
}
