package com.ellavio.mstock;

public final class BuildConfig {
}
