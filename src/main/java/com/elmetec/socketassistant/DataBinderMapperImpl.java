/*
 * Resolves a layout resource id and the tag on an inflated root view to the binding class for that
 * layout, and maps tag strings and variable ids back to layout ids and names. A layout id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root tag is
 * checked against the one string expected for that layout before the binding is built. Layouts not
 * in the table yield null, and collectDependencies supplies a further mapper from the base
 * adapters library.
 */
package com.elmetec.socketassistant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.socketassistant.databinding.ActivityEspTouchBindingImpl;
import com.elmetec.socketassistant.databinding.ActivityMainBindingImpl;
import com.elmetec.socketassistant.databinding.LayoutMainMessageItemBindingImpl;
import com.elmetec.socketassistant.databinding.LayoutMainNavHeaderBindingImpl;
import com.elmetec.socketassistant.databinding.LayoutMainNetConnectionParamBindingImpl;
import com.elmetec.socketassistant.databinding.LayoutMainSerialConnectionParamBindingImpl;
import com.elmetec.socketassistant.databinding.LayoutOpenSourceItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource layout ids to the local constants 1 to 7; they start at 1 because
   * SparseIntArray.get returns 0 for a missing key, which the callers read as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  private static final int LAYOUT_ACTIVITYESPTOUCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_LAYOUTMAINMESSAGEITEM = 3;

  private static final int LAYOUT_LAYOUTMAINNAVHEADER = 4;

  private static final int LAYOUT_LAYOUTMAINNETCONNECTIONPARAM = 5;

  private static final int LAYOUT_LAYOUTMAINSERIALCONNECTIONPARAM = 6;

  private static final int LAYOUT_LAYOUTOPENSOURCEITEM = 7;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esp_touch, LAYOUT_ACTIVITYESPTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_message_item, LAYOUT_LAYOUTMAINMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_nav_header, LAYOUT_LAYOUTMAINNAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_net_connection_param, LAYOUT_LAYOUTMAINNETCONNECTIONPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_serial_connection_param, LAYOUT_LAYOUTMAINSERIALCONNECTIONPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_source_item, LAYOUT_LAYOUTOPENSOURCEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout reads back as 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched, so this fails loudly instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYESPTOUCH: {
          // Each case accepts only its own tag with the _0 suffix: activity_esp_touch with tag
          // layout/activity_main_0 fails the equals check and throws rather than building a
          // mismatched binding.
          if("layout/activity_esp_touch_0".equals(tag)) {
            return new ActivityEspTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_esp_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINMESSAGEITEM: {
          if("layout/layout_main_message_item_0".equals(tag)) {
            return new LayoutMainMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINNAVHEADER: {
          if("layout/layout_main_nav_header_0".equals(tag)) {
            return new LayoutMainNavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINNETCONNECTIONPARAM: {
          if("layout/layout_main_net_connection_param_0".equals(tag)) {
            return new LayoutMainNetConnectionParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_net_connection_param is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINSERIALCONNECTIONPARAM: {
          if("layout/layout_main_serial_connection_param_0".equals(tag)) {
            return new LayoutMainSerialConnectionParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_serial_connection_param is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENSOURCEITEM: {
          if("layout/layout_open_source_item_0".equals(tag)) {
            return new LayoutOpenSourceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_source_item is invalid. Received: " + tag);
        }
      }
    }
    // Every one of the seven local ids has a case above, so this is reached only for layouts
    // missing from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: a null or empty array has no first view to read a tag from, so nothing
    // is bound.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in the table is listed here, so after the tag check every known layout still
      // ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: a root tag maps to its layout id, and a null or
    // unrecognised tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for a BR id, or null for any id other than 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency this mapper reports.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the JVM builds this table only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Keyed by the same tag strings getDataBinder compares against, so both tables must change
   * together when a layout is added.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_esp_touch_0", com.elmetec.socketassistant.R.layout.activity_esp_touch);
      sKeys.put("layout/activity_main_0", com.elmetec.socketassistant.R.layout.activity_main);
      sKeys.put("layout/layout_main_message_item_0", com.elmetec.socketassistant.R.layout.layout_main_message_item);
      sKeys.put("layout/layout_main_nav_header_0", com.elmetec.socketassistant.R.layout.layout_main_nav_header);
      sKeys.put("layout/layout_main_net_connection_param_0", com.elmetec.socketassistant.R.layout.layout_main_net_connection_param);
      sKeys.put("layout/layout_main_serial_connection_param_0", com.elmetec.socketassistant.R.layout.layout_main_serial_connection_param);
      sKeys.put("layout/layout_open_source_item_0", com.elmetec.socketassistant.R.layout.layout_open_source_item);
    }
  }
}
