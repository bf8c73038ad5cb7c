/*
 * Base binding for the navigation header, exposing its constraint layout, local IP text, user
 * image and user name text together with the bound MainViewModel. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or attach layout_main_nav_header and return the binding,
 * while the concrete subclass implements setVm and fills the views.
 */
package com.elmetec.socketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.viewmodel.MainViewModel;

public abstract class LayoutMainNavHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView localIpText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userText;

  @Bindable
  protected MainViewModel mVm;

  protected LayoutMainNavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, TextView localIpText, ImageView userImage, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.localIpText = localIpText;
    this.userImage = userImage;
    this.userText = userText;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMainNavHeaderBinding>inflateInternal(inflater, R.layout.layout_main_nav_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<LayoutMainNavHeaderBinding>inflateInternal(inflater, R.layout.layout_main_nav_header, null, false, component);
  }

  public static LayoutMainNavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainNavHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from layout_main_nav_header, and the result is cast to this
    // type.
    return (LayoutMainNavHeaderBinding)bind(component, view, R.layout.layout_main_nav_header);
  }
}
