package com.galsalin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galsalin.aox";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aox";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "10.0.0";
  public static final String GRPC_HOST = "203.0.113.10";
  public static final int GRPC_PORT = 443;
  public static final boolean GRPC_USE_PLAINTEXT = false;
  public static final String BRAND_DISPLAY_NAME = "PrideTra";
  public static final String BRAND_ID = "aox";
}
