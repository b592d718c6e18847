/*
 * Places orders through SceneAdSdk.innerBuy() and checks that none of them ends in payment: each
 * returns either the pay channel's error or the server's. order() builds the order for a commodity
 * id, waits for either callback and asserts that success never fired. PayTask's result is fixed
 * with setResultForTest and restored in tearDown.
 */
package com.telmeno.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.services.function.FunctionInnerBuy;
import com.telmeno.core.base.services.function.common.CallBackErrorListener;
import com.telmeno.core.base.services.function.common.CallBackListener;
import com.telmeno.core.base.services.function.common.CommonResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InnerBuyTest {
    private SdkServer server;

    @After
    public void tearDown() {
        // ordersAreNeverPaid changes the static Alipay result, so it is reset to 6001 for the next
        // test.
        PayTask.setResultForTest("6001", "用户中途取消");
        if (server != null) server.stop();
    }

    /**
     * One object serves as both the success and the error listener.
     */
    private static final class Result implements CallBackListener, CallBackErrorListener {
        Object paid;
        CommonResp error;

        @Override
        public void onSuccess(Object value) {
            paid = value;
        }

        @Override
        public void onError(CommonResp resp) {
            error = resp;
        }
    }

    /**
     * Returns the result so the caller can check its error; a paid result fails the test here.
     */
    private Result order(int payMode, String commodityId) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionInnerBuy.OrderConfig config = new FunctionInnerBuy.OrderConfig();
        config.setCommodityID(commodityId);
        Result result = new Result();
        SceneAdSdk.innerBuy().orderWithCommodity(activity, payMode, config, result, result);
        SdkTestSupport.await(() -> result.paid != null || result.error != null);
        assertNull(result.paid);
        return result;
    }

    @Test
    public void ordersAreNeverPaid() throws Exception {
        server = SdkTestSupport.startSdk();
        // Pay mode 2 goes through PayTask, and its reset result 6001 is passed on as the error
        // code.
        assertEquals(6001, order(2, "vip_month").error.getCode());
        // The WX mode fails before any payment, with the message checked here.
        assertEquals("未安装微信", order(FunctionInnerBuy.PAY_MODE_WX, "vip_month").error.getMessage());
        // Even when Alipay answers paid, the server's order stays unpaid.
        PayTask.setResultForTest("9000", "");
        // With PayTask answering 9000, the error now comes from the server's order check.
        assertEquals("订单未支付", order(2, "vip_month").error.getMessage());
    }

    @Test
    public void orderWithoutCommodityIsRefused() throws Exception {
        server = SdkTestSupport.startSdk();
        CommonResp error = order(2, "").error;
        // An empty commodity id gets code 2001.
        assertEquals(2001, error.getCode());
        assertEquals("商品不存在", error.getMessage());
    }
}
