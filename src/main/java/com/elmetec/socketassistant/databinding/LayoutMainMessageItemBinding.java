/*
 * Gives typed access to the three text views of the layout_main_message_item layout and to its
 * single bound variable, a MessageDao item. Instances come from the static inflate or bind
 * methods, which pass R.layout.layout_main_message_item to ViewDataBinding. The concrete subclass
 * supplies setItem, while getItem returns the last item stored, or null before any was set.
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
import com.elmetec.socketassistant.model.local.MessageDao;

public abstract class LayoutMainMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final TextView sendText;

  /**
   * Protected so the subclass setItem can store it; getItem returns it without reading the views.
   */
  @Bindable
  protected MessageDao mItem;

  protected LayoutMainMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView receivedText, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.receivedText = receivedText;
    this.sendText = sendText;
  }

  public abstract void setItem(@Nullable MessageDao item);

  @Nullable
  public MessageDao getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutMainMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root straight away; passing a parent
    // with false still lets it supply layout parameters for the root view of the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainMessageItemBinding>inflateInternal(inflater, R.layout.layout_main_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainMessageItemBinding>inflateInternal(inflater, R.layout.layout_main_message_item, null, false, component);
  }

  public static LayoutMainMessageItemBinding bind(@NonNull View view) {
    // Turns an existing row view into this binding using the default component; the overload below
    // finds the binding class by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainMessageItemBinding)bind(component, view, R.layout.layout_main_message_item);
  }
}
