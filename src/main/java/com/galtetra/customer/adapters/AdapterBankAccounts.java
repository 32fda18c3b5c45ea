package com.galtetra.customer.adapters;

import android.content.Context;

import com.galtetra.customer.models.AccountDetails;

import java.util.ArrayList;

/**
 * Rows of account numbers for SelectBankAccountsBottomSheet; built with a listener, the touch
 * listener that reports the tapped row.
 */
public class AdapterBankAccounts extends AdapterTextRows<AccountDetails.Table1> {

    public AdapterBankAccounts(ArrayList<AccountDetails.Table1> listBankAccounts, Context mContext) {
        super(listBankAccounts);
    }

    public AdapterBankAccounts(Context mContext, OnItemClickListener listener) {
        super(mContext, listener);
    }

    @Override
    String getRowText(AccountDetails.Table1 item) {
        return item.getAccountNo();
    }
}
