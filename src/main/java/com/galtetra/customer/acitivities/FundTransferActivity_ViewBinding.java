/*
 * Looks up the ten views of the fund-transfer screen by id under a root view and stores each in
 * the matching FundTransferActivity field; unbind nulls the same ten fields. The target reference
 * is cleared first, so unbind works once and a second call throws IllegalStateException. Every
 * lookup is required: a missing id, or a view of a different class, makes the constructor throw an
 * exception that names the field.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

public class FundTransferActivity_ViewBinding implements Unbinder {
  private FundTransferActivity target;

  /**
   * Binds against the activity's decor view, which holds the content set by setContentView, so it
   * can run only after the layout is inflated.
   */
  public FundTransferActivity_ViewBinding(FundTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FundTransferActivity_ViewBinding(FundTransferActivity target, View source) {
    this.target = target;

    target.tilPaymentMode = Utils.findRequiredViewAsType(source, R.id.til_payment_mode, "field 'tilPaymentMode'", TextInputLayout.class);
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.til_amount, "field 'tilAmount'", TextInputLayout.class);
    target.tvAddBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_add_beneficiary, "field 'tvAddBeneficiary'", TextView.class);
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackbtn'", ImageView.class);
    target.tilAccountNumber = Utils.findRequiredViewAsType(source, R.id.til_account_nummber, "field 'tilAccountNumber'", TextInputLayout.class);
    target.tilMobileNumber = Utils.findRequiredViewAsType(source, R.id.til_mobile_number, "field 'tilMobileNumber'", TextInputLayout.class);
    target.tilUpi = Utils.findRequiredViewAsType(source, R.id.til_upi_id, "field 'tilUpi'", TextInputLayout.class);
    target.llUpiData = Utils.findRequiredViewAsType(source, R.id.ll_upi, "field 'llUpiData'", LinearLayout.class);
    target.btnProcced = Utils.findRequiredViewAsType(source, R.id.btn_procced, "field 'btnProcced'", Button.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    FundTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields is what makes a later unbind call hit the check above
    // and throw.
    this.target = null;

    target.tilPaymentMode = null;
    target.tilAmount = null;
    target.tvAddBeneficiary = null;
    target.ivBackbtn = null;
    target.tilAccountNumber = null;
    target.tilMobileNumber = null;
    target.tilUpi = null;
    target.llUpiData = null;
    target.btnProcced = null;
    target.tvCurrentBalance = null;
  }
}
