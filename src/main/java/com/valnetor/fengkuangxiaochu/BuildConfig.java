package com.valnetor.fengkuangxiaochu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
