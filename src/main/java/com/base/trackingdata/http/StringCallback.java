package com.base.trackingdata.http;

/**
 * The answer to one request, called on the HTTP client's thread. A status other than 2xx is an error.
 */
public interface StringCallback {
    void onSuccess(String response);

    void onError(Exception e);
}
