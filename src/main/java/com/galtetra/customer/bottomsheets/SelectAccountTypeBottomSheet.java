/*
 * Presents account types from its arguments in a bottom sheet list, hands the tapped type's name
 * and id back to the hosting context, then closes. onAttach checks that the host implements
 * ItemClickListener. The caller must supply the list under the "AccountNo" argument key before the
 * sheet's view is created. AdapterBankAccountTypes draws the rows, while a separate
 * AdapterBankAccounts instance, registered as an item touch listener, catches taps.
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
import com.galtetra.customer.adapters.AdapterBankAccountTypes;
import com.galtetra.customer.adapters.AdapterBankAccounts;
import com.galtetra.customer.models.AccountType;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SelectAccountTypeBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "ActionBottomDialog";
    RecyclerView rvBankList;
    String subjectId = "0";
    private ItemClickListener mListener;
    private ArrayList<AccountType.Table1> listAccountTypes;


    public static SelectAccountTypeBottomSheet newInstance() {
        return new SelectAccountTypeBottomSheet();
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
        // getArguments() returns null when no arguments were set, and then this line throws; the
        // stored value must be an ArrayList of AccountType.Table1 for the unchecked cast to hold.
        listAccountTypes = (ArrayList<AccountType.Table1>) getArguments().getSerializable("AccountNo");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvBankList.setLayoutManager(linearLayoutManager);
        AdapterBankAccountTypes adapterBankAccountTypes = new AdapterBankAccountTypes(listAccountTypes, getActivity());
        rvBankList.setAdapter(adapterBankAccountTypes);
        // This object is used only as a touch listener; the position it reports indexes
        // listAccountTypes, the same list the display adapter was given, so rows and data stay
        // aligned.
        rvBankList.addOnItemTouchListener(new AdapterBankAccounts(getActivity(), new AdapterBankAccounts.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                String selectedAccountTypeId = listAccountTypes.get(position).getId();
                String selecteType = listAccountTypes.get(position).getName();
                // mListener is set in onAttach and cleared in onDetach, so this call depends on
                // the sheet still being attached; the name is passed first, then the id.
                mListener.onItemClick(selecteType,selectedAccountTypeId);
                dismiss();
            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejects a host that cannot receive the selection at attach time, before any tap can
        // happen.
        if (!(context instanceof ItemClickListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
        mListener = (ItemClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    public interface ItemClickListener {
        public void onItemClick(String accountType, String accountTypeId);
    }

}
