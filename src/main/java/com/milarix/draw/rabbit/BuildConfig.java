package com.milarix.draw.rabbit;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
