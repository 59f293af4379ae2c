// Small working replacement for Fast Android Networking (not served here): GET requests over
// HttpURLConnection, JSON bodies parsed with Gson, callbacks on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** One GET request; the builder calls return the request itself. */
public class ANRequest {
    private final String url;
    private Object tag;
    private Priority priority = Priority.MEDIUM;

    public ANRequest(String url) {
        this.url = url;
    }

    public ANRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public ANRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public ANRequest build() {
        return this;
    }

    /** Fetches on a worker thread and hands the parsed body, or the failure, to the main looper. */
    public <T> void getAsObject(Class<T> type, ParsedRequestListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) throw new IllegalStateException("HTTP " + code);
                    try (Reader body = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        T response = new Gson().fromJson(body, type);
                        main.post(() -> listener.onResponse(response));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                ANError error = new ANError(e.getMessage(), e);
                main.post(() -> listener.onError(error));
            }
        }, "ANRequest " + tag);
        worker.setPriority(priority == Priority.LOW ? Thread.MIN_PRIORITY
                : priority == Priority.MEDIUM ? Thread.NORM_PRIORITY : Thread.MAX_PRIORITY);
        worker.start();
    }
}
