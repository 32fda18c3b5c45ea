/*
 * Connects AccountDetailsActivity's thirteen view fields to the views of its layout, and later
 * releases them. ButterKnife.bind(activity) finds this class by the activity's name plus the
 * _ViewBinding suffix and calls its one-argument constructor. That constructor fills every field,
 * and unbind clears them all. No listeners are attached here; the activity adds the back-arrow
 * click itself after binding.
 */
package com.galtetra.customer.acitivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtetra.customer.R;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fields. It is null once the bindings have been cleared.
   */
  private AccountDetailsActivity target;

  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    // Searches from the window's decor view, which holds the content set by setContentView, so
    // views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message. For example, a layout without tv_period_city fails during
    // bind rather than leaving a null field to fail later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_btn, "field 'ivBackBtn'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvSchemeName = Utils.findRequiredViewAsType(source, R.id.tv_scheme_name, "field 'tvSchemeName'", TextView.class);
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
    target.tvOpeningDate = Utils.findRequiredViewAsType(source, R.id.tv_opening_date, "field 'tvOpeningDate'", TextView.class);
    target.tvInstallmentAmount = Utils.findRequiredViewAsType(source, R.id.tv_installment_amount, "field 'tvInstallmentAmount'", TextView.class);
    target.tvMaturityAmount = Utils.findRequiredViewAsType(source, R.id.tv_maturity_amount, "field 'tvMaturityAmount'", TextView.class);
    target.tvRateOfInterest = Utils.findRequiredViewAsType(source, R.id.tv_rate_of_interest, "field 'tvRateOfInterest'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tvCurrentBalance'", TextView.class);
    // The id tv_period_city fills the field named tvPeriod, so a rename on either side has to keep
    // this pairing.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period_city, "field 'tvPeriod'", TextView.class);
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_account_status, "field 'tvAccountStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A second unbind call throws here, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    // Nulling each field drops the activity's references to these views once unbind has run.
    target.tvTitle = null;
    target.ivBackBtn = null;
    target.tvUserName = null;
    target.tvAccountNumber = null;
    target.tvSchemeName = null;
    target.tvBranchName = null;
    target.tvOpeningDate = null;
    target.tvInstallmentAmount = null;
    target.tvMaturityAmount = null;
    target.tvRateOfInterest = null;
    target.tvCurrentBalance = null;
    target.tvPeriod = null;
    target.tvAccountStatus = null;
  }
}
