package com.jalrovik.pictureshape.creativephoto.shapephotoeditor;

// The build type's constants, as the Android build writes them for a debug build.
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.jalrovik.pictureshape.creativephoto.shapephotoeditor";
    public static final String BUILD_TYPE = "debug";
}
