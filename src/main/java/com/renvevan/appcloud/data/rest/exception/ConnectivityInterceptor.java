/*
 * An OkHttp interceptor that refuses to send when the device is offline and otherwise logs each
 * call. It logs the request URL, headers and body parameters, then the timing and full response
 * body. Reading the body uses it up, so the interceptor returns a rebuilt response that carries
 * the same text.
 */
package com.renvevan.appcloud.data.rest.exception;

import android.util.Log;

import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ConnectivityInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The check runs before proceed, so an offline call fails at once with an IOException
        // subclass and never reaches the network.
        if (!NetworkUtil.isOnline()) {
            throw new NoConnectivityException();
        }

        Request request = chain.request();
        long t1 = System.nanoTime();
        Log.d("Api Send Request", "" + String.format(" %s on %s%n%s", request.url(), chain.connection(), request.headers()));


        String body = bodyToString(request);
        // A form body such as "a=1&b=2" is logged one parameter per line ("a=1", then "b=2"). Any
        // other body, including the empty string from a GET, is logged whole.
        if (body.contains("&")) {
            try {
                Log.d("param", "");
                String bodyFom[] = body.split("&");
                for (int i = 0; i < bodyFom.length; i++)
                    Log.d("", bodyFom[i]);
            } catch (Exception e) {
            }
        } else
            Log.d("param", body);


        Response response = chain.proceed(request);


        long t2 = System.nanoTime();
        // The nanosecond difference becomes milliseconds with one decimal, so 12,345,678 ns prints
        // as "12.3ms".
        String responseContent = String.format("%s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers());

        // Reads the whole response body into memory and closes the original stream.
        String rpBody = response.body().string();
        Log.d("Api Result", responseContent + " \n");

        KLog.json(rpBody);

        // The body was consumed above, so rebuild the response with a fresh copy
        return response.newBuilder().body(ResponseBody.create(response.body().contentType(), rpBody)).build();
    }

    /**
     * Writes the request body into an in-memory buffer and decodes it as UTF-8. It returns an
     * empty string when there is no body and the fixed text "did not work" if writing fails, so
     * callers always get a non-null string.
     */
    public static String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // a GET (the geocoding call) has no body
            if (copy.body() != null) copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }


}
