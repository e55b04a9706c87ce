/*
 * Resolves the toast_view layout to its generated binding for the data-binding runtime.
 * getLayoutId turns a root-view tag into a layout id. getDataBinder maps that id to local type 1
 * through layoutViewTypes, checks the tag and builds ToastDataBinding. Layouts not in the table
 * yield null, and collectDependencies supplies the base-adapters mapper for them.
 */
package com.meldelor.admodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ToastDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for absent keys, so local types start at 1 and 0 means the layout
   * is not handled here.
   */
  public static final SparseIntArray layoutViewTypes = new SparseIntArray(1);

  static {
    layoutViewTypes.put(R.layout.toast_view, 1);
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutViewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the tag "layout/toast_view_0" is accepted; any other tag on this layout throws
          // instead of binding the wrong variant.
          if ("layout/toast_view_0".equals(tag)) {
            return new ToastDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutViewTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0: "layout/toast_view_0" gives R.layout.toast_view and anything else
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Absent ids give null; 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/toast_view_0", com.meldelor.admodule.R.layout.toast_view);
    }
  }
}
