/*
 * Abstract binding for the activity_esp_touch layout: it exposes the layout's views as final
 * fields, holds the EspTouchViewModel and Presenter variables, and offers static inflate and bind
 * entry points. The views are handed over once by the subclass constructor, while the variables
 * live in mVm and mPresenter and are assigned by the abstract setters, which the subclass
 * implements to also schedule a rebind. Every inflate or bind path ends in the shared
 * ViewDataBinding code with R.layout.activity_esp_touch, which the mapper resolves to
 * ActivityEspTouchBindingImpl.
 */
package com.elmetec.socketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.presenter.Presenter;
import com.elmetec.socketassistant.viewmodel.EspTouchViewModel;

/**
 * Binding for the activity_esp_touch layout.
 */
public abstract class ActivityEspTouchBinding extends ViewDataBinding {
  public final TextView bssidText;

  public final Button confirmButton;

  public final EditText deviceCountText;

  public final TextView messageText;

  public final EditText passwordText;

  public final RadioButton radioButton;

  public final RadioButton radioButton2;

  public final RadioGroup radioGroup;

  public final TextView ssidText;

  public final TextView textView;

  public final TextView textView3;

  public final TextView textView5;

  public final TextView textView6;

  public final Toolbar toolbar;

  public final View view;

  public final View view2;

  public final View view3;

  public final View view4;

  /**
   * Read by the subclass whenever bindings run and by its inverse password listener; null leaves
   * the bound views empty.
   */
  @Bindable
  protected EspTouchViewModel mVm;

  /**
   * Looked up at click time, so replacing it takes effect on the next click without any rebind.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observed LiveData slots the base class tracks; the subclass
   * passes 2.
   */
  protected ActivityEspTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bssidText, Button confirmButton, EditText deviceCountText, TextView messageText,
      EditText passwordText, RadioButton radioButton, RadioButton radioButton2,
      RadioGroup radioGroup, TextView ssidText, TextView textView, TextView textView3,
      TextView textView5, TextView textView6, Toolbar toolbar, View view, View view2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bssidText = bssidText;
    this.confirmButton = confirmButton;
    this.deviceCountText = deviceCountText;
    this.messageText = messageText;
    this.passwordText = passwordText;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.ssidText = ssidText;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setVm(@Nullable EspTouchViewModel vm);

  /**
   * Returns whatever was last passed to setVm, which may be null.
   */
  @Nullable
  public EspTouchViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityEspTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEspTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEspTouchBinding>inflateInternal(inflater, R.layout.activity_esp_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEspTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEspTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEspTouchBinding>inflateInternal(inflater, R.layout.activity_esp_touch, null, false, component);
  }

  @NonNull
  public static ActivityEspTouchBinding bind(@NonNull View view) {
    // The view must be the root of this layout and carry the tag layout/activity_esp_touch_0, or
    // the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEspTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns ActivityEspTouchBindingImpl for this layout id.
    return (ActivityEspTouchBinding)bind(component, view, R.layout.activity_esp_touch);
  }
}
