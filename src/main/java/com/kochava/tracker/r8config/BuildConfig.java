package com.kochava.tracker.r8config;

public final class BuildConfig {
	public static final String LIBRARY_PACKAGE_NAME = "com.kochava.tracker.r8config";
	public static final String SDK_MODULE_NAME = "R8Config";
	public static final String SDK_NAME ="AndroidTracker";
	public static final long SDK_BUILD_TIME_MILLIS = 1717090279573L;
	public static final String SDK_COMPANY = "KVA";
	public static final String SDK_VERSION = "5.5.0";
	public static final String SDK_VERSION_DECLARATION = "!SDK-VERSION-STRING!:com.kochava.tracker:r8config:release:5.5.0";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG = false;
}
