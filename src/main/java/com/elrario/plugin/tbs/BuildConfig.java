package com.elrario.plugin.tbs;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.elrario.plugin.tbs";
  public static final String BUILD_TYPE = "debug";

}
