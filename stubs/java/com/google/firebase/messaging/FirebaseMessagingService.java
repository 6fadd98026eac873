// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), class
// com.google.firebase.messaging.FirebaseMessagingService. Not served by the registry; this holds
// only what the project uses. Each intent the service is started with goes to handleIntent on a
// worker thread; the default handleIntent hands a token to onNewToken or a message to
// onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int runningTasks;
    private int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, int startId) {
        synchronized (this) {
            runningTasks++;
            lastStartId = startId;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (intent != null) handleIntent(intent);
                } finally {
                    finishTask();
                }
            }
        });
        return START_NOT_STICKY;
    }

    private void finishTask() {
        synchronized (this) {
            runningTasks--;
            if (runningTasks == 0) stopSelfResult(lastStartId);
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) onNewToken(token);
        } else {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
