package com.module.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.leanrpiano.pianomusic.playpiano";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "5.2";
  public static final boolean DEV_MODE = false;
}
