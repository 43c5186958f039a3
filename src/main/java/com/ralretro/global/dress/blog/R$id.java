/*
 * Holds twenty-eight view id constants that layouts assign to views and that code passes to
 * find-view calls.
 */
package com.ralretro.global.dress.blog;

public final class R$id {
  public static final int btn = 2131296771;

  public static final int btn_send = 2131296772;

  public static final int cb = 2131296780;

  public static final int cb_like = 2131296781;

  public static final int container = 2131296809;

  public static final int content = 2131296810;

  public static final int empty = 2131296862;

  public static final int et_content = 2131296868;

  public static final int header = 2131296901;

  public static final int iv_add = 2131296935;

  public static final int iv_avatar = 2131296936;

  public static final int iv_back = 2131296937;

  public static final int iv_bg = 2131296938;

  public static final int iv_comment = 2131296941;

  public static final int iv_poster = 2131296946;

  public static final int ll_et = 2131296965;

  public static final int menu = 2131296997;

  public static final int pager = 2131297078;

  public static final int rv = 2131297113;

  public static final int rv_comments = 2131297114;

  /**
   * The values have gaps, so code must look each id up by name and never compute one from another.
   */
  public static final int srl = 2131297165;

  public static final int tab_layout = 2131297186;

  public static final int toolbar = 2131297226;

  public static final int tv = 2131297238;

  public static final int tv_comment = 2131297240;

  public static final int tv_content = 2131297241;

  public static final int tv_no_img = 2131297245;

  public static final int tv_reply = 2131297247;

  /**
   * The private constructor blocks instantiation, so only the static ids are reachable.
   */
  private R$id() {}
}
