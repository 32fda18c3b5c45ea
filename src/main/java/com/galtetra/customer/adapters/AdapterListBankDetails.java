/*
 * Shows a list of bank accounts as cards, each with account number, scheme name and current
 * balance, and opens AccountDetailsActivity for the tapped account. RecyclerView calls
 * onCreateViewHolder to inflate adapter_bank_list, then onBindViewHolder fills the holder's views
 * from listBankAccouts at that position and attaches a card click listener. The adapter keeps the
 * caller's list reference rather than a copy. The context it is given serves both to start the
 * activity and, cast to AppCompatActivity, to set the transition.
 */
package com.galtetra.customer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galtetra.customer.R;
import com.galtetra.customer.acitivities.AccountDetailsActivity;
import com.galtetra.customer.models.AccountDetails;

import java.util.ArrayList;

public class AdapterListBankDetails extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = AdapterListBankDetails.class.getSimpleName();
    private Context mContext;
    /**
     * Same list object the caller passed in; the adapter reads it directly, so its size and
     * contents at bind time decide what is shown.
     */
    private ArrayList<AccountDetails.Table1> listBankAccouts;
    private View.OnClickListener mListener;
    private TextView tvEmptyTextView;
    int size;

    public AdapterListBankDetails(Context mContext, ArrayList<AccountDetails.Table1> listBankAccounts) {
        this.mContext = mContext;
        this.listBankAccouts = listBankAccounts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bank_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, final int position) {
        // Only holders built by onCreateViewHolder pass this check, and that method always returns
        // this ViewHolder, so every bound row takes this branch.
        if (mholder instanceof AdapterListBankDetails.ViewHolder) {
            AdapterListBankDetails.ViewHolder holder = (AdapterListBankDetails.ViewHolder) mholder;
            holder.tvAccountNumber.setText(listBankAccouts.get(position).getAccountNo());
            holder.tvUserName.setText(listBankAccouts.get(position).getSchemeName());
            holder.tvCurrentBalance.setText(listBankAccouts.get(position).getCurrentBalance());
            // The listener captures the position from this bind, and each rebind replaces it, so a
            // tap uses the position the card was last bound to.
            holder.cvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, AccountDetailsActivity.class);
                    // Table1 goes in as Serializable. The key "details" must
                    // match the one AccountDetailsActivity reads.
                    intent.putExtra("details", listBankAccouts.get(position));
                    mContext.startActivity(intent);
                    ((AppCompatActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
            });
            holder.cvView.setTag(position);
        }
    }

    @Override
    public int getItemCount() {
        return listBankAccouts.size();
    }

    /**
     * Looks up the three text views and the card once per inflated row, so binding does not search
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvAccountNumber;
        TextView tvUserName;
        TextView tvCurrentBalance;
        CardView cvView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvAccountNumber = itemView.findViewById(R.id.tv_account_number);
            this.tvUserName = itemView.findViewById(R.id.tv_user_name);
            this.tvCurrentBalance = itemView.findViewById(R.id.tv_current_balance);
            this.cvView = itemView.findViewById(R.id.cv_bank_details);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, getPosition());
            }
        }
    }

    AdapterListBankDetails.OnItemClickListener mItemClickListener;

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setOnItemClickListener(AdapterListBankDetails.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
