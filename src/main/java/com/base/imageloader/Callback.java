package com.base.imageloader;

/**
 * Told once a request has put its image into the ImageView, or why it could not.
 */
public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
