/*
 * Wraps the HTTP client library into a few request shapes: form POSTs that carry the logged-in
 * user's uid and mid, plain GETs, a GET sent to the collection hosts for logging, and a multipart
 * file upload. Each method hands a host list, a request path and string parameters to the library,
 * and the outcome goes to a StringCallback. Only the POST and upload paths catch exceptions thrown
 * while building or starting a request, turning them into onError followed by onFinish on the same
 * callback.
 */
package com.gs.android.base.net;

import android.text.TextUtils;

import com.gs.android.base.config.GameModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.http.lib.HttpClientUtils;
import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;
import com.http.lib.request.Request;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetworkUtil {

    /**
     * 不带加密的请求
     * @param host http请求host
     * @param requestPath http请求路径
     * @param map http请求参数
     * @param callback 回调函数
     */
    public static void execute(List<String> host, String requestPath, Map<String, String> map, StringCallback callback) {
        // Marks the parameters as already encoded, the same as calling the next overload with
        // true.
        execute(host, requestPath, map, true, callback);
    }

    /**
     * 可指定参数编码状态的请求
     * @param host http请求host
     * @param requestPath http请求路径
     * @param map http请求参数
     * @param isEncode 参数是否已编码
     * @param callback 回调函数
     */
    public static void execute(List<String> host, String requestPath, Map<String, String> map, boolean isEncode, StringCallback callback) {
        execute(host, requestPath, map, isEncode, callback, null);
    }

    /**
     * probePath is set on the request only when it is non-empty.
     */
    public static void execute(List<String> host, String requestPath, Map<String, String> map, boolean isEncode, StringCallback callback, String probePath) {
        Request request = HttpClientUtils.doPost(host).setAlreadyEncoded(isEncode).setRequestPath(requestPath);
        if(!TextUtils.isEmpty(probePath)){
            request.setProbePath(probePath);
        }
        // A null map is replaced, but a non-null map is written to directly, so the caller's own
        // map gains uid and mid.
        if (map == null) {
            map = new HashMap<>();
        }
        User user = UserModel.getInstance().getUser();
        // Both ids are added only when no uid key is present; if the caller supplies uid, mid is
        // not added either.
        if (user != null && !map.containsKey("uid")) {
            map.put("uid", user.getUid());
            map.put("mid", user.getMid());
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            request.setParams(entry.getKey(), entry.getValue());
        }
        // Exceptions thrown while starting the request are printed and reported to the callback.
        try {
            request.execute(callback);
        } catch (Exception e) {
            e.printStackTrace();
            // The callback receives a null first argument, and onFinish is called right after so
            // its completion step still runs.
            callback.onError(null, new HttpException(e.getMessage(), e));
            callback.onFinish();
        }
    }


    /***
     * GET 提交日志接口
     * @param map
     * @param callback
     */
    public static void executeForLog(Map<String, String> map, StringCallback callback) {
        // Parameters are sent unencoded and without the user's uid and mid. With no try block
        // here, an exception while starting the request reaches the caller.
        Request request = HttpClientUtils.doGet(Host.collectionHost).setAlreadyEncoded(false).setRequestPath("/");
        // On 0914, the path is emptied and a lone ? is used as the probe path, so the query
        // follows the collection host directly.
        if(GameModel.getCurrentPlatform().is0914PlatForm()){
            request.setRequestPath("");
            request.setProbePath("?"); //直接根据域名，加一个单独的 '?'
        }
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                request.setParams(entry.getKey(), entry.getValue());
            }
        }
        request.execute(callback);
    }

    public static void executeForGet(List<String> host, String requestPath, Map<String, String> map, StringCallback callback) {
        // Unlike the POST helper, no uid or mid is added, and there is no try block.
        Request request = HttpClientUtils.doGet(host).setAlreadyEncoded(true).setRequestPath(requestPath);
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                request.setParams(entry.getKey(), entry.getValue());
            }
        }
        request.execute(callback);
    }

    public static void executeForUpload(List<String> host, String requestPath, String filePath, Map<String, String> params, StringCallback callback) {
        try {
            File file = new File(filePath);

            MediaType mediaType = MediaType.parse("image/*");
            RequestBody fileBody = RequestBody.create(mediaType, file);
            MultipartBody.Builder requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", URLEncoder.encode(file.getName(), "UTF-8"), fileBody)
                    .addFormDataPart("size", String.valueOf(file.length()));
            // Extra params are appended after the file and size parts, so a key named size adds a
            // second size part rather than replacing the first.
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    requestBody.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            MultipartBody body = requestBody.build();
            // setAlreadyEncoded is not called here, so the upload uses the library's own default
            // for that flag.
            HttpClientUtils.doPost(host).setRequestPath(requestPath).setRequestBody(body).execute(callback);
        } catch (Exception e) {
            // Any failure here, including an unreadable file, is printed and reported to the callback.
            e.printStackTrace();
            callback.onError(null, new HttpException(e.getMessage(), e));
            callback.onFinish();
        }
    }
}
