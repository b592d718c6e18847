/*
 * Serves two item lists on the search screen with one listener, chosen by kind. Kind 0 takes the
 * clicked result from resultAdapter and opens a detail screen, passing the CategoryBean as a
 * Serializable extra named creations. Any other kind copies a history keyword into the search
 * field, records a tracking event and then calls search, so the search runs on the text just set.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsafen.base.analysis.TrackUtil
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.databinding.ActivitySearchBinding
import com.garsafen.chat.ui.CreatorDetailActivity
import com.garsafen.chat.ui.SearchActivity
import com.garsafen.chat.ui.course.CourseActivity

// kind 0: opens a search result, any other kind: reruns a search from the history list
class SearchItemClickListener(
        val activity: SearchActivity,
        val kind: Int
) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(kind) {
                        0 -> {
                                val tmp = activity
                                if (checkAntiShake(view.id)) return
                                // The item is read from resultAdapter rather than from the adapter
                                // parameter, so this kind must be attached to that adapter for
                                // position to match.
                                val bean: CategoryBean = tmp.resultAdapter.getItem(position)
                                val bundle = Bundle()
                                val intent = Intent()
                                bundle.putSerializable("creations", bean)
                                intent.putExtras(bundle)
                                // Only a classify of exactly "course" opens CourseActivity; any
                                // other value, null included, opens CreatorDetailActivity.
                                if ("course" == bean.classify) {
                                        intent.setClass(tmp, CourseActivity::class.java)
                                } else {
                                        intent.setClass(tmp, CreatorDetailActivity::class.java)
                                }
                                tmp.startActivity(intent)
                        }
                        else -> {
                                val tmp = activity
                                val keyWord: String? = tmp.historyAdapter.getItem(position)
                                (tmp.mDataBinding as ActivitySearchBinding).etSearch.setText(keyWord)
                                TrackUtil.onEvent(tmp, "qianyan_search", "search_history")
                                tmp.search()
                        }

                }
        }
}
