/*
 * Binds only the toolbar title and back arrow of CheckCibilActivity; the activity finds the
 * WebView itself. unbind clears both fields and throws if called again.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;

public class CheckCibilActivity_ViewBinding implements Unbinder {
  private CheckCibilActivity target;

  public CheckCibilActivity_ViewBinding(CheckCibilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckCibilActivity_ViewBinding(CheckCibilActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, with the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckCibilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBackBtn = null;
  }
}
