/*
 * Binds four fields of AddMoneyActivity to their layout views and nulls them on unbind. The four
 * are a bank-account input, an amount input, the back arrow and a proceed button.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.galtetra.customer.utils.widgets.ButtonMediumBold;
import com.google.android.material.textfield.TextInputLayout;

public class AddMoneyActivity_ViewBinding implements Unbinder {
  private AddMoneyActivity target;

  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyActivity_ViewBinding(AddMoneyActivity target, View source) {
    this.target = target;

    target.tilSelectBankAccount = Utils.findRequiredViewAsType(source, R.id.input_select_bank_account, "field 'tilSelectBankAccount'", TextInputLayout.class);
    // The amount field is a TextInputLayout, so the typed amount has to be read through its
    // getEditText.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'edtAmount'", TextInputLayout.class);
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackbtn'", ImageView.class);
    // Typed as the app's ButtonMediumBold widget. The view with id btn_procced must be that class,
    // or the lookup throws.
    target.btnProcced = Utils.findRequiredViewAsType(source, R.id.btn_procced, "field 'btnProcced'", ButtonMediumBold.class);
  }

  @Override
  public void unbind() {
    AddMoneyActivity target = this.target;
    // A repeat unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilSelectBankAccount = null;
    target.edtAmount = null;
    target.ivBackbtn = null;
    target.btnProcced = null;
  }
}
