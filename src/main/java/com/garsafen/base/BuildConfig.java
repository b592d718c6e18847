package com.garsafen.base;

/** Build constants of the base module, as the Android build writes them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.garsafen.base";
    /** True in the test-server build; this build talks to the release hosts. */
    public static final boolean HTTP_DEBUG = false;
}
