// Stand-in for Flurry's messaging: does the device's part; what goes to Flurry's servers is logged.
package com.flurry.android.marketing.messaging;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.flurry.android.marketing.FlurryMarketingOptions;
import com.flurry.android.marketing.messaging.notification.FlurryMessage;
import com.google.firebase.messaging.RemoteMessage;

public final class FlurryMessaging {
	// Flurry's messages carry their body under this key.
	private static final String BODY = "flurry_body";
	public static FlurryMarketingOptions options;
	public static String token;

	public static void setToken(String token) {
		FlurryMessaging.token = token;
		Log.i("FlurryMessaging", "Token sent: " + token);
	}

	public static boolean isFlurryMessage(RemoteMessage message) {
		return message.getData().containsKey(BODY);
	}

	public static FlurryMessage convertFcmMessageToFlurryMessage(RemoteMessage message) {
		return new FlurryMessage(message.getData().get(BODY));
	}

	public static void logNotificationReceived(FlurryMessage message) {
		Log.i("FlurryMessaging", "Notification received: " + message.getBody());
	}

	public static boolean isAppInForeground() {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		ActivityManager.getMyMemoryState(info);
		return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}

	public static void showNotification(Context context, FlurryMessage message) {
		Notification notification = new Notification.Builder(context, options.channelId)
				.setSmallIcon(options.iconId).setContentText(message.getBody()).build();
		context.getSystemService(NotificationManager.class).notify(message.getBody().hashCode(), notification);
	}
}
