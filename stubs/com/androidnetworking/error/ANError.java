// Small working replacement for Fast Android Networking (not served here): GET requests over
// HttpURLConnection, JSON bodies parsed with Gson, callbacks on the main looper.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
