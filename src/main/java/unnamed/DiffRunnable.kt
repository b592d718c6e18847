/*
 * Packs three deferred jobs into one Runnable, selected by kind. Kind 0 computes a list diff for a
 * BrvahAsyncDiffer, kind 1 applies that diff only if it is still the newest generation, and kind 2
 * sends a coin request through RequestManager2. Kind 0 ends by handing a kind-1 DiffRunnable to
 * differ.O0O, so a diff is always computed before it is applied.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer
import com.chad.library.adapter.base.diff.`BrvahAsyncDiffer$submitList$1$result$1`
import com.telmeno.core.base.services.function.common.CallBackErrorListener
import com.telmeno.core.base.services.function.common.CallBackListener
import com.support.RequestManager2

class DiffRunnable : Runnable {

    /**
     * The other fields are untyped slots that each constructor fills differently. run casts them
     * back by kind, so kind and constructor must stay paired.
     */
    val kind: Int
    val target: Any
    val list: Any?
    val position: Int
    val payload: Any?
    val callback: Any?

    /**
     * Applies an already computed [DiffUtil.DiffResult] for generation [position] on the adapter.
     */
    constructor(
        differ: BrvahAsyncDiffer,
        position: Int,
        newList: List<*>?,
        diffResult: DiffUtil.DiffResult,
        runnable: Runnable?
    ) {
        kind = 1
        target = differ
        list = newList
        this.position = position
        payload = diffResult
        callback = runnable
    }

    /**
     * Computes the diff between [oldList] and [newList] for generation [latestGeneration].
     */
    constructor(
        differ: BrvahAsyncDiffer,
        oldList: List<*>,
        newList: List<*>?,
        latestGeneration: Int,
        runnable: Runnable?
    ) {
        kind = 0
        target = differ
        // For kind 0, list holds the old list and payload the new one. This is the reverse of kind
        // 1, where list carries the new list and payload the DiffResult.
        list = oldList
        position = latestGeneration
        payload = newList
        callback = runnable
    }

    /**
     * Sends a request for [orderId] through the API of [requestManager2].
     */
    constructor(
        requestManager2: RequestManager2,
        orderId: String?,
        paramInt: Int,
        callBackErrorListener: CallBackErrorListener?,
        callBackListener: CallBackListener?
    ) {
        kind = 2
        this.target = requestManager2
        // For kind 2, list holds the order id, position the int argument, payload the error
        // listener and callback the success listener.
        this.list = orderId
        this.position = paramInt
        this.payload = callBackErrorListener
        this.callback = callBackListener
    }

    override fun run() {
        when (kind) {
            0 -> {
                val differ = target as BrvahAsyncDiffer
                val oldList: List<*> = list as List<*>
                val newList: List<*>? = payload as List<*>?
                val result = DiffUtil.calculateDiff(`BrvahAsyncDiffer$submitList$1$result$1`(oldList, newList, differ))
                // The result is not applied here. A kind-1 runnable with the same generation and
                // callback goes to O0O.execute.
                differ.O0O
                    .execute(
                        DiffRunnable(
                            differ,
                            position,
                            newList,
                            result,
                            callback as Runnable?
                        )
                    )
            }
            1 -> {
                val differ = target as BrvahAsyncDiffer
                // If oO000O0O00ooo no longer equals this generation, the result is dropped and
                // neither the data nor the callback is touched.
                if (differ.oO000O0O00ooo == position) {
                    // run the latest
                    val oldList = differ.oo00OoOOoo0.data
                    // The previous data is read first so that it can be passed with the callback
                    // after the new list is set and updates are dispatched.
                    differ.oo00OoOOoo0.`setData$com_github_CymChad_brvah`(list as List<*>?)
                    val diffResult = payload as DiffUtil.DiffResult
                    diffResult.dispatchUpdatesTo(differ.o0000Oo)
                    differ.oo00OoOOoo0(oldList, callback as Runnable?)
                }
            }
            else -> {
                val request = target as RequestManager2
                val requestManager: RequestManager2 = request
                val orderId: String? = list as String?
                val paramInt: Int = position
                val callBackErrorListener = payload as CallBackErrorListener?
                val callBackListener = callback as CallBackListener?
                requestManager.api.requestCoin(
                    orderId, paramInt,
                    CoinResponseListener(requestManager, callBackErrorListener, callBackListener, 8),
                    CoinErrorListener(requestManager, callBackErrorListener, 8)
                )
            }
        }
    }
}
