/*
 * Int resource ids for XML configuration: backup rules, data-extraction rules and file paths.
 */
package com.ralretro.global.dress;

public final class R$xml {
  public static final int backup_rules=0x7f130000;

  public static final int data_extraction_rules=0x7f130002;

  public static final int file_paths=0x7f130003;

  private R$xml() {}
}
