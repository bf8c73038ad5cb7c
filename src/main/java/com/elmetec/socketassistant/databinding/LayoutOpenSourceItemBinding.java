/*
 * Declares the typed holder for the open-source list item layout. It exposes the three text views
 * and two bindable fields, item and presenter, which the concrete subclass writes in setItem and
 * setPresenter. The static inflate and bind methods all pass the layout_open_source_item resource
 * id to the data binding library, with the default component unless one is given.
 */
package com.elmetec.socketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.model.local.OpenSourceDao;
import com.elmetec.socketassistant.presenter.ItemPresenter;

public abstract class LayoutOpenSourceItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView9;
    /**
     * Returned by getItem; the subclass shows its name, author and description and passes it to
     * the presenter when the row is clicked.
     */
    @Bindable
    protected OpenSourceDao mItem;
    /**
     * May be null, in which case a click on the row does nothing.
     */
    @Bindable
    protected ItemPresenter mPresenter;

    protected LayoutOpenSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView10, TextView textView7, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView10 = textView10;
        this.textView7 = textView7;
        this.textView9 = textView9;
    }

    public abstract void setItem(@Nullable OpenSourceDao item);

    @Nullable
    public OpenSourceDao getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ItemPresenter presenter);

    @Nullable
    public ItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; when attachToRoot is true, the returned binding's root view is
     * already added under root.
     */
    @NonNull
    public static LayoutOpenSourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOpenSourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutOpenSourceItemBinding>inflateInternal(inflater, R.layout.layout_open_source_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is created without parent layout params.
     */
    @NonNull
    public static LayoutOpenSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOpenSourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOpenSourceItemBinding>inflateInternal(inflater, R.layout.layout_open_source_item, null, false, component);
    }

    /**
     * Expects a view that was inflated from layout_open_source_item, so that the cast to this type
     * holds.
     */
    @NonNull
    public static LayoutOpenSourceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOpenSourceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutOpenSourceItemBinding)bind(component, view, R.layout.layout_open_source_item);
    }
}
