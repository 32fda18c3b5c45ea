/*
 * Connects the four views of the complaint screen to fields of a ComplaintBoxActivity and later
 * clears them. The constructor looks each view up by id under a root view and stores it in the
 * matching activity field. unbind nulls those same fields and can run only once; a second call
 * throws.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;
import com.google.android.material.textfield.TextInputLayout;

public class ComplaintBoxActivity_ViewBinding implements Unbinder {
  private ComplaintBoxActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ComplaintBoxActivity_ViewBinding(ComplaintBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintBoxActivity_ViewBinding(ComplaintBoxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is not of the requested class, so a field is never left silently null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.til_title, "field 'tvTitle'", TextInputLayout.class);
    target.tvComplaintsMsg = Utils.findRequiredViewAsType(source, R.id.til_complaints, "field 'tvComplaintsMsg'", TextInputLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackbtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ComplaintBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvComplaintsMsg = null;
    target.btnSubmit = null;
    target.ivBackbtn = null;
  }
}
