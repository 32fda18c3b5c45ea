package com.galtetra.customer.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shared by the pickers of the bottom sheets. Built with a list, it is the adapter and draws one
 * line of text a row. Built with a listener, it is the RecyclerView's touch listener and reports a
 * tap on a row as onItemClick(rowView, position).
 */
public abstract class AdapterTextRows<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerView.OnItemTouchListener {
    private ArrayList<T> listRows;
    private OnItemClickListener mListener;
    private GestureDetector mGestureDetector;

    AdapterTextRows(ArrayList<T> listRows) {
        this.listRows = listRows;
    }

    AdapterTextRows(Context mContext, OnItemClickListener listener) {
        this.mListener = listener;
        // Only a single tap counts; a scroll or fling over the rows picks nothing.
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * The text a row shows for its item.
     */
    abstract String getRowText(T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(getRowText(listRows.get(position)));
    }

    @Override
    public int getItemCount() {
        return listRows.size();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && mGestureDetector.onTouchEvent(e)) {
            mListener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // The tap is only reported; the RecyclerView still gets the event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
