/*
 * An Android started service whose job is to bridge socket events into EventBus. When it is
 * created, it registers handlers on the shared SocketClient socket. Each handler turns a
 * connection event or server event into an EventBus post. Connection and cancel events are posted
 * as their own event-name strings, so subscribers tell them apart by comparing strings. New chat
 * messages are parsed into MessageItem objects and posted sticky. The service cannot be bound and
 * does nothing extra per start.
 */
package com.renvevan.appcloud.data.socket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.renvevan.appcloud.data.model.chat.MessageItem;

import io.socket.client.Socket;

import org.greenrobot.eventbus.EventBus;

public class SocketService extends Service {

    // Listen customer cancel job
    public static final String KEY_LISTEN_CUSTOMER_CANCEL_JOB = "/worker/customer_destroy";
    /**
     * These constants double as socket event names and as the EventBus payloads that subscribers
     * match against.
     */
    public static final String KEY_LISTEN_CUSTOMER_CANCEL_NOT_ACCEP = "/customer/cancel_search";
    public static final String KEY_LISTEN_DRIVER_NOT_ACCEP = "/system/cancel_find_again";



    // listen customer pressfind

    public static String KEY_LISTEN_CUSTOMER_FIND = "/worker/customer_find";
    /**
     * Event names the app emits to the server, for use with SocketClient's emit methods.
     */
    public static String KEY_EMIT_REGISTRY_SOCKET = "/auth/registry_socket";
    public static String KEY_EMIT_UPDATE_LOCALTION = "/localtion/update_loc";
    public static String KEY_EMIT_ACCEPT_REJECT = "/system/job_accept";

    // SENDMSG
    public static String KEY_EMIT_PUT_MESSAGE = "/message/push_text";
    public static String KEY_LISTION_NEW_MESSAGE = "/message/new_message";


    /**
     * Calls on a service that is already running do not run onCreate again, so the listeners are
     * registered once per service instance.
     */
    public static void start(Context mContext) {
        mContext.startService(new Intent(mContext, SocketService.class));
    }

    public static void stop(Context mContext) {
        mContext.stopService(new Intent(mContext, SocketService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Returns the default start mode from Service unchanged.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new start replaces the listeners of an earlier one instead of adding duplicates. They
        // stay on the shared socket after a stop, because an open chat still needs them.
        SocketClient.getInstance().getSocket().off(Socket.EVENT_CONNECT)
                .off(Socket.EVENT_CONNECT_ERROR)
                .off(KEY_LISTEN_CUSTOMER_CANCEL_JOB)
                .off(Socket.EVENT_DISCONNECT)
                .off(KEY_LISTEN_CUSTOMER_CANCEL_NOT_ACCEP)
                .off(KEY_LISTEN_DRIVER_NOT_ACCEP)
                .off(KEY_LISTION_NEW_MESSAGE);
        // Each handler runs on the socket library's callback thread and only logs and posts.
        // Subscribers choose which thread they are delivered on.
        SocketClient.getInstance().getSocket().on(Socket.EVENT_CONNECT, args -> {
            Log.d("Socket Connected", "OK");
            EventBus.getDefault().post(Socket.EVENT_CONNECT);
        }).on(Socket.EVENT_CONNECT_ERROR, args -> {

            EventBus.getDefault().post(Socket.EVENT_CONNECT_ERROR);
            Log.d("Socket Connected Error", "OK");
        }).on(KEY_LISTEN_CUSTOMER_CANCEL_JOB, args -> {
            // The cancel-job handler and the new-message handler read args[0], so each expects the
            // server to send at least one argument.
            Log.d("customerCancelJob", args[0].toString());
            EventBus.getDefault().post(KEY_LISTEN_CUSTOMER_CANCEL_JOB);
        }).on(Socket.EVENT_DISCONNECT, args -> {
            Log.e("disconnectedSocket", "OK");
            EventBus.getDefault().post(Socket.EVENT_DISCONNECT);
        }).on(KEY_LISTEN_CUSTOMER_CANCEL_NOT_ACCEP, args -> {
            Log.e("Customer_cancel_job", "not_accep");
            EventBus.getDefault().post(KEY_LISTEN_CUSTOMER_CANCEL_NOT_ACCEP);
        }).on(KEY_LISTEN_DRIVER_NOT_ACCEP, args -> {
            Log.e("Customer_cancel_job", "not_accep");
            EventBus.getDefault().post(KEY_LISTEN_DRIVER_NOT_ACCEP);
        }).on(KEY_LISTION_NEW_MESSAGE,args->{
            Log.e("Listion new msg",args[0].toString());
            // A sticky post keeps the latest message in EventBus, so a screen that subscribes
            // later still receives it.
            EventBus.getDefault().postSticky(MessageItem.fromJson(args[0].toString()));
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so the service can only be started and stopped, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
