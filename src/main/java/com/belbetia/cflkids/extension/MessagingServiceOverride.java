package com.belbetia.cflkids.extension;

import android.util.Log;

import com.flurry.android.marketing.messaging.FlurryMessaging;
import com.flurry.android.marketing.messaging.notification.FlurryMessage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingServiceOverride extends FirebaseMessagingService{
	@Override
	public void onMessageReceived(RemoteMessage message)
	{
		// Only Flurry messages are handled here; every other message falls through to the base
		// Firebase handling.
		if(FlurryMessaging.isFlurryMessage(message))
		{
			// Converts the Firebase RemoteMessage to a Flurry Message
			FlurryMessage flurryMessage = FlurryMessaging.convertFcmMessageToFlurryMessage(message);
			
			// Log that we received a message
			FlurryMessaging.logNotificationReceived(flurryMessage);
			// If the app is in the background we'll display the notification
			if (FlurryMessaging.isAppInForeground()) {
				// In the foreground the message is only logged and no notification is shown.
				Log.d("Push foreground: ", flurryMessage.getBody());
			}
			else
			{
				// show the push notification
				Log.d("Push background: ", flurryMessage.getBody());
				FlurryMessaging.showNotification(getApplicationContext(), flurryMessage);
			}
		}
		else
		{
			// Defer to default handling of the remote message
			super.onMessageReceived(message);
		}
	}
}
