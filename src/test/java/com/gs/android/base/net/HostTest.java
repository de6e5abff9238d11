/*
 * Checks how Host fills its host lists. init on platform 0914 appends a service path to each list
 * and builds its web urls from a /web host, while 8877 takes the lists as given. updateHost
 * replaces the lists from an SDKConfig. config parses lenient JSON with Gson, which accepts the
 * unquoted names and single-quoted values used below.
 */
package com.gs.android.base.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.config.SDKConfig;
import com.gs.android.base.platform.Global0914;
import com.gs.android.base.platform.Global8877;
import com.gs.android.base.platform.Global9626;
import com.gs.android.base.platform.IPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HostTest {
    /**
     * The base address that init produces on both platforms used here.
     */
    private static final String API = "http://127.0.0.1:18964";

    private Application init(IPlatform platform) {
        Application app = RuntimeEnvironment.getApplication();
        // Host setup runs again on each call, so one test can re-init on another platform to reset
        // the lists.
        GSSdkHelper.init(app, "6011", "1", "1", platform, null);
        return app;
    }

    private static SDKConfig config(String json) {
        return new Gson().fromJson(json, SDKConfig.class);
    }

    @Test
    public void initOn0914DecoratesEachListAndTakesTheWebHost() {
        init(new Global0914());
        // On 0914 the base and login hosts get /passport, and the other lists get /pay, /support,
        // /infoc and /cs.
        assertEquals(Collections.singletonList(API + "/passport"), Host.baseHost);
        assertEquals(Collections.singletonList(API + "/passport"), Host.loginHost);
        assertEquals(Collections.singletonList(API + "/pay"), Host.payHost);
        assertEquals(Collections.singletonList(API + "/support"), Host.contractsConfigHost);
        assertEquals(Collections.singletonList(API + "/infoc"), Host.collectionHost);
        assertEquals(Collections.singletonList(API + "/cs"), Host.configAiHelpCsHost);
        assertEquals(API + "/log/collector/api/report", Host.trackApmReportHost);
        assertEquals(API + "/web", Host.loginContractHost);
        assertEquals(API + "/web", Host.defaultQuestionnaireHost);
        // 0914 has no default http base hosts, while 8877 has exactly API.
        assertEquals(0, Host.getDefaultBaseHttpHost().length);
    }

    @Test
    public void initOnOtherPlatformsTakesTheResourceLists() {
        init(new Global8877());
        assertEquals(Collections.singletonList(API), Host.baseHost);
        assertEquals(Collections.singletonList(API + "/infoc"), Host.collectionHost);
        // The questionnaire url differs by platform: API/web on 0914, API/web/questionnaire on
        // 8877.
        assertEquals(API + "/web/questionnaire", Host.defaultQuestionnaireHost);
        assertArrayEquals(new String[]{API}, Host.getDefaultBaseHttpHost());
    }

    @Test
    public void updateHostTakesTheHttpsOrTheHttpListAndNonNullUrls() {
        init(new Global0914());
        Host.updateHost(config("{configHttps:true,httpsList:'https://a,https://b',httpList:'http://c',"
                + "configPayHttpUrl:'http://p',configUserAgreementUrl:'',configCommonApiUrl:'http://cs'}"));
        assertEquals(Arrays.asList("https://a/passport", "https://b/passport"), Host.baseHost);
        assertEquals(Collections.singletonList("http://p/pay"), Host.payHost);
        assertEquals(Collections.singletonList("http://cs/cs"), Host.configAiHelpCsHost);
        // An empty configUserAgreementUrl is taken as the empty string, while the absent privacy
        // url leaves API/web/privacy in place.
        assertEquals("", Host.defaultUserAgreementUrl);
        assertEquals(API + "/web/privacy", Host.defaultUserPrivacyUrl);
        // loginHost keeps its init value even though baseHost changed.
        assertEquals(Collections.singletonList(API + "/passport"), Host.loginHost);

        init(new Global8877());
        // configHttps false selects httpList, taken undecorated on 8877.
        Host.updateHost(config("{configHttps:false,httpsList:'https://a',httpList:'http://c'}"));
        assertEquals(Collections.singletonList("http://c"), Host.baseHost);

        // A null config changes nothing. The agreement url here is the one from the re-init on
        // 8877.
        Host.updateHost(null);
        assertEquals(Collections.singletonList("http://c"), Host.baseHost);
        assertEquals(API + "/web/agreement", Host.defaultUserAgreementUrl);
    }

    @Test
    public void eachPlatformReadsItsLoginTip() {
        Application app = init(new Global8877());
        // 0914 and 8877 give the username-check tip and 9626 gives the email tip. 9626 returns
        // null for a null context.
        assertEquals(app.getString(com.gs.android.pub.R.string.gs_string_login_input_username_check),
                new Global0914().getLoginTip(app));
        assertEquals(app.getString(com.gs.android.pub.R.string.gs_string_login_input_username_check),
                new Global8877().getLoginTip(app));
        assertEquals(app.getString(com.gs.android.pub.R.string.gs_string_please_input_email),
                new Global9626().getLoginTip(app));
        assertNull(new Global9626().getLoginTip(null));
    }
}
