// Stand-in for Firebase's messaging service: default handling has nothing to do here.
package com.google.firebase.messaging;

public class FirebaseMessagingService extends android.app.Service {
	public void onMessageReceived(RemoteMessage message) {
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
