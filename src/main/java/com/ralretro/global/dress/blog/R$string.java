/*
 * Holds string resource ids as compile-time constants. Each int must be resolved through Resources
 * or getString to get the text, and the text returned depends on the device locale.
 */
package com.ralretro.global.dress.blog;

public final class R$string {
  public static final int add_comment = 2131755037;

  public static final int black = 2131755226;

  public static final int blog_c_l_count = 2131755227;

  public static final int blog_submit_fail = 2131755228;

  public static final int blog_submit_suc = 2131755229;

  public static final int blog_title = 2131755230;

  public static final int cancel_black = 2131755238;

  public static final int cancel_follow = 2131755239;

  public static final int comment_fail = 2131755248;

  /**
   * complaint and its seven complaint_ variants have consecutive values from 2131755267 to
   * 2131755274.
   */
  public static final int complaint = 2131755267;

  public static final int complaint_abuse = 2131755268;

  public static final int complaint_hint = 2131755269;

  public static final int complaint_other = 2131755270;

  public static final int complaint_politics = 2131755271;

  public static final int complaint_porn = 2131755272;

  public static final int complaint_suc = 2131755273;

  public static final int complaint_violation = 2131755274;

  public static final int delete = 2131755280;

  public static final int fail = 2131755305;

  public static final int follow = 2131755310;

  public static final int no_comment = 2131755412;

  public static final int no_data = 2131755413;

  public static final int no_img = 2131755415;

  public static final int no_network = 2131755416;

  public static final int reply = 2131755444;

  public static final int say_hello = 2131755453;

  public static final int select_img = 2131755455;

  public static final int send = 2131755456;

  /**
   * The srl_footer_ and srl_header_ ids are fourteen consecutive values from 2131755464 to
   * 2131755477, seven in each group.
   */
  public static final int srl_footer_failed = 2131755464;

  public static final int srl_footer_finish = 2131755465;

  public static final int srl_footer_loading = 2131755466;

  public static final int srl_footer_nothing = 2131755467;

  public static final int srl_footer_pulling = 2131755468;

  public static final int srl_footer_refreshing = 2131755469;

  public static final int srl_footer_release = 2131755470;

  /**
   * The header group has secondary where the footer group has nothing, so code that pairs one
   * group with the other cannot match every entry.
   */
  public static final int srl_header_failed = 2131755471;

  public static final int srl_header_finish = 2131755472;

  public static final int srl_header_loading = 2131755473;

  public static final int srl_header_pulling = 2131755474;

  public static final int srl_header_refreshing = 2131755475;

  public static final int srl_header_release = 2131755476;

  public static final int srl_header_secondary = 2131755477;

  /**
   * submit and submit_blog_tip hold 2131755480 and 2131755481, while suc is the next value,
   * 2131755482.
   */
  public static final int submit = 2131755480;

  public static final int submit_blog_tip = 2131755481;

  public static final int suc = 2131755482;

  public static final int write_comment = 2131755616;

  /**
   * The private constructor blocks instantiation, so only the static ids are reachable.
   */
  private R$string() {}
}
