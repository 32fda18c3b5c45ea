/*
 * Binds and clears the toolbar title view of PaymentConfirmationActivity in the ButterKnife
 * binding style. Either constructor fails if tv_toolbar_title is missing or is not a TextView.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;

public class PaymentConfirmationActivity_ViewBinding implements Unbinder {
  private PaymentConfirmationActivity target;

  public PaymentConfirmationActivity_ViewBinding(PaymentConfirmationActivity target) {
    // Without an explicit source view, the lookup searches the activity's whole window through its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentConfirmationActivity_ViewBinding(PaymentConfirmationActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentConfirmationActivity target = this.target;
    // The target is nulled before the field, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
