/*
 * Handles the course list's refresh and item taps. A refresh reloads the current category, and a
 * tap copies the course URL only when the user has course access; otherwise it opens the
 * subscription screen.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsafen.chat.bean.CourseBean
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.ChatSubscribeActivity
import com.garsafen.chat.ui.course.CourseFragment

/** The course list: kind 0 pull-to-refresh reloads the category, kind 1 a course tap (copy, or subscribe without access). */
class FragmentClickListener2(private val fragment: CourseFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    override fun onRefresh() {
        // Reloads only the category this fragment was set up with.
        fragment.mViewModel.getCourseList(fragment.categoryName)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without access, the subscription screen opens with -1 and nothing is copied.
        if (!fragment.hasCourseAccess()) {
            ChatSubscribeActivity.startActivity(fragment.context, -1)
            return
        }
        val bean = adapter.getItem(position) as CourseBean
        // Copies the course URL; nothing happens if the fragment has no context.
        fragment.context?.copyContentToClipBoard(bean.url)
    }
}
