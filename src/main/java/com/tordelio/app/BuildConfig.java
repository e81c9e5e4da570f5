package com.tordelio.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tordelio.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
	public static final String OAK="0af809c4d82137ee74593cf3a2d7f413e";
  public static final String UTSVersion="30364330334430";
}
