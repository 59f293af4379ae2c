// Small working replacement for Fast Android Networking (not served here): GET requests over
// HttpURLConnection, JSON bodies parsed with Gson, callbacks on the main looper.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
