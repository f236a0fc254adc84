package com.belbetia.cflkids.answers;

public final class R {  }
