package com.belbetia.cflkids.extension;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.marketing.FlurryMarketingModule;
import com.flurry.android.marketing.FlurryMarketingOptions;
import com.flurry.android.marketing.messaging.FlurryMessaging;
import com.google.firebase.MessagingUnityPlayerActivity;
import com.google.firebase.iid.FirebaseInstanceId;

/// The purpose of this class is to allow us to override the entry point of Unity. Here, we can manually
/// initialize Flurry with our own channels and notification icons
public class UnityActivityOverride extends MessagingUnityPlayerActivity
{

	// Channels that Flurry will be sending push notifications on
	final String CHANNEL_ID = "PushNotifications";
	// Flurry API Key
	final String API_KEY = "YOUR_FLURRY_API_KEY";
	// Unique bundle ID
	final String APP_BUNDLE = "com.belbetia.cflfootballfrenzy";
	
	// Unity's OnCreate is overridden as the entry point for our games.
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Log.d("APE: ", "OnCreate called");

		// This is the first function called in the game. We want to make sure flurry is initialized manually before continuing.
		// In this function we'll configure flurry to work with our game
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			// Create the notification channel for push notifications
			NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Push Notifications", NotificationManager.IMPORTANCE_DEFAULT);
			notificationChannel.setDescription("Used for receiving push notifications.");
			// Add it to the manager
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			// The same CHANNEL_ID is handed to Flurry below as its default channel, so the two
			// must stay in step.
			notificationManager.createNotificationChannel(notificationChannel);
			Log.d("APE: ", "Notification channel created");
		}

		// Get the token issued by firebase (we'll pass this to Flurry)
		String senderToken = FirebaseInstanceId.getInstance().getToken();
		// Stays 0 if the meta-data cannot be read; a missing push_icon key also yields 0, and that
		// 0 is what Flurry receives as the icon ID.
		int resourceID = 0;

		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			Bundle b = ai.metaData;
			// metaData is null when the manifest declares no meta-data; the NullPointerException
			// that follows is caught below.
			resourceID = b.getInt("push_icon");
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("UnityActivityOverride", "Failed to load meta-data, NameNotFound: " + e.getMessage());
		} catch (NullPointerException e) {
			Log.e("UnityActivityOverride", "Failed to load meta-data, NullPointer: " + e.getMessage());
		}
		
		Log.e("UnityActivityOverride", "ID: " + resourceID);
		
		// The token read above can be null before Firebase has issued one;
		// InstanceIdOverride.onTokenRefresh passes Flurry any later token.
		FlurryMarketingOptions marketingOptions = new FlurryMarketingOptions.Builder().setupMessagingWithManualIntegration(senderToken).withDefaultNotificationChannelId(CHANNEL_ID).withDefaultNotificationIconResourceId(resourceID).build();
		FlurryMarketingModule marketingModule = new FlurryMarketingModule(marketingOptions);
		new FlurryAgent.Builder().withModule(marketingModule).build(getApplicationContext(), API_KEY);
		
		// Pass the token to Flurry so we can receive push notifications
		FlurryMessaging.setToken(senderToken);
		
		Log.d("APE: ", "Flurry init finished");
		// Flurry is fully configured before Unity's own onCreate runs, so the game starts with
		// messaging already set up.
		super.onCreate(savedInstanceState);
		Log.d("APE: ", "onCreate Finished");
	}

}
