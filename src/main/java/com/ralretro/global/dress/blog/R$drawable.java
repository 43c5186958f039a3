/*
 * Holds twenty drawable resource ids as compile-time constants. Each one is a key for Resources or
 * view setters, not image data.
 */
package com.ralretro.global.dress.blog;

public final class R$drawable {
  public static final int bg_add_blog_et = 2131231067;

  public static final int bg_add_blog_img = 2131231068;

  public static final int bg_add_comment = 2131231069;

  public static final int bg_avatar = 2131231070;

  public static final int bg_blog_grid = 2131231071;

  public static final int bg_blog_list = 2131231072;

  public static final int bg_complaint = 2131231077;

  public static final int bg_complaint_btn = 2131231078;

  public static final int bg_et = 2131231084;

  public static final int checkbox_like_style = 2131231114;

  public static final int ck_complaint = 2131231115;

  /**
   * The values jump between ck_complaint and et_cursor, so no id can be derived from a neighbour
   * by arithmetic.
   */
  public static final int et_cursor = 2131233936;

  public static final int ic_add_blog = 2131233940;

  public static final int ic_back = 2131233941;

  public static final int ic_blog_comment = 2131233942;

  public static final int ic_blog_like = 2131233943;

  public static final int ic_blog_like_sel = 2131233944;

  public static final int ic_blog_more = 2131233945;

  public static final int ic_ck = 2131233986;

  public static final int ic_ck_checked = 2131233987;

  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for its
   * static ids.
   */
  private R$drawable() {}
}
