package com.valravio.candyfamily;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
