// Small working replacement for Fast Android Networking (not served here): GET requests over
// HttpURLConnection, JSON bodies parsed with Gson, callbacks on the main looper.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
