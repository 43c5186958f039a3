/*
 * Maps this module's data-binding layouts to their generated binding classes. The static
 * viewIdToLayoutId table turns a layout resource id into a local code from 1 to 10. getDataBinder
 * switches on that code and checks the root view's tag before it builds the binding. getLayoutId
 * does the reverse lookup from a tag to a resource id. collectDependencies returns two more
 * mappers, one from the base adapters library and one from com.ralretro.common, and
 * convertBrIdToString names a binding variable id through InnerBrLookup.
 */
package com.ralretro.global.dress.blog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.blog.binding.PublishBlogBindingImpl;
import app.blog.binding.HomeTabsBindingImpl;
import app.blog.binding.BlogDetailBindingImpl;
import app.blog.binding.ActivityComplaintBindingImpl;
import app.blog.binding.BlogContentBindingImpl;
import app.blog.binding.BlogAuthorBindingImpl;
import app.blog.binding.ItemBlogBindingImpl;
import app.blog.binding.BlogItemBindingImpl;
import app.blog.binding.CommentItemBindingImpl;
import app.blog.binding.StringPairBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not ours".
   */
  private static final int LAYOUT_BLOGCONTENT = 1;

  private static final int LAYOUT_BLOGHEADER = 2;

  private static final int LAYOUT_ACTIVITYADDBLOG = 3;

  private static final int LAYOUT_ACTIVITYBLOG = 4;

  private static final int LAYOUT_ACTIVITYBLOGDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 6;

  private static final int LAYOUT_ITEMBLOG = 7;

  private static final int LAYOUT_ITEMBLOGGRID = 8;

  private static final int LAYOUT_ITEMCOMMENT = 9;

  private static final int LAYOUT_ITEMLIGHTCOMMENT = 10;

  /**
   * The table is keyed by layout resource id, not view id, whatever its name says. It holds ten
   * entries, one for each code above.
   */
  public static final SparseIntArray viewIdToLayoutId;

  static {
    viewIdToLayoutId = new SparseIntArray(10);
    // Keys are this module's layout resource ids from R.layout.
    viewIdToLayoutId.put(R.layout._blog_content, LAYOUT_BLOGCONTENT);
    viewIdToLayoutId.put(R.layout._blog_header, LAYOUT_BLOGHEADER);
    viewIdToLayoutId.put(R.layout.activity_add_blog, LAYOUT_ACTIVITYADDBLOG);
    viewIdToLayoutId.put(R.layout.activity_blog, LAYOUT_ACTIVITYBLOG);
    viewIdToLayoutId.put(R.layout.activity_blog_detail, LAYOUT_ACTIVITYBLOGDETAIL);
    viewIdToLayoutId.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    viewIdToLayoutId.put(R.layout.item_blog, LAYOUT_ITEMBLOG);
    viewIdToLayoutId.put(R.layout.item_blog_grid, LAYOUT_ITEMBLOGGRID);
    viewIdToLayoutId.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    viewIdToLayoutId.put(R.layout.item_light_comment, LAYOUT_ITEMLIGHTCOMMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralretro.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.item_blog maps to 7 and reaches the item_blog case. Any layout id not in
    // the table gives 0, skips the switch and returns null.
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with no tag is an error here, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its _0 tag. Any other tag on a known layout throws instead of
      // returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_BLOGCONTENT: {
          if ("layout/_blog_content_0".equals(tag)) {
            return new BlogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _blog_content is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names. For example, _blog_header builds
        // BlogAuthorBindingImpl and item_light_comment builds StringPairBindingImpl, so edit these
        // cases by tag.
        case  LAYOUT_BLOGHEADER: {
          if ("layout/_blog_header_0".equals(tag)) {
            return new BlogAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _blog_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBLOG: {
          if ("layout/activity_add_blog_0".equals(tag)) {
            return new PublishBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOG: {
          if ("layout/activity_blog_0".equals(tag)) {
            return new HomeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOGDETAIL: {
          if ("layout/activity_blog_detail_0".equals(tag)) {
            return new BlogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOG: {
          if ("layout/item_blog_0".equals(tag)) {
            return new ItemBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOGGRID: {
          if ("layout/item_blog_grid_0".equals(tag)) {
            return new BlogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blog_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new CommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTCOMMENT: {
          if ("layout/item_light_comment_0".equals(tag)) {
            return new StringPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_light_comment is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewIdToLayoutId.get(layoutId);
    // None of these layouts gets a binding from this overload, so even a correctly tagged known
    // layout returns null. Only an untagged view makes it throw.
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
    // SparseArray.get returns null for any id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The variable ids have gaps: 6 to 9 and 11 have no names, so lookups for them return null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the name data binding uses for all properties at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "author");
      sKeys.put(2, "blog");
      sKeys.put(3, "timeCreate");
      sKeys.put(4, "comment");
      sKeys.put(5, "subtitle");
      sKeys.put(10, "title");
      sKeys.put(12, "praised");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table is the inverse of the tag checks in getDataBinder. Each tag string here must
     * match the string its switch case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // The fully qualified R ties each lookup to this module's own layout ids.
      sKeys.put("layout/_blog_content_0", com.ralretro.global.dress.blog.R.layout._blog_content);
      sKeys.put("layout/_blog_header_0", com.ralretro.global.dress.blog.R.layout._blog_header);
      sKeys.put("layout/activity_add_blog_0", com.ralretro.global.dress.blog.R.layout.activity_add_blog);
      sKeys.put("layout/activity_blog_0", com.ralretro.global.dress.blog.R.layout.activity_blog);
      sKeys.put("layout/activity_blog_detail_0", com.ralretro.global.dress.blog.R.layout.activity_blog_detail);
      sKeys.put("layout/activity_complaint_0", com.ralretro.global.dress.blog.R.layout.activity_complaint);
      sKeys.put("layout/item_blog_0", com.ralretro.global.dress.blog.R.layout.item_blog);
      sKeys.put("layout/item_blog_grid_0", com.ralretro.global.dress.blog.R.layout.item_blog_grid);
      sKeys.put("layout/item_comment_0", com.ralretro.global.dress.blog.R.layout.item_comment);
      sKeys.put("layout/item_light_comment_0", com.ralretro.global.dress.blog.R.layout.item_light_comment);
    }
  }
}
