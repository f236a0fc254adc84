// Stand-in for Firebase's token refresh service: its refresh handling has nothing to do here.
package com.google.firebase.iid;

public class FirebaseInstanceIdService extends android.app.Service {
	public void onTokenRefresh() {
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
