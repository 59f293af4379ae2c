// Small working replacement for Fast Android Networking (not served here): GET requests over
// HttpURLConnection, JSON bodies parsed with Gson, callbacks on the main looper.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public final class AndroidNetworking {
    private AndroidNetworking() {}

    public static ANRequest get(String url) {
        return new ANRequest(url);
    }
}
