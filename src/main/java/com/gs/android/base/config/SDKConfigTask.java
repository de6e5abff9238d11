/*
 * Loads the SDK configuration on a pooled worker thread. A cached JSON copy is applied first; then
 * the server's copy is requested, and when it arrives it replaces the shared GameModel.sdkConfig,
 * re-points the Host lists and is written back to the cache. Both the cached and the fetched
 * config go through Host.updateHost, so the hosts used for the config request itself can come from
 * the previously saved config. Success and failure of the request are each logged through
 * CollectionApi under the action name config.
 */
package com.gs.android.base.config;

import android.content.Context;
import android.text.TextUtils;

import com.gs.android.base.collection.CollectionApi;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.net.NetworkUtil;
import com.gs.android.base.net.model.SimpleHttpCallback;
import com.gs.android.base.utils.CacheThreadPoolManager;
import com.gs.android.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SDKConfigTask {

    /**
     * 获取线上的 SDK 配置
     */
    public void doGetConfig(final Context context) {
        //从本地缓存的配置更新host
        CacheThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                // The cache is read off the calling thread. An empty or missing string skips
                // straight to the network request, using whatever hosts Host.init set.
                String sdkConfigStr = new SimpleDataModel(context).getSDKConfig();
                if (!TextUtils.isEmpty(sdkConfigStr)) {
                    // A parse that yields null leaves GameModel.sdkConfig and the hosts untouched.
                    SDKConfig sdkConfig = JsonUtils.fromJson(sdkConfigStr, SDKConfig.class);
                    if (sdkConfig != null) {
                        GameModel.sdkConfig = sdkConfig;
                        // Applying the cached config first matters: updateHost may replace the
                        // base https array that getDefaultBaseHttpsHost returns below, so the
                        // request goes to the cached hosts rather than the resource defaults.
                        Host.updateHost(sdkConfig);
                    }
                }

                //请求配置使用的host
                List<String> hostList = new ArrayList<>();
                // Both branches load the same array, so the request targets the current base https
                // hosts whatever getConfigHttps returns.
                if (null != GameModel.sdkConfig && GameModel.sdkConfig.getConfigHttps()) {
                    hostList.addAll(Arrays.asList(Host.getDefaultBaseHttpsHost()));
                } else {
                    hostList.addAll(Arrays.asList(Host.getDefaultBaseHttpsHost()));
                }

                //发起服务器配置请求， 重置host
                NetworkUtil.execute(hostList, "/gapi/client/config", null, new SimpleHttpCallback<SDKConfig>(SDKConfig.class) {
                    @Override
                    public void onRequestSuccess(SDKConfig sdkConfig) {
                        // A null body is neither logged nor applied, so the earlier state stays.
                        if (null != sdkConfig) {
                            CollectionApi.simpleLogWithAction("config", true, 0, "");
                            // The fetched config wins over the cached one, and it is re-serialised
                            // so that the next doGetConfig call starts from it.
                            GameModel.sdkConfig = sdkConfig;
                            //更新 host
                            Host.updateHost(sdkConfig);
                            //保存 SDKConfig 信息到本地
                            new SimpleDataModel(GameModel.getApplicationContext()).saveSDKConfig(JsonUtils.toJson(sdkConfig));
                        }
                    }

                    @Override
                    public void onRequestFailed(int errCode, String errMsg, Map<String, Object> ext) {
                        // Failure keeps the cached config and hosts applied earlier; only the
                        // error code and message are logged.
                        CollectionApi.simpleLogWithAction("config", false, errCode, errMsg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
            }
        });
    }
}
