/*
 * Int view ids that code passes to lookups such as findViewById to reach widgets in this module's
 * layouts. Each field is an inline compile-time constant, so other classes can use it in switch
 * labels.
 */
package com.ralretro.global.dress;

public final class R$id {
  public static final int back=0x7f0901f2;

  public static final int btn=0x7f090203;

  public static final int close=0x7f090223;

  public static final int container=0x7f090229;

  public static final int fl_fittings=0x7f090273;

  public static final int fl_play=0x7f090274;

  public static final int ib_delete=0x7f09028c;

  public static final int ib_mine=0x7f09028d;

  public static final int ib_music=0x7f09028e;

  public static final int ib_rand=0x7f09028f;

  public static final int ib_save=0x7f090290;

  public static final int ib_share=0x7f090291;

  public static final int ib_start=0x7f090292;

  public static final int ib_store=0x7f090293;

  public static final int iv=0x7f0902a6;

  /**
   * ad/R$id sets its own iv_back to this same value in a static block, so both names resolve to
   * one view id.
   */
  public static final int iv_back=0x7f0902a9;

  public static final int iv_bg=0x7f0902aa;

  public static final int iv_buy=0x7f0902ab;

  public static final int iv_dress_role=0x7f0902ae;

  public static final int iv_feed=0x7f0902af;

  public static final int iv_icon=0x7f0902b0;

  public static final int iv_lock=0x7f0902b1;

  public static final int iv_poster=0x7f0902b2;

  public static final int iv_role=0x7f0902b3;

  public static final int iv_store=0x7f0902b5;

  public static final int left_btn=0x7f0902bc;

  public static final int ll_buy=0x7f0902c4;

  public static final int ll_groups=0x7f0902c8;

  public static final int ll_name=0x7f0902ca;

  public static final int pager=0x7f090336;

  public static final int pb_loading=0x7f09033f;

  public static final int right_btn=0x7f090352;

  public static final int rl_privacy=0x7f090355;

  public static final int rl_user_agreement=0x7f090356;

  public static final int rv=0x7f090359;

  public static final int rv_groups=0x7f09035b;

  public static final int tv=0x7f0903d6;

  public static final int tv_buy=0x7f0903d7;

  public static final int tv_content=0x7f0903d9;

  public static final int tv_name=0x7f0903dc;

  public static final int v_test=0x7f0903ec;

  /**
   * A private constructor keeps this a pure constant holder.
   */
  private R$id() {}
}
