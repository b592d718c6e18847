/*
 * Drives AiPaintViewModel's paint requests against BackendServer, which the companion starts once
 * for the class, and checks the LiveData each call returns. Before each test a user id built from
 * System.nanoTime is put into JsonUtils together with a device id derived from it, so each test
 * works as a new user. setScore and score write and read that user's record in BackendServer.STORE
 * directly. await pumps the main looper until a LiveData answer meets a predicate such as
 * finished.
 */
package com.garsafen.chat.ui.aipaint

import android.app.Application
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.utils.MMKVUtil
import com.garsafen.base.utils.ContextHolder
import org.robolectric.RuntimeEnvironment
import com.garsafen.chat.bean.GenerateImageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.URL
import java.util.concurrent.TimeUnit

/** The paint tab's requests through AiPaintViewModel / IntegralCenterViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiPaintViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val vm = AiPaintViewModel()
    private lateinit var userId: String

    @Before
    fun user() {
        ContextHolder.application = RuntimeEnvironment.getApplication()
        MMKVUtil.init(RuntimeEnvironment.getApplication(), "", false)
        userId = "paint-" + System.nanoTime()
        JsonUtils.userId = userId
        JsonUtils.deviceId = "dev-$userId"
    }

    private fun setScore(score: Int) {
        if (BackendServer.STORE.users[userId] == null) await(vm.getSdModelConfig()) // the server makes the user
        // The !! makes setScore fail with a NullPointerException if even the config request left
        // no record for userId.
        BackendServer.STORE.users[userId]!!.addProperty("score", score)
    }

    private fun score() = BackendServer.STORE.users[userId]!!.get("score").asInt

    /** Waits (idling the main looper, a second at a time) until [done] holds for the value. */
    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean = { true }): T? {
        var last: T? = null
        var seen = false
        // The observer is not removed, so last keeps taking later progress values after a first
        // unfinished answer; done decides which value ends the wait.
        data.observeForever { last = it; seen = true }
        val end = System.currentTimeMillis() + 15_000
        // The loop ends once a seen value satisfies done, or after 15 seconds; at 200 ms of idling
        // per pass that is at most about 75 passes.
        while (!(seen && done(last)) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // A timeout fails here with "no answer" instead of returning whatever value arrived last.
        assertTrue("no answer", seen && done(last))
        return last
    }

    /**
     * A generation counts as finished when the flow has ended or progress has reached 100; a null
     * value never counts.
     */
    private fun finished(b: GenerateImageBean?) = b != null && (b.flowEnd || b.progress >= 100)

    private fun assertPng(url: String?) {
        val bytes = URL(url).readBytes()
        // Checks the PNG signature's first four bytes: 0x89 followed by the ASCII letters P, N, G.
        assertEquals(0x89.toByte(), bytes[0])
        assertEquals("PNG", String(bytes, 1, 3))
    }

    @Test
    fun worksSquareTabsAndPagedGrid() {
        val tabs = await(vm.getAiPaintWorksSquareTabList())!!
        assertEquals("热门", tabs[0])
        val page1 = await(vm.getAiPaintWorksSquare(1, 20, tabs[1]))!!
        val page2 = await(vm.getAiPaintWorksSquare(2, 20, tabs[1]))!!
        // With a page size of 20, page 1 is full and page 2 holds 10, so the asserts expect 30
        // works for the second tab.
        assertEquals(20, page1.size)
        assertEquals(10, page2.size)
        assertPng(page1[0].imgUrl)
    }

    @Test
    fun fourInOneProgressesThenAQuadrantIsUpscaledAndPointsAreTaken() {
        setScore(100)
        val config = await(vm.getWordCreateImageConfig())!!
        // Passing finished makes await skip intermediate progress answers and return only the
        // completed four-in-one image.
        val four = await(vm.generateFourInOneImage("一只猫在星空下", config.styles!![0].id, 1, 1, null), ::finished)!!
        assertEquals(100, four.progress)
        assertPng(four.imgUrl)
        // Only drawConsume is taken from the 100 points; with a consume of 10, for example, the
        // score would be 90.
        assertEquals(100 - config.drawConsume, score())

        // The upscale uses the imageId of the finished four-in-one result, and its singleConsume
        // is charged on top of drawConsume.
        val single = await(vm.generateSingleImage("upsample2", four.imageId!!), ::finished)!!
        assertPng(single.imgUrl)
        assertEquals(100 - config.drawConsume - config.singleConsume, score())
    }

    @Test
    fun drawingIsRefusedForEmptyPromptOrTooFewPointsAndAFailedDrawingIsRefundedWithMinus800() {
        setScore(100)
        // The empty prompt is sent while the user has 100 points, so this refusal comes from the
        // prompt and not from the balance.
        assertEquals("描述词不能为空", await(vm.generateFourInOneImage("", 1, 1, 1, null), ::finished)!!.errorMsg)
        setScore(5)
        val poor = await(vm.generateFourInOneImage("雪山", 1, 1, 1, null), ::finished)!!
        assertEquals("您的积分不足", poor.errorMsg)
        assertNull(poor.imgUrl)
        // A drawing refused for too few points leaves the 5 points untouched.
        assertEquals(5, score())

        setScore(100)
        // The test expects this prompt to fail with code -800 and its points to be returned, so
        // the score is back at 100.
        val failed = await(vm.generateFourInOneImage("违规内容", 1, 1, 1, null), ::finished)!!
        assertEquals(-800, failed.code)
        assertEquals(100, score())
    }

    @Test
    fun drawSameMakesAnImageFromTheSquareWork() {
        setScore(50)
        BackendServer.STORE.users[userId]!!.addProperty("has_draw", true) // pays with points (without: a free square use)
        val work = await(vm.getAiPaintWorksSquare(1, 20, "热门"))!![0]
        val same = await(vm.drawSameImage(work.id, work.hdId), ::finished)!!
        assertPng(same.imgUrl)
        // Only a drop below 50 is asserted, not the exact price of drawing the same image.
        assertTrue(score() < 50)
    }

    @Test
    fun sdSingleAndBatchThenMyWorksProgressAndDelete() {
        setScore(100)
        val sd = await(vm.getSdModelConfig())!!
        val style = await(vm.getCategoryStyle(sd.styleCategoryList!![0].id))!![0]
        assertPng(await(vm.generateSdModelSingleImage("森林", style.id, 0, 0), ::finished)!!.imgUrl)

        // The batch answers with an empty string on success. Together with the single image it
        // makes the four drawConsume charges and the four works asserted below.
        assertEquals("", await(vm.generateSdModelBatch("城市夜景", style.id, 1, 0, 3)))
        assertEquals(100 - 4 * sd.drawConsume, score())
        val works = await(vm.getAiPaintMyWorks(1, 20, "single"))!!.worksList!!
        assertEquals(4, works.size)
        // The single image has already finished, so the works still under 100 progress are the
        // three from the batch.
        val running = works.filter { it.progress < 100 }.map { it.id }
        assertEquals(3, running.size)
        val checked = await(vm.checkWorksProgress(running))!!
        // Each running work only has to have progressed past 0, not to have finished.
        assertTrue(checked.all { it.progress > 0 })

        // An empty id array is refused with a message instead of an empty string.
        assertEquals("你还没有选择要删除的图片", await(vm.deleteWorks(arrayOf())))
        assertEquals("", await(vm.deleteWorks(running.toTypedArray())))
        // Deleting the three running works leaves only the single image.
        assertEquals(1, await(vm.getAiPaintMyWorks(1, 20, "single"))!!.worksList!!.size)
    }

    @Test
    fun suggestedWordsChangeOnEachRefresh() {
        val first = await(vm.getAiPaintStyleDescriptionWords())!!.map { it.text }
        val next = await(vm.getAiPaintSDModelStyleDescriptionWords())!!.map { it.text }
        val again = await(vm.getAiPaintStyleDescriptionWords())!!.map { it.text }
        assertEquals(5, first.size)
        // Two calls of the same words request must give different lists; the SD-model words call
        // between them only has to return a first text that is not null.
        assertTrue(first != again)
        assertNotNull(next[0])
    }
}
