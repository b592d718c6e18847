/*
 * Lets the user create or edit a custom role through a form with fields for relation, form of
 * address, character, age and shared story, a header image, and a gender-based voice picker with a
 * spoken preview. initView copies an optional RoleInfoBean from the intent into the activity's
 * fields and prefills the inputs. It then attaches watchers that write each edit back into those
 * same fields, which submitRole later sends to the view model. Gender and voice choice go through
 * selectSex, which refills roleVoiceList from the global config and rebuilds the option views with
 * maleOrFemaleVoiceActor. Clicks are handed to external listener classes that receive this
 * activity, and start() builds the intent that carries the bean.
 */
package com.garsafen.chat.ui.customrole

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.base.utils.isNullOrEmpty
import com.garsafen.base.utils.logE
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CustomRoleVoiceBean
import com.garsafen.chat.config.GlobalConfig
import com.garsafen.chat.databinding.ActivityCreateRoleNewBinding
import com.garsafen.chat.databinding.ItemCreateRoleMaleOrFemaleBinding
import com.garsafen.chat.dialog.DialogLoading
import com.garsafen.chat.ui.WrapTakePhotoActivity
import com.garsafen.chat.view.AutoWrapLayout
import com.garsafen.chat.viewmodel.CreateRoleViewModel
import com.garsafen.speech.TextToSpeech
import com.garsafen.speech.manager.SpeakerManager
import java.io.File
import org.devio.takephoto.model.TResult
import unnamed.ActorSelectClickListener
import unnamed.ClickDispatcher
import unnamed.CreateRoleNewClickListener
import unnamed.CreateRoleObserver
import unnamed.MultiActionClickListener

/*
*  创建/编辑角色
* */
class CreateRoleNewActivity : WrapTakePhotoActivity<ActivityCreateRoleNewBinding, CreateRoleViewModel>() {
    // 自定义角色id
    var roleId = 0

    // 角色关系
    var relative: String? = null

    // 称呼
    var call: String? = null

    // 他的性格
    var character: String? = null

    // 你和他的故事
    var experience: String? = null

    // 年纪
    var age: Int = 0

    // 音色表
    val roleVoiceList = ArrayList<CustomRoleVoiceBean.Actor>()

    /**
     * Position in roleVoiceList of the highlighted voice option; maleOrFemaleVoiceActor compares
     * each option index against it.
     */
    var selectedVoiceIndex = 0

    /**
     * Voice value sent on submit; initView matches it against the config's male and female lists
     * to restore the gender and option.
     */
    var voiceActor: String? = null

    /**
     * Remote header image loaded from the incoming bean and passed to editCustomRole.
     */
    var headerUrl: String? = null

    /**
     * Local path of a newly picked image, set by takeSuccess and reset to null if loading it
     * fails.
     */
    var headerPath: String? = null
    var loadingDialog: DialogLoading? = null

    /**
     * Play/stop toggle state for the voice preview, flipped by onVoicePlayClicked and cleared by
     * the speech completion callback.
     */
    var isVoicePlaying: Boolean = false

    override fun getLayoutId(): Int {
        // The dark status-bar font is applied here, before the layout id is returned to the base
        // class.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_create_role_new
    }

