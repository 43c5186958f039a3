/*
 * Int ids for the module's layouts. Only activity_dress, activity_splash, item_dress_actor and
 * item_dress_blog appear in DataBinderMapperImpl's tables, so its getDataBinder returns null for
 * any other layout listed here.
 */
package com.ralretro.global.dress;

public final class R$layout {
  public static final int activity_buy_suit=0x7f0c0022;

  public static final int activity_dress=0x7f0c0025;

  public static final int activity_language=0x7f0c0027;

  public static final int activity_setting=0x7f0c0029;

  public static final int activity_splash=0x7f0c002a;

  /**
   * This layout is not among the four with data bindings in DataBinderMapperImpl.
   */
  public static final int activity_splash_ad=0x7f0c002b;

  public static final int buy_suit_dialog=0x7f0c00d0;

  public static final int fragment_actor=0x7f0c00e1;

  public static final int fragment_dress_blog=0x7f0c00e4;

  public static final int fragment_dress_group=0x7f0c00e5;

  public static final int fragment_dress_play=0x7f0c00e6;

  public static final int fragment_dress_suit=0x7f0c00e7;

  public static final int item_dress_actor=0x7f0c00f2;

  /**
   * Together with item_dress_actor, this layout has a binding, DressItemBindingImpl, chosen by its
   * tag "layout/item_dress_blog_0".
   */
  public static final int item_dress_blog=0x7f0c00f3;

  public static final int item_dress_group=0x7f0c00f4;

  public static final int item_dress_group_fitting=0x7f0c00f5;

  public static final int item_dress_suit=0x7f0c00f6;

  public static final int item_language=0x7f0c00f7;

  public static final int item_suit_item=0x7f0c00fe;

  public static final int privacy_guide_dialog=0x7f0c0145;

  private R$layout() {}
}
