/*
 * AnalysisHelp.init is called twice on the Robolectric app: before the agreement flag is stored,
 * UMConfigure must stay uninitialised, and after it is stored, init must initialise it.
 * TrackUtil.onEvent is then checked by the string it leaves in MobclickAgent.recordedEvents.
 */
package com.garsafen.base.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garsafen.base.BaseApplication;
import com.garsafen.base.utils.MMKVUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AnalysisHelpTest {

    @Test
    public void startsOnlyAfterTheAgreementAndRecordsEvents() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKVUtil is initialised first, so that the agreement flag can be written to it further
        // down.
        MMKVUtil.INSTANCE.init(app, "", false);
        AnalysisHelp.INSTANCE.init(app);
        assertFalse(UMConfigure.isInit());

        MMKVUtil.INSTANCE.setInformation("key_mm_kv_agree_deal", true);
        AnalysisHelp.INSTANCE.init(app);
        assertTrue(UMConfigure.isInit());

        // Cleared so that index 0 holds this call's event, whatever init may have recorded.
        MobclickAgent.recordedEvents.clear();
        TrackUtil.onEvent(app, "qianyan_vip", "vip_pay_sort_success", 3);
        // Recorded as event id, a bar, then the key-value map; the int 3 appears as "3".
        assertEquals("qianyan_vip|{vip_pay_sort_success=3}", MobclickAgent.recordedEvents.get(0));
    }
}
