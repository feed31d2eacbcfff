package id.go.ralsaren.smk.smkonline;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "id.go.ralsaren.smk.smkonline";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "1.1.40";
}
