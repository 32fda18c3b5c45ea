/*
 * Looks up the five views of the support screen by id and stores each in the matching
 * ContactSupportActivity field, then clears them on unbind. The stored target also acts as a
 * one-shot flag: unbind takes it, sets it to null and throws if it was already null, so bindings
 * can be cleared only once.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;

public class ContactSupportActivity_ViewBinding implements Unbinder {
  private ContactSupportActivity target;

  public ContactSupportActivity_ViewBinding(ContactSupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactSupportActivity_ViewBinding(ContactSupportActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this throw an exception naming the
    // field instead of leaving it null.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvComapnyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvComapnyEmail'", TextView.class);
    target.tvCompanyMobile = Utils.findRequiredViewAsType(source, R.id.tv_company_mobile, "field 'tvCompanyMobile'", TextView.class);
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactSupportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.tvComapnyEmail = null;
    target.tvCompanyMobile = null;
    target.ivBackbtn = null;
  }
}
