package com.valberia.pacerunning_lite;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
