/*
 * Checks NewSearchViewModel's local search history and its aggregate search against the same
 * backend. The history test clears the history, adds eleven terms and then repeats one. It expects
 * the list to be capped at ten, newest first, with a repeated term moved to the front. The search
 * helper waits for any delivery, null included, so the same helper serves both the result case and
 * the error case.
 */
package com.garsafen.chat.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.garsafen.chat.bean.TogetherBean;
import com.garsafen.chat.viewmodel.NewSearchViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @org.junit.Before
    public void initMmkv() {
        com.garsafen.base.utils.ContextHolder.application = org.robolectric.RuntimeEnvironment.getApplication();
        com.garsafen.base.utils.MMKVUtil.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication(), "search", false);
    }

    @Test
    public void historyKeepsTenNewestWithRepeatsMovedToTheFront() {
        NewSearchViewModel vm = new NewSearchViewModel();
        // Cleared first, so entries left by an earlier test do not count toward the ten.
        vm.delHistory();
        for (int i = 1; i <= 11; i++) vm.addHistory("词" + i);
        // After the eleven adds the list is 词11 down to 词2, because 词1 fell off. Repeating 词5
        // moves it to the front: 词5, 词11, 词10, …, 词6, 词4, 词3, 词2. That is ten entries, with 词2 at
        // index 9.
        vm.addHistory("词5");
        List<String> list = vm.getHistoryList();
        assertEquals(10, list.size());
        assertEquals(Arrays.asList("词5", "词11", "词10"), list.subList(0, 3));
        assertEquals("词2", list.get(9));
        vm.delHistory();
        assertEquals(0, vm.getHistoryList().size());
    }

    private static TogetherBean search(String text) {
        LiveData<TogetherBean> data = new NewSearchViewModel().getCategorySearchAgg(text);
        // A flag set by the observer, rather than a non-null check, ends the wait even when the
        // posted value is null.
        AtomicBoolean answered = new AtomicBoolean();
        data.observeForever(v -> answered.set(true));
        CreatorTabTest.waitFor(answered::get);
        return data.getValue();
    }

    @Test
    public void aggregateSearchAnswersCreationsAndAssistants() {
        TogetherBean bean = search("生活模板2");
        // 生活模板2 and 生活模板20..26
        assertEquals(8, bean.getCreationsList().size());
        assertEquals(0, bean.getAssistantsList().size()); // no figure is named so
    }

    @Test
    public void emptySearchIsAnErrorAndPostsNull() {
        // An empty query must still post a value, and that value must be null.
        assertNull(search(""));
    }
}
