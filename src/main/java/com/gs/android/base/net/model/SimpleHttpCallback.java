package com.gs.android.base.net.model;

import com.gs.android.base.config.GameModel;
import com.gs.android.base.utils.JsonUtils;

import java.util.Map;

/**
 * A BasicHttpCallback whose data arrives mapped onto the given class (null when the answer has none).
 */
public abstract class SimpleHttpCallback<T> extends BasicHttpCallback {
    private final Class<T> clazz;

    public SimpleHttpCallback(Class<T> clazz) {
        super(GameModel.getApplicationContext());
        this.clazz = clazz;
    }

    public abstract void onRequestSuccess(T data);

    @Override
    public final void onRequestSuccess(Map<String, Object> data) {
        onRequestSuccess(JsonUtils.fromJson(JsonUtils.toJson(data), clazz));
    }
}
