package com.SolteLor.SuperPancakeMatch;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
