package com.gs.android.base.net.model;

import android.content.Context;

import com.gs.android.base.constant.ErrorCode;
import com.gs.android.base.utils.JsonUtils;
import com.gs.android.base.utils.ResourceUtil;
import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;

import java.util.Map;

import okhttp3.Request;

/**
 * Reads the server's answer {"code":0,"message":"","data":{...}}: code 0 gives onRequestSuccess(data),
 * any other code onRequestFailed(code, message, data). A network error or an unreadable answer gives
 * onRequestFailed(-9999, the matching text from the context's strings, null). JSON numbers in data are
 * Doubles.
 */
public abstract class BasicHttpCallback extends StringCallback {
    protected Context mContext;

    public BasicHttpCallback(Context context) {
        mContext = context;
    }

    public abstract void onRequestSuccess(Map<String, Object> data);

    public abstract void onRequestFailed(int code, String msg, Map<String, Object> data);

    @Override
    public void onSuccess(String response) {
        Map<String, Object> answer = JsonUtils.fromJson(response, Map.class);
        if (answer == null || !(answer.get("code") instanceof Number)) {
            onRequestFailed(ErrorCode.ErrorCodeNegative9999, text("gs_string_json_parse_error"), null);
            return;
        }
        int code = ((Number) answer.get("code")).intValue();
        Map<String, Object> data = answer.get("data") instanceof Map ? (Map<String, Object>) answer.get("data") : null;
        if (code == 0) {
            onRequestSuccess(data);
        } else {
            onRequestFailed(code, String.valueOf(answer.get("message")), data);
        }
    }

    @Override
    public void onError(Request request, HttpException e) {
        onRequestFailed(ErrorCode.ErrorCodeNegative9999, text("gs_string_network_error"), null);
    }

    private String text(String name) {
        return mContext.getString(ResourceUtil.getStringId(mContext, name));
    }
}
