/*
 * Maps the store module's two data-binding layouts to their generated binding classes, and answers
 * reverse lookups. getDataBinder turns a layout resource id into a small local constant, checks
 * the root view's tag against the exact expected string, and builds the matching binding; any
 * other layout id yields null. collectDependencies returns the mappers of three other modules.
 * convertBrIdToString and getLayoutId read two lookup tables.
 */
package com.ralretro.global.dress.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivityStoreBindingImpl;
import binding.ItemStoreSuitBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYSTORE = 1;

  private static final int LAYOUT_ITEMSTORESUIT = 2;

  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    layoutIds.put(R.layout.item_store_suit, LAYOUT_ITEMSTORESUIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTORE: {
          // The tag must equal this string exactly; a view of the right layout with any other tag
          // throws instead of returning null.
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORESUIT: {
          if ("layout/item_store_suit_0".equals(tag)) {
            return new ItemStoreSuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_suit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked; no binding is built for several roots here, so this
    // method returns null or throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralretro.common.DataBinderMapperImpl());
    result.add(new com.ralretro.global.dress.ad.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 9; for example, id 5 has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0 rather than unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Nested holder classes fill their tables on first use rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_store_0", com.ralretro.global.dress.store.R.layout.activity_store);
      sKeys.put("layout/item_store_suit_0", com.ralretro.global.dress.store.R.layout.item_store_suit);
    }
  }
}