    override fun initView() {
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.setTitle("创建角色")
        // Every clickable control gets a CreateRoleNewClickListener built with this activity and a
        // distinct integer code (0 to 5), so each code stands for one control.
        mDataBinding.titleBar.setBackOnClick(CreateRoleNewClickListener(this, 0))
        mDataBinding.titleBar.titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // textToSpeech is a property initializer, so it already exists when initView runs even
        // though it is declared further down.
        textToSpeech.init(this, TextToSpeech.FROM_TYPE_CREATE_CUSTOM_ROLE)

        // 取出数据
        intent.getSerializableExtra("build_param_bean")?.let {
            // The cast assumes the extra is a RoleInfoBean, which start() stores under this same
            // key. With no extra, every field keeps its default (roleId 0, age 0, nulls).
            val roleInfoBean = it as CategoryBean.RoleInfoBean
            roleId = roleInfoBean.id
            relative = roleInfoBean.relative
            character = roleInfoBean.character
            experience = roleInfoBean.experience
            call = roleInfoBean.call
            headerUrl = roleInfoBean.headerUrl
            voiceActor = roleInfoBean.voice
            age = roleInfoBean.age
        }

        // 角色头像
        mDataBinding.ivHeader.setOnClickListener(
            CreateRoleNewClickListener(
                this, 4
            )
        )
        // The hint text under the header image gets its own listener code (5), separate from the
        // image's code 4.
        mDataBinding.tvHeaderHint.setOnClickListener(
            CreateRoleNewClickListener(
                this, 5
            )
        )
        // A header image is only shown when the bean supplied a URL; otherwise the layout's
        // default image stays.
        if (!isNullOrEmpty(headerUrl)) {
            Glide.with(this).load(headerUrl).into(mDataBinding.ivHeader)
        }

        // Shared by the relation and address blocks. Here it only drives the counter text; these
        // two inputs get no LengthFilter in this code.
        val fontLimit = 10
        mDataBinding.inHeIsYours.apply {
            // The counter starts at 0 and is overwritten with the real length when a prefilled
            // value exists.
            tvFontLimit.text = getString(R.string.str_font_limit, 0, fontLimit)
            if (!isNullOrEmpty(relative)) {
                etContent.setText(relative)
                // Any exception from moving the cursor to the end is logged, so a bad selection
                // cannot abort initView.
                try {
                    etContent.setSelection(relative?.length ?: 0)
                } catch (e: Exception) {
                    logE(e)
                }
                tvFontLimit.text = getString(R.string.str_font_limit, relative?.length ?: 0, fontLimit)
            }
            etContent.hint = "奶奶/姐姐"

            // Each watcher refreshes the counter and copies the whole text into the matching field
            // after every edit, so submitRole reads the latest input.
            etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        tvFontLimit.text = getString(R.string.str_font_limit, s.length, fontLimit)
                        relative = etContent.text.toString()
                    }
                }
            })
        }

        mDataBinding.inToYouCall.apply {
            tvFontLimit.text = getString(R.string.str_font_limit, 0, fontLimit)
            if (!isNullOrEmpty(call)) {
                etContent.setText(call)
                try {
                    etContent.setSelection(call?.length ?: 0)
                } catch (e: Exception) {
                    logE(e)
                }
                tvFontLimit.text = getString(R.string.str_font_limit, call?.length ?: 0, fontLimit)
            }
            etContent.hint = "孙女"

            etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        tvFontLimit.text = getString(R.string.str_font_limit, s.length, fontLimit)
                        call = etContent.text.toString()
                    }
                }
            })
        }

        mDataBinding.inHisCharacter.apply {
            val fontLimitCharacter = 50
            // The filter also applies to setText below, so a prefilled character longer than 50 is
            // truncated to 50.
            etContent.filters = arrayOf(InputFilter.LengthFilter(fontLimitCharacter))
            tvFontLimit.text = getString(R.string.str_font_limit, 0, fontLimitCharacter)
            if (!isNullOrEmpty(character)) {
                etContent.setText(character)
                // After truncation, character.length can exceed the text length and make
                // setSelection throw; the catch logs it.
                try {
                    etContent.setSelection(character?.length ?: 0)
                } catch (e: Exception) {
                    logE(e)
                }
                tvFontLimit.text = getString(R.string.str_font_limit, character?.length ?: 0, fontLimitCharacter)
            }

            etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        tvFontLimit.text = getString(R.string.str_font_limit, s.length, fontLimitCharacter)
                        character = etContent.text.toString()
                    }
                }
            })
        }

        // The 4-character filter plus numeric input keep the value within four digits, so toInt
        // cannot overflow.
        mDataBinding.inHisAge.apply {
            val fontLimitAge = 4
            etContent.filters = arrayOf(InputFilter.LengthFilter(fontLimitAge))
            tvFontLimit.text = getString(R.string.str_font_limit, 0, fontLimitAge)
            // Zero counts as "no age", so it is not prefilled, and the hint shows instead.
            if (age > 0) {
                etContent.setText(age.toString())
                tvFontLimit.text = getString(R.string.str_font_limit, age.toString().length, fontLimitAge)
            }
            etContent.inputType = InputType.TYPE_CLASS_NUMBER
            etContent.hint = "请输入TA的年纪。比如：80周岁"

            etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        tvFontLimit.text = getString(R.string.str_font_limit, s.length, fontLimitAge)
                        // Clearing the field makes toInt throw on the empty string; age then falls
                        // back to 0, matching the "unset" meaning above.
                        try {
                            age = etContent.text.toString().toInt()
                        } catch (e: Exception) {
                            age = 0
                            logE(e)
                        }
                    }
                }
            })
        }

        mDataBinding.inYouAndHeExperience.apply {
            // This 500 shadows the outer fontLimit of 10 inside this block only.
            val fontLimit = 500
            tvFontLimit.text = getString(R.string.str_font_limit, 0, fontLimit)
            if (!isNullOrEmpty(experience)) {
                etContent.setText(experience)
                try {
                    etContent.setSelection(experience?.length ?: 0)
                } catch (e: Exception) {
                    logE(e)
                }
                tvFontLimit.text = getString(R.string.str_font_limit, experience?.length ?: 0, fontLimit)
            }
            // The clear and copy controls in the story block receive the block's binding, so their
            // handlers can act on this text field.
            tvCleanEmpty.setOnClickListener(ClickDispatcher(this))
            tvCopy.setOnClickListener(
                MultiActionClickListener(this@CreateRoleNewActivity, this)
            )

            etContent.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        tvFontLimit.text = getString(R.string.str_font_limit, s.length, fontLimit)
                        experience = etContent.text.toString()
                    }
                }
            })
        }

        mDataBinding.inSelectSex.apply {
            tvMale.setOnClickListener(
                CreateRoleNewClickListener(
                    this@CreateRoleNewActivity, 1
                )
            )
            tvFemale.setOnClickListener(
                CreateRoleNewClickListener(
                    this@CreateRoleNewActivity, 2
                )
            )
            flVoicePlay.setOnClickListener(
                MultiActionClickListener(this@CreateRoleNewActivity, this)
            )

            // 初始化默认性别
            selectedVoiceIndex = 0
            isMale = true
            // The male list is scanned before the female list, so a value present in both ends up
            // as female. Within a list, the last matching index wins. With no match the defaults
            // stay, and voiceActor is left unchanged.
            GlobalConfig.getInstance.configBean?.customRoleVoices?.maleList?.apply {
                this.forEachIndexed { index, actor ->
                    if (voiceActor == actor.value) {
                        selectedVoiceIndex = index
                        isMale = true
                        textToSpeech.setPlayActor(actor.value)
                    }
                }
            }
            GlobalConfig.getInstance.configBean?.customRoleVoices?.femaleList?.apply {
                this.forEachIndexed { index, actor ->
                    if (voiceActor == actor.value) {
                        selectedVoiceIndex = index
                        isMale = false
                        textToSpeech.setPlayActor(actor.value)
                    }
                }
            }
            // Passing false keeps the restored index and voiceActor instead of resetting them to
            // the first voice of the list.
            selectSex(isMale, false)
        }

        mDataBinding.chatBtn.setOnClickListener(
            CreateRoleNewClickListener(this, 3)
        )
    }

    /**
     * Defaults to true; initView and selectSex overwrite it, and submitRole turns it into "male"
     * or "female".
     */
    var isMale = true

    /**
     * Updates the sex toggle, the speaker gender and the voice list. With resetDefaultVoice true,
     * it also selects the first voice and makes it the playback actor.
     */
    fun selectSex(isMaleToUse: Boolean, resetDefaultVoice: Boolean) {
        mDataBinding.inSelectSex.setMaleSelected(isMaleToUse)
        isMale = isMaleToUse
        SpeakerManager.gender = if (isMaleToUse) "male" else "female"

        val list = if (isMale) {
            GlobalConfig.getInstance.configBean?.customRoleVoices?.maleList
        } else {
            GlobalConfig.getInstance.configBean?.customRoleVoices?.femaleList
        }
        // If the config has no voices for this gender, roleVoiceList keeps its previous content
        // and the options are not rebuilt.
        if (!list.isNullOrEmpty()) {
            roleVoiceList.clear()
            roleVoiceList.addAll(list)

            if (resetDefaultVoice) {
                selectedVoiceIndex = 0
                val actorValue = list[selectedVoiceIndex].value
                voiceActor = actorValue
                textToSpeech.setPlayActor(actorValue)
            }

            maleOrFemaleVoiceActor()
        }
    }

    // 按当前音色表重建音色选项
    @SuppressLint("InflateParams")
    fun maleOrFemaleVoiceActor() {
        // The count is captured now. A later change to roleVoiceList does not change how many
        // views the adapter reports until this method runs again.
        val itemCount = roleVoiceList.size
        mDataBinding.autoLayout.setAdapter(object : AutoWrapLayout.WrapAdapter {
            override fun getItemCount(): Int {
                return itemCount
            }

            override fun onCreateTextView(index: Int): TextView {
                // The view is inflated without a parent, which the SuppressLint annotation above
                // covers; AutoWrapLayout places it.
                val textView = layoutInflater.inflate(
                    R.layout.item_create_role_voice_actor_option, null
                ) as TextView
                // A missing list entry for this index throws and is shown as an invisible
                // placeholder instead of crashing layout.
                try {
                    val actor = roleVoiceList[index]
                    textView.setOnClickListener(
                        ActorSelectClickListener(
                            this@CreateRoleNewActivity, index, actor
                        )
                    )
                    textView.text = actor.name
                    // Only the option at selectedVoiceIndex gets the highlighted background and
                    // white text; every other option gets the plain style.
                    if (index == selectedVoiceIndex) {
                        textView.setBackgroundResource(R.drawable.creator_detail_content_bg2)
                        textView.setTextColor(resources.getColor(R.color.white))
                    } else {
                        textView.setBackgroundResource(R.drawable.creator_detail_content_bg1)
                        textView.setTextColor(resources.getColor(R.color.black))
                    }
                } catch (e: Exception) {
                    textView.visibility = View.INVISIBLE
                }
                return textView
            }
        })
    }

    // 提交角色资料
    fun submitRole() {
        // Sends the current field values, with the gender as a string. The header sent is
        // headerUrl; headerPath is not an argument here. The result LiveData is observed with a
        // CreateRoleObserver using code 1.
        mViewModel.editCustomRole(
            roleId, relative, call, headerUrl, age, character, experience, voiceActor, if (isMale) "male" else "female"
        ).observe(this, CreateRoleObserver(this, 1))
    }

    // 试音
    val textToSpeech = TextToSpeech()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops any preview when the screen leaves the foreground.
        textToSpeech.stop()
    }

    /**
     * Stubs the two unused TextWatcher methods, so each watcher above only needs to override
     * afterTextChanged.
     */
    abstract class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun takeSuccess(result: TResult?) {
        super.takeSuccess(result)
        // Only the first returned image is used. A missing result, empty list or empty
        // originalPath leaves the current header as it is.
        if (result == null) return
        result.images?.apply {
            if (this.isNullOrEmpty()) return
            this[0].apply {
                if (isNullOrEmpty(this.originalPath)) return
                try {
                    // The compressed file is preferred; originalPath is the fallback when no
                    // compressed path exists.
                    val path = this.compressPath ?: this.originalPath
                    val file = File(path)
                    headerPath = path
                    Glide.with(this@CreateRoleNewActivity).load(file).into(mDataBinding.ivHeader)
                } catch (e: Exception) {
                    logE(e)
                    headerPath = null
                }
            }
        }
    }


    companion object {
        /**
         * A null context does nothing. A null bean is still stored, so initView finds no bean and
         * opens the empty create form.
         */
        fun start(context: Context?, roleInfoBean: CategoryBean.RoleInfoBean?) {
            context ?: return
            val intent = Intent()
            val bd = Bundle()
            bd.putSerializable("build_param_bean", roleInfoBean)
            intent.putExtras(bd)
            intent.setClass(context, CreateRoleNewActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Toggles the preview. When playing, it stops speech and restores the static icon.
         * Otherwise it speaks the story text, or the field's hint when the story is empty, and
         * starts the icon animation.
         */
        fun onVoicePlayClicked(activity: CreateRoleNewActivity, inSelectSex: ItemCreateRoleMaleOrFemaleBinding, v: View) {
            if (activity.isVoicePlaying) {
                inSelectSex.tvVoicePlay.clearAnimation()
                inSelectSex.tvVoicePlay.setImageResource(R.drawable.icon_voice_play3)
                activity.textToSpeech.stop()
                activity.isVoicePlaying = false
            } else {
                var playText: String? = activity.mDataBinding.inYouAndHeExperience.etContent.text.toString()
                if (isNullOrEmpty(playText)) {
                    playText = activity.mDataBinding.inYouAndHeExperience.etContent.hint.toString()
                }
                // The completion callback restores the icon and clears isVoicePlaying, so the next
                // click starts playback again.
                activity.textToSpeech.start(playText!!) {
                    inSelectSex.tvVoicePlay.clearAnimation()
                    inSelectSex.tvVoicePlay.setImageResource(R.drawable.icon_voice_play3)
                    activity.isVoicePlaying = false
                }
                activity.isVoicePlaying = true
                inSelectSex.tvVoicePlay.setImageResource(R.drawable.chat_voice_play_anim)
                // The cast requires chat_voice_play_anim to be a frame animation; the drawable is
                // set just before, so it is this resource.
                val animationDrawable = inSelectSex.tvVoicePlay.drawable as AnimationDrawable
                animationDrawable.start()
            }
        }
    }
}
