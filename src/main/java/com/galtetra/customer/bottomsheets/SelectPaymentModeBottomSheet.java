/*
 * Offers payment modes in a bottom sheet, returns the tapped mode's name, id and alias to the
 * hosting context, then dismisses itself. The list comes from the "GetPaymentMode" argument and is
 * shown by one AdapterPaymentMode. A second AdapterPaymentMode, registered as an item touch
 * listener, delivers tap positions into that same list. The host is bound as ItemClickListener in
 * onAttach and released in onDetach.
 */
package com.galtetra.customer.bottomsheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtetra.customer.R;
import com.galtetra.customer.adapters.AdapterPaymentMode;
import com.galtetra.customer.models.PaymentModeDAO;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SelectPaymentModeBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ActionBottomDialog";
    RecyclerView rvBankList;
    String subjectId = "0";
    private ItemClickListener mListener;
    private ArrayList<PaymentModeDAO.Table1> listPaymentMode;


    public static SelectPaymentModeBottomSheet newInstance() {
        return new SelectPaymentModeBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.select_payment_mode, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // select_payment_mode must contain a view with this id, or rvBankList is null and the
        // setup calls below throw.
        rvBankList = view.findViewById(R.id.rv_list_bank_details);
        // Requires arguments holding an ArrayList of PaymentModeDAO.Table1 under "GetPaymentMode";
        // if no arguments were set, getArguments() returns null and this line throws.
        listPaymentMode = (ArrayList<PaymentModeDAO.Table1>) getArguments().getSerializable("GetPaymentMode");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvBankList.setLayoutManager(linearLayoutManager);
        AdapterPaymentMode adapterPaymentMode = new AdapterPaymentMode(listPaymentMode, getActivity());
        rvBankList.setAdapter(adapterPaymentMode);
        rvBankList.addOnItemTouchListener(new AdapterPaymentMode(getActivity(), new AdapterPaymentMode.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                String selectedPaymentModeId = listPaymentMode.get(position).getId();
                String selecteType = listPaymentMode.get(position).getName();
                // Argument order is name, id, alias, matching ItemClickListener.onItemClick; since
                // all three are strings, a swapped order would still compile.
                mListener.onItemClick(selecteType, selectedPaymentModeId, listPaymentMode.get(position).getAlias());
                dismiss();
            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof ItemClickListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
        mListener = (ItemClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference taken in onAttach once the sheet is detached from it.
        mListener = null;
    }


    public interface ItemClickListener {
        public void onItemClick(String paymentMode, String paymentModeId, String paymentAlias);
    }

}
