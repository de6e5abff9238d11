/*
 * Starts a payment by packing the order details into a Bundle and routing to the payment screen
 * that matches the current platform. The platform checks run in a fixed order and the first match
 * wins; any platform that matches none of them goes to the OPayActivity route. Every route except
 * the official one first records a "choose_pay_type" click event. manageSub forwards subscription
 * management only on platforms that use isGooglePay().
 */
package com.gs.android.pay;

import android.app.Activity;
import android.os.Bundle;

import com.base.router.launcher.Router;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.service.GooglePayService;
import com.gs.android.base.trackdata.ParamsDefine;
import com.gs.android.base.trackdata.TrackDataApi;

import java.util.HashMap;
import java.util.Map;

public class PayHelper {

    /**
     * The role id and role name are not parameters; they are read from GameModel when the call is
     * made, so they must already be set there.
     */
    public void pay(String uid, String userName, String cpServerId, String cpServerName,
                    String outTradeNo, String productId, String notifyUrl, String extensionInfo, GpPayType gpPayType) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("username", userName);
        bundle.putString("role_id", GameModel.getRoleId());
        bundle.putString("role_name", GameModel.getRoleName());
        bundle.putString("cp_server_id", cpServerId);
        bundle.putString("cp_server_name", cpServerName);
        bundle.putString("out_trade_no", outTradeNo);
        bundle.putString("notify_url", notifyUrl);
        bundle.putString("product_id", productId);
        bundle.putString("extension_info", extensionInfo);
        // Only GpPayType.SUBS gives true; any other value, and null as well, marks the payment as
        // not a subscription.
        bundle.putBoolean("isSubs",gpPayType == GpPayType.SUBS);

        // Checked first, so a platform that answers true here uses the web payment route even if a
        // later check would also match.
        if (GameModel.getCurrentPlatform().isOfficialPay()) {
            Router.getInstance().build("/webPay/webPayActivity")
                    .withBundle("payInfo", bundle)
                    .navigation();
        } else if(GameModel.getCurrentPlatform().isGooglePay()){
            Map<String, String> params = new HashMap<>();
            params.put("type", ParamsDefine.PAY_GOOGLE);
            TrackDataApi.clickEvent(
                    "pay",
                    "choose_pay_type",
                    params);
            //google 样式
            Router.getInstance().build("/pay/GPayActivity")
                    .withBundle("payInfo", bundle)
                    .navigation();
        }else if(GameModel.getCurrentPlatform().isMycardPay()){
            Map<String, String> params = new HashMap<>();
            params.put("type", ParamsDefine.PAY_MYCARD);
            TrackDataApi.clickEvent(
                    "pay",
                    "choose_pay_type",
                    params);
            //mycard 样式
            Router.getInstance().build("/pay/MPayActivity")
                    .withBundle("payInfo", bundle)
                    .navigation();
        }else if (GameModel.getCurrentPlatform().isHuaweiPay()){
            Map<String, String> params = new HashMap<>();
            params.put("type", ParamsDefine.PAY_HUAWEI);
            TrackDataApi.clickEvent(
                    "pay",
                    "choose_pay_type",
                    params);
            Router.getInstance().build("/pay/HPayActivity")
                    .withBundle("payInfo", bundle)
                    .navigation();
        } else {
            // The fallback branch is tracked and routed as the OneStore payment type for every
            // platform that did not match an earlier check.
            Map<String, String> params = new HashMap<>();
            params.put("type", ParamsDefine.PAY_ONESTORE);
            TrackDataApi.clickEvent(
                    "pay",
                    "choose_pay_type",
                    params);
            Router.getInstance().build("/pay/OPayActivity")
                    .withBundle("payInfo", bundle)
                    .navigation();
        }
    }

    /**
     * Does nothing on any platform other than the isGooglePay() one.
     */
    public void manageSub(Activity context, String productId) {
        if (GameModel.getCurrentPlatform().isGooglePay()){
            GooglePayService.INSTANCE.managerSub(context, productId);
        }

    }
}
