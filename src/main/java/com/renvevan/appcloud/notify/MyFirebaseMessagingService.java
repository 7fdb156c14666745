/*
 * Turns incoming Firebase data messages into system notifications that open MainActivity.
 * onMessageReceived picks a builder by the "type" data key: "new_message" goes to the chat
 * builder, which keys the notification on the thread id, and any other value goes to a generic
 * builder driven by a "meta" JSON. Each builder copies payload values into intent extras, wraps
 * the intent in a PendingIntent, creates its channel on Android 8.0 and later, and posts. Any
 * exception thrown while handling a message is printed and swallowed, so a malformed payload shows
 * nothing.
 */
package com.renvevan.appcloud.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.chat.ChatConversation;
import com.renvevan.appcloud.data.model.notification.ListNotification;
import com.renvevan.appcloud.ui.main.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("onMessageReceived", "true");
        Log.e("onMessageReceived", "data" + remoteMessage.getData());
        Log.e("onMessageReceived", "getNotification" + remoteMessage.getNotification());
        // Only messages with a data payload are handled; a message with an empty data map produces
        // no notification here.
        if (remoteMessage.getData().size() > 0) {
            try {
                // A missing "type" key gives null, and switching on a null String throws
                // NullPointerException, which the catch below absorbs.
                String str = remoteMessage.getData().get("type");
                switch (str) {
                    case "new_message":
                        sendNotifiNewMesssage(remoteMessage);
                        break;
                    // Every type other than "new_message", including unknown ones, takes the
                    // generic path.
                    default:
                        sendNotifiExpiredService(remoteMessage);
                        break;
                }
            } catch (Exception e) {
                // Reached when JSON parsing fails, a key such as "members" or "meta" is absent, or
                // a parsed object is null; the message is then dropped without a notification.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Log.e("onMessageSent", "s:" + s);
    }

    /**
     * Parses the "meta" JSON into ids for the task, company and project and passes them as extras;
     * the text shown comes from the "content" key, on channel "AppCloud".
     */
    private void sendNotifiExpiredService(RemoteMessage remoteMessage) {
        ListNotification.Items.Meta meta = ListNotification.Data.fromJson(remoteMessage.getData().get("meta"));
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("id_task", meta.getWork_id());
        intent.putExtra("company_id", meta.getCompany_id());
        intent.putExtra("project_id", meta.getProject_id());
        // If MainActivity is already in the task, CLEAR_TOP finishes the activities above it so
        // the existing instance handles the tap.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //Notification Bar will wake or Launch the activity
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "AppCloud")
                        .setSmallIcon(R.drawable.ic_logo)
                        .setContentTitle("Bạn có 1 thông báo từ AppCloud")
                        .setContentText(remoteMessage.getData().get("content"))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; the id here must match the one given to the builder or
        // the notification is not shown on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("AppCloud", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // This path uses request code 0 and notification id 0. A new notification therefore
        // replaces the shown one, and FLAG_UPDATE_CURRENT overwrites the extras of the earlier
        // pending intent.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Reads "thead_id" (key spelled as is), "message" (a chat item JSON supplying sender name, id
     * and avatar) and "members" from the data map, then posts one notification per thread.
     */
    public void sendNotifiNewMesssage(final RemoteMessage remoteMessage) {
        String tId = remoteMessage.getData().get("thead_id");
        String message = remoteMessage.getData().get("message");
        String mmbs = remoteMessage.getData().get("members");
        // Drops the first and last characters, so "[12,34]" becomes "12,34"; a missing key throws
        // NullPointerException and an empty string throws StringIndexOutOfBoundsException.
        String m1 = mmbs.substring(1,mmbs.length()-1);
        Log.e("sendNotifiNewMesssage",tId+"/"+m1);
        ChatConversation.Items item = ChatConversation.Items.fromJson(message);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("notify", "msg");
        intent.putExtra("title",item.getSender().getName());
        intent.putExtra("idWorker", item.getSender().getId());
        intent.putExtra("thread_id", tId);
        intent.putExtra("members", m1);
        intent.putExtra("noavatar", item.getSender().getAvatar());
        intent.putExtra("time", true);

        // With SINGLE_TOP plus CLEAR_TOP, a running MainActivity at the top receives this intent
        // through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Each thread gets its own request code and notification id.
        int notifyId = String.valueOf(tId).hashCode();
        //Notification Bar will wake or Launch the activity
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // High importance on the channel (API 26+) and PRIORITY_HIGH on the builder (older
        // versions) both ask for a heads-up display.
        String channelId = "AC";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_logo)
                        .setContentTitle("Tin nhắn từ :" + item.getSender().getName())
                        .setContentText(remoteMessage.getData().get("content"))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, "App Clound", NotificationManager.IMPORTANCE_HIGH));

        }

        // Reusing the hash of the thread id replaces an earlier notification of the same thread
        // and leaves other threads alone; a null thread id becomes the string "null", so all such
        // messages share one id.
        notificationManager.notify(notifyId, notificationBuilder.build());
    }


}
