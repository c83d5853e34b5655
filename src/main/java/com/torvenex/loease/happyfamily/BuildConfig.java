package com.torvenex.loease.happyfamily;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
