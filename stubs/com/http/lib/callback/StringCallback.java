// Stand-in for the outside HTTP library's callback (com.http.lib): the library calls it on the main
// thread, onSuccess or onError, then onFinish. Each method does nothing unless overridden.
package com.http.lib.callback;

import com.http.lib.exception.HttpException;

import okhttp3.Request;

public class StringCallback {

    public void onSuccess(String response) {
    }

    public void onError(Request request, HttpException e) {
    }

    public void onFinish() {
    }
}
