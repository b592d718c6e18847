/*
 * On a tap, reads the two text fields of a CreationInfoActivity and pairs them with the first two
 * ItemsBeanX entries to build the question. It posts the question with the creation's id and title
 * through HomeModel and observes the resulting LiveData on the activity. Each emission either
 * shows an error toast or writes the answer into the binding.
 */
package unnamed

import android.view.View
import com.garsafen.base.const_.JsonUtils
import com.garsafen.base.utils.ToastUtils
import com.garsafen.base.utils.checkAntiShake
import com.garsafen.chat.bean.CreationsBean
import com.garsafen.chat.bean.ItemsBeanX
import com.garsafen.chat.model.HomeModel
import com.garsafen.chat.ui.CreationInfoActivity
import java.io.Serializable

/** Submits the two inputs as "title：text；" lines and shows the streamed answer (chat/role/send). */
class SubmitClickListener(
    private val activity: CreationInfoActivity,
    private val items: List<ItemsBeanX>,
    private val creationsBean: CreationsBean,
    private val data: Serializable
) : View.OnClickListener {

    override fun onClick(v: View) {
        // When checkAntiShake returns true for this view's id, the tap is ignored.
        if (checkAntiShake(v.id)) return
        val binding = activity.mDataBinding
        // Null text becomes "", so an untouched field counts as blank.
        val texts = listOf(binding.editTextTv.text?.toString().orEmpty(), binding.editContentTextTv.text?.toString().orEmpty())
        val question = StringBuilder()
        // Fields and items pair by index, so items needs at least two entries. For example, title
        // "Name" and text " Tom " give "Name：Tom；".
        for ((index, text) in texts.withIndex()) {
            val item = items[index]
            // The first blank field stops the submit with a toast naming its title; an earlier
            // field's titleEditText may already have been set by then.
            if (text.isBlank()) {
                ToastUtils.showShort("请输入" + (item.title ?: ""))
                return
            }
            // The item keeps the untrimmed text, while the question gets the trimmed one.
            item.titleEditText = text
            question.append(item.title).append('：').append(text.trim()).append('；')
        }
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("id", creationsBean.id)
        json.put("title", creationsBean.title)
        json.put("classify", 2)
        json.put("question", question.toString())
        // The button is disabled before the request and enabled again only by an emission whose
        // isStartLoading is false.
        binding.submitBut.isEnabled = false
        binding.resultGroup.visibility = View.VISIBLE
        HomeModel().onCreationNovelData(json.toString(), creationsBean.id.toInt()).observe(activity) { bean ->
            if (bean.statusCode != 0) {
                // A non-zero status shows the server's answer as a toast, or a fixed text when it
                // is null; the displayed answer is left unchanged.
                ToastUtils.showShort(bean.answer ?: "生成出错啦，请重新生成！")
            } else {
                binding.answer = bean.answer
            }
            if (!bean.isStartLoading) binding.submitBut.isEnabled = true
        }
    }
}
