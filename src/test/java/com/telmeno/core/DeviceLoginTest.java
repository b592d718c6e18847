/*
 * Checks the device login that SceneAdSdk.init starts, login failure when the server is not
 * listening, the app-usable check, label requests and the binding of a WeChat sign-in. Result
 * records whichever DeviceLoginListener callback arrives, and each test waits until one of its
 * fields is set. The device user id the server assigns is the value compared across the login, a
 * late listener and the WeChat bind.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.telmeno.core.adcore.core.SceneAdParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.common.account.DeviceLoginListener;
import com.telmeno.core.deviceActivate.DeviceActivateManagement;
import com.telmeno.core.deviceActivate.operation.AppOperationStatusCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceLoginTest {
    private SdkServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static final class Result implements DeviceLoginListener {
        WxUserLoginResult user;
        String fail;

        @Override
        public void onSuccess(WxUserLoginResult loginResult) {
            user = loginResult;
        }

        @Override
        public void onFail(String msg) {
            // A null message becomes empty, so a failure still leaves fail non-null and ends the
            // await.
            fail = msg == null ? "" : msg;
        }
    }

    @Test
    public void initLogsTheDeviceInAndHandsTheServersUserId() throws Exception {
        // Cleared so that loggedIn reflects this test's login.
        DeviceActivateManagement.instance = null;
        SceneAdSdk.cdId(null); // process-wide: an earlier test's init kept the cdid, which is sent only when new
        server = SdkTestSupport.startSdk();
        Result result = new Result();
        SceneAdSdk.registerDeviceLoginListener(result);
        // Registered after init; the await covers a login that is still in flight.
        SdkTestSupport.await(() -> result.user != null || result.fail != null);

        String deviceId = SceneAdSdk.getDeviceId(RuntimeEnvironment.getApplication());
        // Repeated calls give the same device id.
        assertEquals(deviceId, SceneAdSdk.getDeviceId(RuntimeEnvironment.getApplication()));
        assertNotNull(result.user);
        // The user id must match the server's record for this device id.
        assertEquals(server.userOfDevice(deviceId), result.user.getUserId());
        // Channel 1 is the value startSdk passes to init.
        assertEquals("1", SceneAdSdk.getCurChannel());
        assertTrue(DeviceActivateManagement.getInstance().loggedIn); // the activation heard the login
        String cdid = SceneAdSdk.getMdidInfo().cdid; // the Shumeng stand-in's, sent after the login
        // The cdid reaches the server only after the login, so it is polled for.
        SdkTestSupport.await(() -> server.cdidOfUser(result.user.getUserId()) != null);
        assertEquals(cdid, server.cdidOfUser(result.user.getUserId()));

        // A listener registered after the login hears it at once.
        Result late = new Result();
        SceneAdSdk.registerDeviceLoginListener(late);
        // Delivered at registration, since the assertion runs without any wait.
        assertEquals(result.user.getUserId(), late.user.getUserId());
    }

    @Test
    public void unreachableServerFailsTheLogin() throws Exception {
        server = new SdkServer().start();
        String url = server.url();
        // Stopping the server leaves a URL where nothing listens.
        server.stop();
        server = null;
        System.setProperty(SceneAdSdk.SERVER_PROPERTY, url);
        // MMKV is initialised before init, as startSdk does.
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        SceneAdSdk.init(RuntimeEnvironment.getApplication(), SceneAdParams.builder().channel("1").build());
        Result result = new Result();
        SceneAdSdk.registerDeviceLoginListener(result);
        SdkTestSupport.await(() -> result.user != null || result.fail != null);
        // Only fail is set when the server cannot be reached.
        assertNotNull(result.fail);
    }

    @Test
    public void appStateAndLabelsComeFromTheServer() throws Exception {
        server = SdkTestSupport.startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> states = new ArrayList<>();
        AppOperationStatusCallBack callBack = new AppOperationStatusCallBack() {
            @Override
            public void appOperationStatus(boolean unusable) {
                states.add("unusable=" + unusable);
            }

            @Override
            public void revertUsable() {
                states.add("revert");
            }
        };
        server.setAppUnusable(true);
        SceneAdSdk.checkAppUnusable(activity, callBack);
        // First check: the server reports unusable, giving one callback with true.
        SdkTestSupport.await(() -> states.size() == 1);
        server.setAppUnusable(false);
        // Second check after the server flips back: the callback is revert.
        SceneAdSdk.checkAppUnusable(activity, callBack);
        SdkTestSupport.await(() -> states.size() == 2);
        assertEquals(List.of("unusable=true", "revert"), states);

        // Passes a null callback; the label is checked at the server instead.
        SceneAdSdk.requestCommonLabel("ORDER", null);
        SdkTestSupport.await(() -> server.labels().contains("ORDER"));
        assertTrue(server.labels().contains("ORDER"));
    }

    /** The WeChat sign-in's result (as the WeChat app hands it) is bound to the logged-in device user at the SDK server. */
    @Test
    public void weChatSignInBindsToTheDeviceUser() throws Exception {
        server = SdkTestSupport.startSdk();
        Result login = new Result();
        SceneAdSdk.registerDeviceLoginListener(login);
        // The device login must finish first, because the bind targets its user.
        SdkTestSupport.await(() -> login.user != null || login.fail != null);
        // Parses a sign-in result in the JSON shape the WeChat app hands over.
        com.telmeno.core.base.beans.wx.WxLoginResult wx = new com.google.gson.Gson().fromJson(
                "{\"openId\":\"o-1\",\"unionId\":\"u-1\",\"userInfo\":{\"nickName\":\"小明\",\"iconUrl\":\"http://a.example/i.png\"}}",
                com.telmeno.core.base.beans.wx.WxLoginResult.class);
        WxLoginManager manager = new WxLoginManager(RuntimeEnvironment.getApplication());
        Result bound = new Result();
        // String.valueOf keeps fail non-null even when the exception has no message.
        manager.loginWithWeChat(wx, r -> bound.user = r, e -> bound.fail = String.valueOf(e.getMessage()));
        SdkTestSupport.await(() -> bound.user != null || bound.fail != null);
        assertEquals(login.user.getUserId(), bound.user.getUserId());
        assertTrue(manager.isWeChatBound());
        // The server records the binding as nickname/openId.
        assertEquals("小明/o-1", server.wechatOfUser(login.user.getUserId()));

        // bindWeChat(name, image, ...) stores the name, not the image, as the nickname.
        WxLoginManager other = new WxLoginManager(RuntimeEnvironment.getApplication());
        // A second manager binds another account to the same device user, and the server's record
        // then shows the new one.
        other.bindWeChat("小红", "http://a.example/j.png", "o-2", "u-2");
        // The method reference is the condition: the wait ends once this manager sees the bind.
        SdkTestSupport.await(other::isWeChatBound);
        assertEquals("小红/o-2", server.wechatOfUser(login.user.getUserId()));
    }
}
