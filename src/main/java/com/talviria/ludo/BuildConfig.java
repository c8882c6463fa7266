package com.talviria.ludo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talviria.ludo";
  public static final String APP_PROVIDER = "com.talviria.ludo.provider";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstoreProduction";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "2.3";
  public static final String API_BASE_URL = "https://api.game-backend.example/api/v1/";
  public static final String FLAVOR_appType = "playstore";
  public static final String FLAVOR_environment = "production";
}
