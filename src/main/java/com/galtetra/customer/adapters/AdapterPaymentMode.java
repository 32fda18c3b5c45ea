package com.galtetra.customer.adapters;

import android.content.Context;

import com.galtetra.customer.models.PaymentModeDAO;

import java.util.ArrayList;

/**
 * Rows of payment mode names for SelectPaymentModeBottomSheet; built with a listener, the touch
 * listener that reports the tapped row.
 */
public class AdapterPaymentMode extends AdapterTextRows<PaymentModeDAO.Table1> {

    public AdapterPaymentMode(ArrayList<PaymentModeDAO.Table1> listPaymentMode, Context mContext) {
        super(listPaymentMode);
    }

    public AdapterPaymentMode(Context mContext, OnItemClickListener listener) {
        super(mContext, listener);
    }

    @Override
    String getRowText(PaymentModeDAO.Table1 item) {
        return item.getName();
    }
}
