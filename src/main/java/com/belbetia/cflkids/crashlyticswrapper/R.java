package com.belbetia.cflkids.crashlyticswrapper;

public final class R {  }
