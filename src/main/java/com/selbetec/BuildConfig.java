package com.selbetec;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
