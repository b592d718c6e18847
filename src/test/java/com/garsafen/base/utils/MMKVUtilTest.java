/*
 * Before each test MMKVUtil is initialised on the Robolectric application. One test writes a
 * boolean, an int, a string, a UserBean and a map, reads each back, lists all keys and then
 * removes one. The others check that reading a value under the wrong type yields the default, and
 * that storing an unsupported value throws IllegalArgumentException.
 */
package com.garsafen.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garsafen.base.BaseApplication;
import com.garsafen.chat.bean.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MMKVUtilTest {
    private final MMKVUtil mmkv = MMKVUtil.INSTANCE;

    @Before
    public void setUp() {
        // Repeated before every test with the same arguments.
        mmkv.init(RuntimeEnvironment.getApplication(), "", false);
    }

    @Test
    public void storesAndReadsBackByTheDefaultsType() {
        UserBean user = new UserBean();
        user.setUserId("u1");
        // A map of string pairs, compared later with Map.equals.
        LinkedHashMap<String, String> collect = new LinkedHashMap<>();
        collect.put("a", "1");
        mmkv.setInformation("key_mm_kv_agree_deal", true);
        mmkv.setInformation("key_voice_actor", 2);
        mmkv.setInformation("key_search_history", "[\"猫\"]");
        mmkv.setInformation("key_mm_user_bean", user);
        mmkv.setInformation("key_collect_list", collect);

        // Each read passes a default of the stored type: false for the boolean, 0 for the int, ""
        // for the string.
        assertEquals(true, mmkv.getInformation("key_mm_kv_agree_deal", false));
        // The result is unboxed to int so it is compared as a number, not as a boxed object.
        assertEquals(2, (int) mmkv.getInformation("key_voice_actor", 0));
        assertEquals("[\"猫\"]", mmkv.getInformation("key_search_history", ""));
        // The bean comes back as a UserBean with the same userId.
        assertEquals("u1", ((UserBean) mmkv.getInformation("key_mm_user_bean", null)).getUserId());
        // Casting null to Map picks the map overload at compile time, so the default alone decides
        // how the value is read.
        assertEquals(collect, mmkv.getInformation("key_collect_list", (Map<?, ?>) null));
        String[] keys = mmkv.getMMAllKeys();
        // Sorted so the comparison doesn't depend on the order the keys come back in; the expected
        // array is already sorted.
        Arrays.sort(keys);
        assertArrayEquals(new String[]{"key_collect_list", "key_mm_kv_agree_deal", "key_mm_user_bean",
                "key_search_history", "key_voice_actor"}, keys);

        mmkv.remove("key_mm_user_bean");
        // After remove, an object read with a null default gives null.
        assertNull(mmkv.getInformation("key_mm_user_bean", null));
    }

    @Test
    public void readsUnderAnotherTypeGiveTheDefault() {
        mmkv.setInformation("key_mm_kv_user_id", "12345");
        // "12345" is stored as a string; reading it as a long gives the default 0 rather than a
        // parsed number.
        assertEquals(0L, mmkv.getLongInformation("key_mm_kv_user_id", 0L));
        // An object read with a null default also gives null for this string entry.
        assertEquals("none", mmkv.getInformation("key_mm_kv_user_id", (Object) null) == null ? "none" : "some");
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesValuesItCannotSerialise() {
        // A plain Object is outside the types MMKVUtil stores.
        mmkv.setInformation("key_cache_home_chat", new Object());
    }
}
