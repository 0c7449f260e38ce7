/*
 * Registers as the chat SDK's message listener and an EventBus subscriber in onCreate and drops
 * both in onDestroy. onStartCommand puts it in the foreground with a low-importance notification.
 * Each batch of messages is re-posted as NewMessageEvent and, when the "new_msg_notice" preference
 * in "sys_setting" is true or absent, shown as one notification; an ExitAppEvent stops the
 * service.
 */
package com.rj.dl.impush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.rj.dl.home.event.ExitAppEvent;
import com.rj.dl.utils.SPUtil;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Foreground service that relays the chat SDK's new messages on EventBus as NewMessageEvent and,
 * while the new-message switch is on, notifies them; it stops when the app quits.
 */
public class IMEventService extends Service implements TIMMessageListener {
    /**
     * Channel id shared by the foreground notification and the message alerts.
     */
    private static final String CHANNEL = "im_event";

    @Override
    public void onCreate() {
        super.onCreate();
        TIMManager.getInstance().addMessageListener(this);
        EventBus.getDefault().register(this);
    }

    /** Every startForegroundService call must be answered with startForeground. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26; creating an existing channel again changes
        // nothing, so repeated start commands are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "消息服务", NotificationManager.IMPORTANCE_LOW));
        }
        // Id 1 is the ongoing notification; message alerts use id 2, so each new batch replaces
        // the previous alert instead of stacking.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle("消息服务运行中").build());
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        EventBus.getDefault().post(new NewMessageEvent(msgs));
        // The default true keeps alerts on until the user turns the setting off; the text shown is
        // that of the last message in the batch.
        if (new SPUtil("sys_setting").getBoolean("new_msg_notice", true)) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(2,
                    new NotificationCompat.Builder(this, CHANNEL)
                            .setSmallIcon(android.R.drawable.stat_notify_chat)
                            .setContentTitle(msgs.size() + "条新消息")
                            .setContentText(msgs.get(msgs.size() - 1).getText()).build());
        }
        // Returning false lets the SDK pass the same messages on to any other message listener.
        return false;
    }

    @Subscribe
    public void onExitApp(ExitAppEvent event) {
        // Leads to onDestroy, which detaches both listeners.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        TIMManager.getInstance().removeMessageListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
