/*
 * Checks that ChatSubscribeModel.getSubscribeData fills its LiveData from the backend's subscribe
 * endpoint, and that a null answer from that endpoint leaves the value null. Both tests start the
 * backend through AccountTestSupport and wait on the main looper. The second test replaces the
 * static AccountEndpoints.subscribe, so reset puts the default back after each test.
 */
package com.garsafen.chat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garsafen.base.BaseApplication;

import androidx.lifecycle.MutableLiveData;

import com.garsafen.chat.bean.PriceTagsBean;
import com.garsafen.chat.bean.SubscribeBean;
import com.garsafen.chat.model.ChatSubscribeModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AccountEndpoints;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubscribeDataTest {
    @After
    public void reset() {
        // Without this, the null stub would stay in place for any later test run in the same JVM,
        // because the field is static.
        AccountEndpoints.subscribe = AccountEndpoints::defaultSubscribe;
    }

    @Test
    public void loadsProductsPermissionsAndComments() throws Exception {
        AccountTestSupport.start();
        MutableLiveData<SubscribeBean> data = new ChatSubscribeModel().getSubscribeData();
        // getSubscribeData hands back the LiveData at once; the value arrives later, when the
        // answer is delivered on the main looper.
        AccountTestSupport.await(() -> data.getValue() != null);
        SubscribeBean bean = data.getValue();
        PriceTagsBean month = bean.getPriceTags().get(0);
        assertEquals("vip_month", month.getProductId());
        assertEquals("AI绘画", month.getPermissions().get(1).getTitle());
        assertTrue(month.getPermissions().get(1).getLock());
        assertEquals("小王", bean.getComments().get(0).getName());
        assertEquals(3600, month.getGetContDownInt());
        // With mIndex set to the same 3600 as the countdown, getGetContDownStr returns an empty
        // string, which the next line pins.
        month.setMIndex(3600);
        assertEquals("", month.getGetContDownStr());
        assertFalse(bean.getBroadcasts().isEmpty());
    }

    @Test
    public void noDataAnswersNull() throws Exception {
        AccountTestSupport.start();
        // The endpoint now answers with no data, so the model has nothing to parse.
        AccountEndpoints.subscribe = () -> null;
        MutableLiveData<SubscribeBean> data = new ChatSubscribeModel().getSubscribeData();
        // getValue cannot tell a null answer from no answer yet, so an observer flags that a
        // value, even null, was set before the null is checked.
        boolean[] seen = {false};
        data.observeForever(b -> seen[0] = true);
        AccountTestSupport.await(() -> seen[0]);
        assertNull(data.getValue());
    }
}
