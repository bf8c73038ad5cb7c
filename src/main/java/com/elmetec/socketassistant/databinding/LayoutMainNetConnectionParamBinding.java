/*
 * Base binding for the network connection parameter form, holding only the bound MainViewModel
 * because none of the form's views are exposed as fields. The static inflate and bind overloads
 * without a component hand DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate or attach layout_main_net_connection_param, and the concrete subclass
 * implements setVm and performs the binding.
 */
package com.elmetec.socketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.viewmodel.MainViewModel;

public abstract class LayoutMainNetConnectionParamBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mVm;

  protected LayoutMainNetConnectionParamBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMainNetConnectionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainNetConnectionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<LayoutMainNetConnectionParamBinding>inflateInternal(inflater, R.layout.layout_main_net_connection_param, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainNetConnectionParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainNetConnectionParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view still has to be added
    // to a container.
    return ViewDataBinding.<LayoutMainNetConnectionParamBinding>inflateInternal(inflater, R.layout.layout_main_net_connection_param, null, false, component);
  }

  public static LayoutMainNetConnectionParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainNetConnectionParamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from layout_main_net_connection_param, and the result is cast to
    // this type.
    return (LayoutMainNetConnectionParamBinding)bind(component, view, R.layout.layout_main_net_connection_param);
  }
}
