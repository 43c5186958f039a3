/*
 * Maps the five layouts of this module to their binding classes for the data-binding library.
 * getDataBinder turns a layout resource id into a small local index through layoutIdMap, checks
 * that the root view's tag names the same layout, and builds the matching binding. getLayoutId
 * does the reverse lookup from tag to layout id, and convertBrIdToString turns a variable id into
 * its name. Layouts of other modules are reached through the mappers returned by
 * collectDependencies.
 */
package com.ralretro.global.dress.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityUserFansBindingImpl;
import databinding.ActivityUserFollowingBindingImpl;
import databinding.ActivityUserInfoBindingImpl;
import databinding.ItemProductionBindingImpl;
import databinding.ItemUserBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local indexes 1 to 5 used by the switch in
     * getDataBinder; SparseIntArray.get returns 0 for an unknown key, and no layout uses 0.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        layoutIdMap.put(R.layout.activity_user_fans, 1);

        layoutIdMap.put(R.layout.activity_user_following, 2);

        layoutIdMap.put(R.layout.activity_user_info, 3);

        layoutIdMap.put(R.layout.item_production, 4);

        layoutIdMap.put(R.layout.item_user, 5);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Lists the other mappers this one depends on: the library's base adapters mapper and the
        // common module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralretro.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // An unknown layout id yields 0, so the method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Each tag must equal "layout/<name>_0" for the layout its id maps to. For
                    // example, activity_user_info maps to index 3 and accepts only
                    // "layout/activity_user_info_0"; any other tag throws.
                    if("layout/activity_user_fans_0".equals(tag)) {
                        return new ActivityUserFansBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_fans is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_user_following_0".equals(tag)) {
                        return new ActivityUserFollowingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_following is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/item_production_0".equals(tag)) {
                        return new ItemProductionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_production is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/item_user_0".equals(tag)) {
                        return new ItemUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For a known layout only the tag check runs; no binding is built here, so every call that
        // does not throw returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one not in the table, gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerBrLookup {
        /**
         * Maps variable ids to their names; ids absent from the table have no name here.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(6, "info");
            sKeys.put(8, "isSelf");
            sKeys.put(11, "production");
            sKeys.put(13, "userInfo");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * These are the same tag strings getDataBinder compares against, so a tag accepted there
         * resolves here to the layout id that selected it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_user_fans_0", com.ralretro.global.dress.user.R.layout.activity_user_fans);
            sKeys.put("layout/activity_user_following_0", com.ralretro.global.dress.user.R.layout.activity_user_following);
            sKeys.put("layout/activity_user_info_0", com.ralretro.global.dress.user.R.layout.activity_user_info);
            sKeys.put("layout/item_production_0", com.ralretro.global.dress.user.R.layout.item_production);
            sKeys.put("layout/item_user_0", com.ralretro.global.dress.user.R.layout.item_user);
        }
    }
}
