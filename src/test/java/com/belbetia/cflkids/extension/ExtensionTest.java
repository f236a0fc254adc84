/*
 * Runs under Robolectric and launches the app's launcher activity before each test, then checks
 * how push messages are wired to Flurry. Setup clears the static FlurryMessaging.options and
 * token, so each test sees only what this launch or its own call sets. The receive helper sets the
 * importance that ActivityManager reports for this process and passes a RemoteMessage to
 * MessagingServiceOverride. It then returns the posted notifications, so a test can tell a shown
 * message from one that was only logged or left to Firebase.
 */
package com.belbetia.cflkids.extension;

import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
import static android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;

import ca.belbetia.cflfootballfrenzy.resources.R;
import com.flurry.android.marketing.messaging.FlurryMessaging;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications = context.getSystemService(NotificationManager.class);

	@Before
	public void startGame() throws Exception {
		// Both fields are static and outlive a test, so they are cleared before the launch sets
		// them again.
		FlurryMessaging.options = null;
		FlurryMessaging.token = null;
		// The launcher activity is found by class name; this requires the manifest to declare one.
		var launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// setup() runs create, start and resume, and the assertions below rely on the state those
		// steps leave.
		Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
	}

	@Test
	public void gameStartSetsUpFlurryPush() {
		assertTrue(notifications.getNotificationChannel("PushNotifications") != null);
		// FirebaseInstanceId keeps one token per run, so equality shows that this same token was
		// passed on.
		assertEquals(FirebaseInstanceId.getInstance().getToken(), FlurryMessaging.token);
		assertEquals(R.drawable.small_icon, FlurryMessaging.options.iconId);
	}

	@Test
	public void tokenRefreshHandsFlurryTheToken() {
		// Cleared because the launch already set it; otherwise the assert would pass even if
		// onTokenRefresh did nothing.
		FlurryMessaging.token = null;
		Robolectric.setupService(InstanceIdOverride.class).onTokenRefresh();
		assertEquals(FirebaseInstanceId.getInstance().getToken(), FlurryMessaging.token);
	}

	private List<Notification> receive(Map<String, String> data, int importance) {
		ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo();
		app.pid = Process.myPid();
		app.importance = importance;
		// The ActivityManager shadow reports this list, so the given importance decides whether
		// the app counts as foreground.
		shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(List.of(app));
		Robolectric.setupService(MessagingServiceOverride.class).onMessageReceived(new RemoteMessage(data));
		return shadowOf(notifications).getAllNotifications();
	}

	@Test
	public void flurryMessageInBackgroundIsShown() {
		// IMPORTANCE_CACHED is not foreground, so the message is expected as exactly one
		// notification.
		List<Notification> shown = receive(Map.of("flurry_body", "Goal"), IMPORTANCE_CACHED);
		assertEquals(1, shown.size());
		assertEquals("PushNotifications", shown.get(0).getChannelId());
		assertEquals(R.drawable.small_icon, shown.get(0).getSmallIcon().getResId());
		assertEquals("Goal", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	@Test
	public void flurryMessageInForegroundIsOnlyLogged() {
		assertTrue(receive(Map.of("flurry_body", "Goal"), IMPORTANCE_FOREGROUND).isEmpty());
		assertEquals("Goal", ShadowLog.getLogsForTag("Push foreground: ").get(0).msg);
	}

	@Test
	public void otherMessageIsLeftToFirebase() {
		// Without a flurry_body key, neither a notification nor a background log is expected.
		assertTrue(receive(Map.of("text", "Goal"), IMPORTANCE_CACHED).isEmpty());
		assertTrue(ShadowLog.getLogsForTag("Push background: ").isEmpty());
	}
}
