package com.calravik.lsengp.resources;

/**
 * Application resource constants
 */
public final class R {

  private R() {}

  /**
   * Color resource constants
   */
  public static final class color {
    public static final int firebaseColor = 0x7f050060;
    private color() {}
  }


  /**
   * String resource constants
   */
  public static final class string {
    public static final int aihelp_domain = 0x7f0e002e;
    public static final int apple_login_client_id = 0x7f0e0065;
    public static final int apple_login_redirect_url = 0x7f0e0066;
    public static final int game_sdk_visitor_cache_enable = 0x7f0e009f;
    public static final int appsflyer_dev_key = 0x7f0e0067;
    public static final int game_sdk_game_items_enable = 0x7f0e009d;
    public static final int facebook_client_token = 0x7f0e0097;
    public static final int game_sdk_user_agreement_enable = 0x7f0e009e;
    public static final int consumer_secret = 0x7f0e0093;
    public static final int server_client_id = 0x7f0e0180;
    public static final int facebook_app_id = 0x7f0e0096;
    public static final int consumer_key = 0x7f0e0092;
    public static final int aihelp_app_id = 0x7f0e0029;
    public static final int game_sdk_account_revoke_enable = 0x7f0e009c;
    public static final int aihelp_app_key = 0x7f0e002a;
    private string() {}
  }

}
