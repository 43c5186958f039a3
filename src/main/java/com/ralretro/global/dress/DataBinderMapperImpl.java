/*
 * Decides which data-binding object to build for a view inflated from one of this module's four
 * binding layouts, and lists the other mappers to consult. dressLayoutIds turns a layout resource
 * id into a local index from 1 to 4. getDataBinder switches on that index and checks the view's
 * tag string before it constructs a binding. getLayoutId goes the other way, from tag string to
 * layout id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids through
 * InnerBrLookup, and all three tables are filled once in static initializers and only read
 * afterwards.
 */
package com.ralretro.global.dress;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index used in getDataBinder.
  public static final SparseIntArray dressLayoutIds = new SparseIntArray(4);

  static {
    dressLayoutIds.put(R.layout.activity_dress, 1);
    dressLayoutIds.put(R.layout.activity_splash, 2);
    dressLayoutIds.put(R.layout.item_dress_actor, 3);
    dressLayoutIds.put(R.layout.item_dress_blog, 4);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and callers see them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralretro.common.DataBinderMapperImpl());
    result.add(new com.ralretro.global.dress.ad.DataBinderMapperImpl());
    result.add(new com.ralretro.global.dress.blog.DataBinderMapperImpl());
    result.add(new com.ralretro.global.dress.store.DataBinderMapperImpl());
    result.add(new com.ralretro.global.dress.user.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_dress_actor yields 3 and goes to case 3, while a layout id from
    // another module yields 0 and falls through to return null.
    int localizedLayoutId = dressLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag throws RuntimeException. A tag that differs from the
      // exact "layout/<name>_0" string throws IllegalArgumentException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_dress_0".equals(tag)) {
            // The pairing in each case decides which binding class every view of that layout
            // receives, so editing it changes the binding for every such view.
            return new binding.PagerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_splash_0".equals(tag)) {
            return new binding.ControlBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_dress_actor_0".equals(tag)) {
            return new binding.DressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_actor is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_dress_blog_0".equals(tag)) {
            return new binding.DressItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_blog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int viewId) {
    // Returning early on an empty array ensures views[0] below is only read when it exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = dressLayoutIds.get(viewId);
    // For a known layout only the first view's tag is checked, and every path then returns null,
    // so this overload never builds a binding.
    if(localizedLayoutId > 0){
      final Object tag = views[ 0].getTag();
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids missing from the table: 7 gives "dress" and 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not mine" value that dressLayoutIds
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when the lookup found an entry, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder class, its table is built on first use, which is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "dress");
    }
  }

  /**
   * The keys must match the tag strings tested in getDataBinder exactly, or the two directions of
   * the lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_dress_0", com.ralretro.global.dress.R.layout.activity_dress);
      sKeys.put("layout/activity_splash_0", com.ralretro.global.dress.R.layout.activity_splash);
      sKeys.put("layout/item_dress_actor_0", com.ralretro.global.dress.R.layout.item_dress_actor);
      sKeys.put("layout/item_dress_blog_0", com.ralretro.global.dress.R.layout.item_dress_blog);
    }
  }
}
