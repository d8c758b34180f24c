package com.weltador.openfile;

/**
 * All fields are compile-time constants inlined into callers; recompile dependents after changing
 * any.
 */
public final class BuildConfig {

  public static final String APPLICATION_ID = "com.weltador.openfile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
