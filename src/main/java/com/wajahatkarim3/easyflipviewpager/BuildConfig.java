package com.wajahatkarim3.easyflipviewpager;

public final class BuildConfig {
}
