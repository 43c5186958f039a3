/*
 * Holds fifteen layout resource ids. Ten of the names match layouts that DataBinderMapperImpl
 * registers.
 */
package com.ralretro.global.dress.blog;

public final class R$layout {
  public static final int _blog_content = 2131492864;

  public static final int _blog_header = 2131492865;

  public static final int activity_add_blog = 2131492895;

  public static final int activity_blog = 2131492896;

  public static final int activity_blog_detail = 2131492897;

  public static final int activity_complaint = 2131492900;

  /**
   * blog_poster, the three fragment_ layouts and item_complaint have no entry in the data-binding
   * mapper, so its getDataBinder returns null for them.
   */
  public static final int blog_poster = 2131493068;

  public static final int fragment_blog_grid = 2131493090;

  public static final int fragment_blog_list = 2131493091;

  public static final int fragment_user_blog = 2131493099;

  public static final int item_blog = 2131493101;

  public static final int item_blog_grid = 2131493102;

  public static final int item_comment = 2131493104;

  public static final int item_complaint = 2131493105;

  public static final int item_light_comment = 2131493112;

  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for its
   * static ids.
   */
  private R$layout() {}
}
