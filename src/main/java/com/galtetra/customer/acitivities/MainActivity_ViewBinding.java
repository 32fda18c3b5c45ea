/*
 * Binds MainActivity's back button, toolbar title, bank list and action cards to their layout
 * views, and releases them again. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set; the two-argument form searches whatever view
 * it is given. Every lookup is required: a missing ID or a wrong view type makes ButterKnife
 * throw, naming the field from the description string. unbind clears target first and then nulls
 * each field, so a second call throws instead of repeating the work.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The assignments write straight into MainActivity's fields from the same package, so those
    // fields cannot be private.
    target.ivBackbtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackbtn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.rvListBanks = Utils.findRequiredViewAsType(source, R.id.rv_list_bank_details, "field 'rvListBanks'", RecyclerView.class);
    target.cvAddMoney = Utils.findRequiredViewAsType(source, R.id.cv_add_money, "field 'cvAddMoney'", CardView.class);
    target.cvRechage = Utils.findRequiredViewAsType(source, R.id.cv_recharge, "field 'cvRechage'", CardView.class);
    target.cvCheckCibil = Utils.findRequiredViewAsType(source, R.id.cv_check_cibil, "field 'cvCheckCibil'", CardView.class);
    target.cvComplaintBox = Utils.findRequiredViewAsType(source, R.id.cv_complaint, "field 'cvComplaintBox'", CardView.class);
    target.cvSupport = Utils.findRequiredViewAsType(source, R.id.cv_support, "field 'cvSupport'", CardView.class);
    target.cvMyProfile = Utils.findRequiredViewAsType(source, R.id.cv_my_profile, "field 'cvMyProfile'", CardView.class);
    target.cvMinistatment = Utils.findRequiredViewAsType(source, R.id.cv_ministatement, "field 'cvMinistatment'", CardView.class);
    target.cvFundTransfer = Utils.findRequiredViewAsType(source, R.id.cv_fund_transfer, "field 'cvFundTransfer'", CardView.class);
    target.cvNewAccountOpen = Utils.findRequiredViewAsType(source, R.id.cv_request_open, "field 'cvNewAccountOpen'", CardView.class);
    target.cvLogout = Utils.findRequiredViewAsType(source, R.id.cv_logout, "field 'cvLogout'", CardView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbinding is done.
    target.ivBackbtn = null;
    target.tvTitle = null;
    target.rvListBanks = null;
    target.cvAddMoney = null;
    target.cvRechage = null;
    target.cvCheckCibil = null;
    target.cvComplaintBox = null;
    target.cvSupport = null;
    target.cvMyProfile = null;
    target.cvMinistatment = null;
    target.cvFundTransfer = null;
    target.cvNewAccountOpen = null;
    target.cvLogout = null;
  }
}
