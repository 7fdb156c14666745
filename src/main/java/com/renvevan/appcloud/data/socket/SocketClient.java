/*
 * Holds the app's single socket.io connection, created eagerly to a fixed server with forced new
 * connections and automatic reconnection. Callers fetch the instance, call connectSocket, and then
 * emit events. Both emit methods refuse with ConnectException while the socket is not connected.
 * SocketService registers its listeners on the same socket through getSocket.
 */
package com.renvevan.appcloud.data.socket;

import android.util.Log;

import com.google.gson.Gson;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.ConnectException;
import java.net.URISyntaxException;

public class SocketClient {
    private static final SocketClient ourInstance = new SocketClient();

    public static SocketClient getInstance() {
        return ourInstance;
    }

    private Socket mSocket;

    private SocketClient() {

        try {
            IO.Options mSetting = new IO.Options();
            mSetting.forceNew = true;
            mSetting.reconnection = true;
            // Waits 5000 ms, that is 5 seconds, before each reconnection attempt.
            mSetting.reconnectionDelay = 5000;

            // If the URL cannot be parsed, the exception is only logged and mSocket stays null.
            mSocket = IO.socket("http://dev-socket.example:3010", mSetting);
        } catch (URISyntaxException e) {
            Log.e("SocketClient", "Error start " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void emitAck(String keyEmits, Object keyEmit, Ack mAck) throws ConnectException {
        if (!mSocket.connected()) {
            throw new ConnectException("Chưa connect socket");
        }
        // This JSON text serves only the log line below. The original object is what is emitted.
        String jsonSend = new Gson().toJson(keyEmit.toString());
        Log.i("emitData", jsonSend);
        // The server's reply arrives through mAck, for example an NSAsk subclass that runs it on
        // the main thread.
        mSocket.emit(keyEmits, keyEmit, mAck);
    }

    public void emit(String keyEmits, Object object) throws ConnectException {
        if (!mSocket.connected()) {
            throw new ConnectException("Chưa connect socket");
        }
        mSocket.emit(keyEmits, object);
    }

    public Socket getSocket() {
        return mSocket;
    }

    public void connectSocket() {
        // Disconnecting first makes every call start a fresh connection rather than being a no-op
        // on a live one.
        if (mSocket.connected()) {
            mSocket.disconnect();
        }
        mSocket.connect();
    }

    public void disConnectSocket() {
        mSocket.disconnect();
    }
}
