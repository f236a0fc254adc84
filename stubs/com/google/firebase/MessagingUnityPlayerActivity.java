// Stand-in for Firebase's Unity messaging activity over the Unity player : a plain Activity.
package com.google.firebase;

public class MessagingUnityPlayerActivity extends android.app.Activity {
}
