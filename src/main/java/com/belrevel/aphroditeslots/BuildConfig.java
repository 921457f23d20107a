package com.belrevel.aphroditeslots;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
