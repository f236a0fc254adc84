package com.belbetia.cflkids.extension;

import com.flurry.android.marketing.messaging.FlurryMessaging;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class InstanceIdOverride extends FirebaseInstanceIdService{

	@Override
    public void onTokenRefresh()
	{
		// Get the firebase token
		String refreshedToken = FirebaseInstanceId.getInstance().getToken();
		
		// Use the token to setup flurry.
		FlurryMessaging.setToken(refreshedToken);
		// Flurry gets the new token before the base class runs its own refresh handling.
		super.onTokenRefresh();
	}
}
