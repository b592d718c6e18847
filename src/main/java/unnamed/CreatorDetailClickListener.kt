/*
 * On click, starts novel generation for the activity's current item with the captured content and
 * role, passing an empty string as the last argument.
 */
package unnamed

import android.view.View
import com.garsafen.chat.ui.CreatorDetailResultActivity
import kotlin.jvm.internal.Ref

class CreatorDetailClickListener(
    private val words: Ref.ObjectRef<String?>,
    private val content: Ref.ObjectRef<String?>,
    private val activity: CreatorDetailResultActivity,
    private val role: Ref.ObjectRef<String?>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks are ignored while words or content is null.
        if (words.element == null) return
        val text = content.element ?: return
        activity.generateNovel(activity.itemId, text, role.element!!, "")
    }
}
