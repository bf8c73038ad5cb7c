/*
 * Combines several data-binding mappers into one. The constructor registers the app's mapper and,
 * recursively, every mapper it depends on. Each lookup then asks them in registration order. The
 * list is filled once at construction and only read afterwards.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper that DataBindingUtil loads: it asks this app's mapper, and every mapper that one
 * depends on, in turn; the first answer that is not null or 0 wins.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    addMapper(new com.elmetec.socketassistant.DataBinderMapperImpl());
  }

  /**
   * Registration is depth-first: a mapper is appended before its dependencies, so the app's own
   * mapper is always asked first. The class check skips a mapper whose class is already listed,
   * which also ends the recursion when two mappers depend on each other.
   */
  private void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper existing : mMappers) {
      if (existing.getClass() == mapper.getClass()) {
        return;
      }
    }
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
