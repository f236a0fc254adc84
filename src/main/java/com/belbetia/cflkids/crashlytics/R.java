package com.belbetia.cflkids.crashlytics;

public final class R {  }
