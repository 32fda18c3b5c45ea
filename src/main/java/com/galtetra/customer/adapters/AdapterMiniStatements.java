/*
 * Shows statement entries as rows of voucher date, narration, voucher number, amount and a debit
 * or credit marker. onCreateViewHolder inflates adapter_mini_statements and caches its text views
 * in ViewHolder. onBindViewHolder then reads the entry at that position from listStatements and
 * uses its debit/credit type to pick which amount to show. The list is the caller's own object, so
 * getItemCount and binding see its current contents.
 */
package com.galtetra.customer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtetra.customer.R;
import com.galtetra.customer.models.AccountStatementModel;

import java.util.ArrayList;

public class AdapterMiniStatements extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = AdapterMiniStatements.class.getSimpleName();
    private Context mContext;
    private ArrayList<AccountStatementModel.Table1> listStatements;
    private View.OnClickListener mListener;
    private TextView tvEmptyTextView;
    int size;

    public AdapterMiniStatements(Context mContext, ArrayList<AccountStatementModel.Table1> listStatements) {
        this.mContext = mContext;
        this.listStatements = listStatements;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_mini_statements, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, final int position) {
        // onCreateViewHolder always returns this ViewHolder, so the type check passes for every
        // row of this adapter.
        if (mholder instanceof AdapterMiniStatements.ViewHolder) {
            AdapterMiniStatements.ViewHolder holder = (AdapterMiniStatements.ViewHolder) mholder;
            holder.tvVoucherDate.setText(listStatements.get(position).getVoucherDate());
            holder.tvNarration.setText(listStatements.get(position).getParticularNarration());
            // The view named for available balance is given the voucher number.
            holder.tvAvailableBalance.setText(listStatements.get(position).getVoucherNo());
            // getTypeDrCr must be non-null. Matching ignores case, so "Dr", "DR" or "dr" show the
            // Dr amount marked "Dr." in colorPrimaryDark; any other value, such as "Cr" or "CR",
            // falls to the credit branch and shows the Cr amount.
            if (listStatements.get(position).getTypeDrCr().equalsIgnoreCase("Dr")) {
                holder.tvAmount.setText(listStatements.get(position).getDr());
                holder.tvTransactionType.setText("Dr.");
                // Context.getColor needs API level 23 or higher.
                holder.tvTransactionType.setTextColor(mContext.getColor(R.color.colorPrimaryDark));
            } else {
                holder.tvAmount.setText(listStatements.get(position).getCr());
                holder.tvTransactionType.setText("Cr.");
                holder.tvTransactionType.setTextColor(mContext.getColor(R.color.teal_200));
            }
        }
    }

    @Override
    public int getItemCount() {
        return listStatements.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvVoucherDate;
        TextView tvNarration;
        TextView tvAmount;
        TextView tvTransactionType;
        TextView tvAvailableBalance;

        /**
         * Finds the five text views once per inflated row; if an id is missing from
         * adapter_mini_statements, its field stays null and setText in binding throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.tvVoucherDate = itemView.findViewById(R.id.tv_voucher_date);
            this.tvNarration = itemView.findViewById(R.id.tv_naration);
            this.tvAmount = itemView.findViewById(R.id.tv_amount);
            this.tvTransactionType = itemView.findViewById(R.id.tv_type);
            this.tvAvailableBalance = itemView.findViewById(R.id.tv_available_balance);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getPosition());
            }
        }
    }

    AdapterMiniStatements.OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(AdapterMiniStatements.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
