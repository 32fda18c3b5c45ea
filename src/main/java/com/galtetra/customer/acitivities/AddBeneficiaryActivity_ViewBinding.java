/*
 * Binds AddBeneficiaryActivity's eight fields to views in its layout and clears them on unbind.
 * The eight are the six TextInputLayout inputs, the add button and the back arrow. The activity
 * calls ButterKnife.bind after setContentView, which runs the one-argument constructor here. Click
 * listeners are added by the activity afterwards.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

public class AddBeneficiaryActivity_ViewBinding implements Unbinder {
  private AddBeneficiaryActivity target;

  public AddBeneficiaryActivity_ViewBinding(AddBeneficiaryActivity target) {
    // Searches from the window's decor view, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddBeneficiaryActivity_ViewBinding(AddBeneficiaryActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws with the quoted field name, so a layout change
    // shows up at bind time.
    target.btnAddBeneficiary = Utils.findRequiredViewAsType(source, R.id.btn_add_beneficiary, "field 'btnAddBeneficiary'", Button.class);
    // The id must keep the spelling til_benficiary_account_number used in the layout.
    target.tilBeneficiaryAccountNumber = Utils.findRequiredViewAsType(source, R.id.til_benficiary_account_number, "field 'tilBeneficiaryAccountNumber'", TextInputLayout.class);
    target.tilConfirmAccountNumber = Utils.findRequiredViewAsType(source, R.id.til_confirm_acount_number, "field 'tilConfirmAccountNumber'", TextInputLayout.class);
    target.tilIfscCode = Utils.findRequiredViewAsType(source, R.id.til_ifsc_code, "field 'tilIfscCode'", TextInputLayout.class);
    target.tilBankName = Utils.findRequiredViewAsType(source, R.id.til_bank_name, "field 'tilBankName'", TextInputLayout.class);
    target.tilFullName = Utils.findRequiredViewAsType(source, R.id.til_full_name, "field 'tilFullName'", TextInputLayout.class);
    target.tilMobileNumber = Utils.findRequiredViewAsType(source, R.id.til_mobile_number, "field 'tilMobileNumber'", TextInputLayout.class);
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddBeneficiaryActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddBeneficiary = null;
    target.tilBeneficiaryAccountNumber = null;
    target.tilConfirmAccountNumber = null;
    target.tilIfscCode = null;
    target.tilBankName = null;
    target.tilFullName = null;
    target.tilMobileNumber = null;
    target.ivBackbtn = null;
  }
}
