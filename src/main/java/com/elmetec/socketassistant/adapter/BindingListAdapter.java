/*
 * Adapts a list to RecyclerView through a single row layout. Each new holder gets the shared
 * presenter once, and each bind sets that row's item and applies it at once.
 */
package com.elmetec.socketassistant.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.socketassistant.BR;

import java.util.Collections;
import java.util.List;

/**
 * Shows a list through a data-binding row layout: each row's binding gets its item as the item
 * variable, and the presenter, where the layout has one.
 */
public class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.BindingHolder> {
    private final int layoutId;
    private final Object presenter;
    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    private List<T> items = Collections.emptyList();

    public BindingListAdapter(int layoutId, Object presenter) {
        this.layoutId = layoutId;
        this.presenter = presenter;
    }

    /**
     * The list is kept by reference and every row is redrawn; a later change to the same list
     * shows only after the adapter is notified again.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // The presenter is the same for every row, so it is set only when a holder is created, not
        // on each bind.
        binding.setVariable(BR.presenter, presenter);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(BR.item, items.get(position));
        // Applying the bindings now, not on the next frame, keeps a recycled row from being
        // measured or drawn with its previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
