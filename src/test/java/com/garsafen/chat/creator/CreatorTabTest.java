/*
 * Runs CreatorViewModel's category calls against a backend started in-process under Robolectric
 * and checks the LiveData values they publish. Each test subscribes with an observer that does
 * nothing, then polls with waitFor until a value lands. ContextHolder and MMKV are set before each
 * test, ahead of any view model use.
 */
package com.garsafen.chat.creator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.garsafen.chat.bean.CategoryBean;
import com.garsafen.chat.bean.PageResult;
import com.garsafen.chat.ui.creator.CreatorViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreatorTabTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once for the class, so every test in it sends its requests to the same backend.
        BackendServer.start();
    }

    @org.junit.Before
    public void initMmkv() {
        com.garsafen.base.utils.ContextHolder.application = org.robolectric.RuntimeEnvironment.getApplication();
        com.garsafen.base.utils.MMKVUtil.INSTANCE.init(org.robolectric.RuntimeEnvironment.getApplication(), "creator", false);
    }

    /**
     * Runs queued main-looper tasks on each pass, so values handed to the main thread get
     * delivered. After the 10_000 ms deadline it checks once more and fails with "timed out" if
     * the condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void categoryNamesComeFromCatList() {
        LiveData<PageResult<String>> names = new CreatorViewModel().onClassCategoryData();
        // The empty observer makes the LiveData active, so a source that only starts its work on
        // activation also delivers a value.
        names.observeForever(v -> { });
        waitFor(() -> names.getValue() != null);
        assertTrue(names.getValue().isSuccess());
        assertEquals("职场", names.getValue().getData().getDataList().get(0));
    }

    @Test
    public void categoryTemplatesComePagedAndAShortPageEnds() {
        CreatorViewModel vm = new CreatorViewModel();
        LiveData<PageResult<CategoryBean>> first = vm.onCategoryListData("学习", 1, "");
        first.observeForever(v -> { });
        waitFor(() -> first.getValue() != null);
        // Page 1 is full at 20 items.
        assertEquals(20, first.getValue().getData().getDataList().size());
        assertEquals("学习模板1", first.getValue().getData().getDataList().get(0).getTitle());
        LiveData<PageResult<CategoryBean>> second = vm.onCategoryListData("学习", 2, "");
        second.observeForever(v -> { });
        waitFor(() -> second.getValue() != null);
        // Page 2 holds the remaining 6, so the category has 26 templates in all. A page shorter
        // than 20 marks the end.
        assertEquals(6, second.getValue().getData().getDataList().size());
    }
}
