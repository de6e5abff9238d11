package com.calravik.lsgp.icon;

/**
 * Application resource constants
 */
public final class R {

  private R() {}

  /**
   * Mipmap resource constants
   */
  public static final class mipmap {
    public static final int app_icon = 0x7f0c0000;
    public static final int app_icon_round = 0x7f0c0001;
    public static final int ic_launcher_background = 0x7f0c0002;
    public static final int ic_launcher_foreground = 0x7f0c0003;
    private mipmap() {}
  }

}
