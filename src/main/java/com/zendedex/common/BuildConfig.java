package com.zendedex.common;

/**
 * The build constants that an Android build would generate for this package.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zendedex.common";
}
