/*
 * Gives typed access to the views of the activity_main layout and to its two bound variables, a
 * MainViewModel and a Presenter. Every static inflate and bind method ends in a ViewDataBinding
 * call that takes R.layout.activity_main and returns the binding object for that layout. That call
 * passes the resolved views into the constructor. Callers set the variables through the abstract
 * setVm and setPresenter, which the concrete subclass implements so that a change schedules a
 * rebind. The getters only return what was last stored.
 */
package com.elmetec.socketassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.elmetec.socketassistant.R;
import com.elmetec.socketassistant.presenter.Presenter;
import com.elmetec.socketassistant.viewmodel.MainViewModel;

/**
 * Every view field is final and assigned once in the constructor, so these references stay fixed
 * for the life of the binding; only mVm and mPresenter change afterwards.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addExtraButton;

  @NonNull
  public final ImageButton atButton;

  @NonNull
  public final Spinner charsetSpinner;

  @NonNull
  public final CheckBox clearWhenSendButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final CheckBox hexReceiveButton;

  @NonNull
  public final CheckBox hexTransmitButton;

  @NonNull
  public final CheckBox lineWrapButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can assign it; it stays null until setVm is called, and getVm
   * returns it unchanged.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the views
   * arrive already resolved from the inflated hierarchy, in the order the subclass reads them from
   * its lookup array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addExtraButton, ImageButton atButton, Spinner charsetSpinner,
      CheckBox clearWhenSendButton, ConstraintLayout constraintLayout2, DrawerLayout drawerLayout,
      EditText editText, ConstraintLayout extraLayout, CheckBox hexReceiveButton,
      CheckBox hexTransmitButton, CheckBox lineWrapButton, LinearLayout linearLayout,
      NavigationView navigationView, RecyclerView recyclerView, ImageButton sendButton,
      TextView textView4, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtraButton = addExtraButton;
    this.atButton = atButton;
    this.charsetSpinner = charsetSpinner;
    this.clearWhenSendButton = clearWhenSendButton;
    this.constraintLayout2 = constraintLayout2;
    this.drawerLayout = drawerLayout;
    this.editText = editText;
    this.extraLayout = extraLayout;
    this.hexReceiveButton = hexReceiveButton;
    this.hexTransmitButton = hexTransmitButton;
    this.lineWrapButton = lineWrapButton;
    this.linearLayout = linearLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.sendButton = sendButton;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; when attachToRoot is true the
    // inflated root is added to root, otherwise root only supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_main; the layout id passed in the overload below
    // tells the library which binding class to return.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
