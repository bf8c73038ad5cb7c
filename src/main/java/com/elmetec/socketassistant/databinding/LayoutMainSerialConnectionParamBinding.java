/*
 * Declares the typed view holder for the serial connection parameter layout. It exposes the two
 * spinners as fields and keeps the MainViewModel in a bindable field. Its static inflate and bind
 * methods all pass this layout's resource id to the data binding library, using the default
 * component unless one is given. The concrete subclass supplies setVm and performs the view
 * updates.
 */
package com.elmetec.socketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.viewmodel.MainViewModel;

public abstract class LayoutMainSerialConnectionParamBinding extends ViewDataBinding {
    /**
     * Both spinners are only exposed here and no binding expression touches them, so any adapter
     * or selection comes from code that uses these fields.
     */
    @NonNull
    public final Spinner serialParitySpinner;
    @NonNull
    public final Spinner serialPortSpinner;
    /**
     * Marked bindable so that notifyPropertyChanged for the vm id reaches this binding's
     * observers; the subclass writes it in setVm.
     */
    @Bindable
    protected MainViewModel mVm;

    protected LayoutMainSerialConnectionParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Spinner serialParitySpinner, Spinner serialPortSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serialParitySpinner = serialParitySpinner;
        this.serialPortSpinner = serialPortSpinner;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates under root with the default component; when attachToRoot is false, root only
     * supplies layout params and the caller adds the view itself.
     */
    @NonNull
    public static LayoutMainSerialConnectionParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainSerialConnectionParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMainSerialConnectionParamBinding>inflateInternal(inflater, R.layout.layout_main_serial_connection_param, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view is created without parent layout params until the
     * caller adds it somewhere.
     */
    @NonNull
    public static LayoutMainSerialConnectionParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainSerialConnectionParamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutMainSerialConnectionParamBinding>inflateInternal(inflater, R.layout.layout_main_serial_connection_param, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, and expects it to come from
     * layout_main_serial_connection_param so the cast to this type holds.
     */
    @NonNull
    public static LayoutMainSerialConnectionParamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMainSerialConnectionParamBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMainSerialConnectionParamBinding)bind(component, view, R.layout.layout_main_serial_connection_param);
    }
}
