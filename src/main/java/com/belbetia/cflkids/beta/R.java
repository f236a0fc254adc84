package com.belbetia.cflkids.beta;

public final class R {  }
