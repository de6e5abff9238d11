package com.base.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A request to load the image file at a path into an ImageView, scaled to a target size once one
 * is set.
 */
public class RequestCreator {
    private final String path;
    private Object tag;
    private int targetWidth;
    private int targetHeight;

    public RequestCreator(String path) {
        this.path = path;
    }

    public Object getTag() {
        return tag;
    }

    public void clearTag() {
        tag = null;
    }

    /**
     * DeferredRequestCreator calls this before it sets the measured size; this creator keeps no
     * fit of its own, so there is nothing to drop.
     */
    public RequestCreator unfit() {
        return this;
    }

    public RequestCreator resize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public void into(ImageView target, Callback callback) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + path);
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        if (targetWidth > 0 && targetHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        }
        target.setImageBitmap(bitmap);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
