/*
 * Lists bank accounts in a bottom sheet and, on a tap, sends the account number and its id back to
 * the hosting context before closing. onAttach takes the host as two listener types. onViewCreated
 * reads the account list from the "AccountNo" argument, shows it with one AdapterBankAccounts and
 * catches taps with a second instance used as a touch listener. Both listeners are cleared in
 * onDetach.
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
import com.galtetra.customer.adapters.AdapterBankAccounts;
import com.galtetra.customer.models.AccountDetails;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SelectBankAccountsBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ActionBottomDialog";
    RecyclerView rvBankList;
    String subjectId = "0";
    private ItemClickListener mListener;
    private ItemGetClickListener mGetIdListner;
    private ArrayList<AccountDetails.Table1> listAccountDetails;


    public static SelectBankAccountsBottomSheet newInstance() {
        return new SelectBankAccountsBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.select_bank_account_bottom_sheet, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvBankList = view.findViewById(R.id.rv_list_bank_details);
        // Arguments must hold an ArrayList of AccountDetails.Table1 under "AccountNo"; without
        // arguments getArguments() returns null and this line throws.
        listAccountDetails = (ArrayList<AccountDetails.Table1>) getArguments().getSerializable("AccountNo");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvBankList.setLayoutManager(linearLayoutManager);
        AdapterBankAccounts adapterBankAccounts = new AdapterBankAccounts(listAccountDetails, getActivity());
        rvBankList.setAdapter(adapterBankAccounts);
        // The touch listener's reported position indexes listAccountDetails, the same list the
        // display adapter shows.
        rvBankList.addOnItemTouchListener(new AdapterBankAccounts(getActivity(), new AdapterBankAccounts.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Both callbacks get the same account number, the second one also gets the id, and
                // both run before the sheet is dismissed.
                String selectedBank = listAccountDetails.get(position).getAccountNo();
                mListener.onItemClick(selectedBank);
                mGetIdListner.onItemClick(selectedBank, listAccountDetails.get(position).getId());
                dismiss();
            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only ItemClickListener is checked here; the host must also implement
        // ItemGetClickListener, or the cast below throws ClassCastException.
        if (!(context instanceof ItemClickListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
        mListener = (ItemClickListener) context;
        mGetIdListner = (ItemGetClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        mGetIdListner = null;
    }


    /**
     * Receives just the chosen account number.
     */
    public interface ItemClickListener {
        public void onItemClick(String accountNo);
    }

    /**
     * Receives the chosen account number together with its id.
     */
    public interface ItemGetClickListener {
        public void onItemClick(String accountNo, String accountId);
    }
}
