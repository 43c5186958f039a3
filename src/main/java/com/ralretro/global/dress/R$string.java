/*
 * Int resource ids for the module's strings: user-facing text for unlocking, saving, ads and
 * settings, plus Firebase and Google configuration values. Code passes these ids to resource calls
 * such as getString to get the text.
 */
package com.ralretro.global.dress;

public final class R$string {
  public static final int ad_reward_fail=0x7f10001b;

  public static final int ad_unlock_tip=0x7f10001c;

  public static final int agree=0x7f10001e;

  public static final int app_name=0x7f1000d6;

  public static final int back=0x7f1000d8;

  public static final int back_and_save=0x7f1000d9;

  public static final int buy_suit_btn=0x7f1000e1;

  public static final int cancel=0x7f1000e5;

  /**
   * ad/R$string assigns channel the same value in a static block, so both classes point to one
   * string resource.
   */
  public static final int channel=0x7f1000e8;

  public static final int clear_dress=0x7f1000ed;

  /**
   * This entry and the google_* and gcm_* entries below are configuration values that the Firebase
   * libraries read by name, so renaming them breaks that lookup.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f1000ef;

  public static final int confirm=0x7f10010b;

  public static final int default_web_client_id=0x7f10010e;

  public static final int dress_save_fail=0x7f100111;

  public static final int dress_save_suc=0x7f100112;

  public static final int gcm_defaultSenderId=0x7f10012f;

  public static final int google_api_key=0x7f100130;

  public static final int google_app_id=0x7f100131;

  public static final int google_crash_reporting_api_key=0x7f100132;

  public static final int google_storage_bucket=0x7f100133;

  public static final int no_ad=0x7f100193;

  public static final int no_network=0x7f100198;

  public static final int no_save=0x7f10019a;

  public static final int no_save_desc=0x7f10019b;

  public static final int not_unlock_tip=0x7f10019c;

  public static final int privacy_content=0x7f1001b2;

  public static final int project_id=0x7f1001b3;

  public static final int retry=0x7f1001b5;

  public static final int setting=0x7f1001c1;

  public static final int setting_language=0x7f1001c2;

  public static final int setting_privacy=0x7f1001c3;

  public static final int setting_user_agreement=0x7f1001c4;

  public static final int share=0x7f1001c5;

  public static final int tip=0x7f1001de;

  public static final int tips=0x7f1001df;

  /**
   * 解锁
   */
  public static final int unlock=0x7f10025b;

  public static final int unlock_fitting=0x7f10025c;

  public static final int unlock_suit=0x7f10025d;

  public static final int unlock_suit_suc=0x7f10025e;

  /**
   * The private constructor blocks instantiation.
   */
  private R$string() {}
}
