package unnamed

import android.graphics.Canvas
import kotlin.jvm.internal.InlineMarker

object CanvasRestoreHelper {
    /**
     * Restores [canvas] to the given [saveCount] inside the finally block
     * marked by [start] and [end].
     */
    @JvmStatic
    fun restoreCanvas(start: Int, canvas: Canvas, saveCount: Int, end: Int) {
        InlineMarker.finallyStart(start)
        // Pops every save made after saveCount was taken, so nested saves are all undone together.
        canvas.restoreToCount(saveCount)
        InlineMarker.finallyEnd(end)
    }
}
