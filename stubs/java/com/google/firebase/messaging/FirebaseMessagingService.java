/*
 * Stand-in for Firebase (firebase-crashlytics / firebase-messaging / firebase-installations): they need
 * google-services.json, Play services and Google servers. Own plain code with the members the app calls.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. No messages arrive from outside; an intent started at the service with
 * action "com.google.firebase.MESSAGING_EVENT" (or "com.google.android.c2dm.intent.RECEIVE") is handed to
 * onMessageReceived as a RemoteMessage made from its extras.
 */
public class FirebaseMessagingService extends Service {
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage remoteMessage) {}

    public void onNewToken(String token) {}

    public void onDeletedMessages() {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && (ACTION_RECEIVE.equals(intent.getAction()) || ACTION_MESSAGING_EVENT.equals(intent.getAction()))
                && intent.getExtras() != null) {
            // This stub calls onMessageReceived on the main thread that delivers onStartCommand,
            // while the real service calls it on a background thread.
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
