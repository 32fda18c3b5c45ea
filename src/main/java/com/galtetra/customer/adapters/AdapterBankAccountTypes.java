/*
 * Feeds account types to the shared text-row adapter, and each row shows the type's Name.
 */
package com.galtetra.customer.adapters;

import android.content.Context;

import com.galtetra.customer.models.AccountType;

import java.util.ArrayList;

/**
 * Rows of account type names for SelectAccountTypeBottomSheet.
 */
public class AdapterBankAccountTypes extends AdapterTextRows<AccountType.Table1> {

    public AdapterBankAccountTypes(ArrayList<AccountType.Table1> listAccountTypes, Context mContext) {
        // The base class keeps this list and reads it on every bind and count, so it must not be
        // null.
        super(listAccountTypes);
    }

    @Override
    String getRowText(AccountType.Table1 item) {
        return item.getName();
    }
}
