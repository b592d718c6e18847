/*
 * Gives the painting screens access to server work through AiPaintModel. Most methods forward
 * their arguments unchanged and return the model's MutableLiveData, which callers observe for the
 * result. wordsToImage first converts its string style id with toIntOrNull, so "12" becomes 12 and
 * "abc" becomes 0, and then calls generateFourInOneImage. isHuaWeiVerify needs both the
 * account-login flag from the config and a matching channel, and `== true` makes a null configBean
 * count as false. canCreateImage passes if either the points permission or VIP status holds, and
 * both checks come from GlobalConfig rather than the model.
 */
package com.garsafen.chat.ui.aipaint

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.AiPaintSdModelBean
import com.garsafen.chat.bean.AiPaintStyleDescriptionWords
import com.garsafen.chat.bean.AiPaintWordCreateImageBean
import com.garsafen.chat.bean.AiPaintWorksBean
import com.garsafen.chat.bean.AiPaintWorksSquareBean
import com.garsafen.chat.bean.AiWorkBean
import com.garsafen.chat.bean.GenerateImageBean
import com.garsafen.chat.bean.StyleBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.config.GlobalConfig
import com.telmeno.core.adcore.core.SceneAdSdk

class AiPaintViewModel : BaseViewModel<AiPaintModel>() {

    /**
     * Uses the same model loader as the SD variant below, but this call passes no endpoint.
     */
    fun getAiPaintStyleDescriptionWords(): MutableLiveData<List<AiPaintStyleDescriptionWords>> = mModel.getAiPaintStyleDescriptionWords()

    /**
     * Calls the same model method as getAiPaintStyleDescriptionWords, with a fixed SD refresh
     * endpoint passed in.
     */
    fun getAiPaintSDModelStyleDescriptionWords(): MutableLiveData<List<AiPaintStyleDescriptionWords>> = mModel.getAiPaintStyleDescriptionWords("https://paint.example/app/v1/img/sd/refresh")

    /**
     * AiPaintSdModelStyleFragment calls this with the category id from its arguments and observes
     * the returned LiveData for the style list.
     */
    fun getCategoryStyle(categoryId: Int): MutableLiveData<List<StyleBean>> = mModel.getCategoryStyle(categoryId)

    /**
     * Page, page size and category go through unchanged, and no bounds are checked here.
     */
    fun getAiPaintMyWorks(page: Int, pageSize: Int, category: String): MutableLiveData<AiPaintWorksBean> = mModel.getAiPaintMyWorks(page, pageSize, category)

    /**
     * Unlike the other methods, this one gives the caller no LiveData to observe.
     */
    fun getAiPaintCompleteNum() {
        mModel.getAiPaintCompleteNum()
    }
    fun getAiPaintWorksSquareTabList(): MutableLiveData<List<String>> = mModel.getAiPaintWorksSquareTabList()

    /**
     * Takes the same paging values as getAiPaintMyWorks but returns a plain list of square entries
     * rather than a single AiPaintWorksBean.
     */
    fun getAiPaintWorksSquare(page: Int, pageSize: Int, category: String): MutableLiveData<List<AiPaintWorksSquareBean>> = mModel.getAiPaintWorksSquare(page, pageSize, category)

    /**
     * 生成图片
     * @param enlargement  放大尺寸
     * @param imageId  图片ID
     */
    fun generateSingleImage(enlargement: String, imageId: String): MutableLiveData<GenerateImageBean> = mModel.generateSingleImage(enlargement, imageId)

    /**
     * 重画同款
     * @param id 图片id
     * @param index 第几张图
     */
    fun drawSameImage(id: Int, index: Int): MutableLiveData<GenerateImageBean> = mModel.drawSameImage(id, index)

    /**
     * 上传图片
     * @param path 图片路径
     */
    fun uploadImage(path: String?): MutableLiveData<UploadFileResultBean> = mModel.uploadImage(path)

    /**
     * 生成四合一图片
     * @param prompt 提示语
     */
    fun generateFourInOneImage(prompt: String, styleId: Int, ratioWidth: Int, ratioHeight: Int, imageUrl: String?): MutableLiveData<GenerateImageBean> = mModel.generateFourInOneImage(prompt, styleId, ratioWidth, ratioHeight, imageUrl)

    /**
     * 检查作品进度
     * @param ids 作品ID集合
     */
    fun checkWorksProgress(ids: List<Int>): MutableLiveData<List<AiWorkBean>> = mModel.checkWorksProgress(ids)

    /**
     * 删除作品
     * @param ids 作品ID集合
     */
    fun deleteWorks(ids: Array<Int>): MutableLiveData<String> = mModel.deleteWorks(ids)
    //获取配置
    fun getWordCreateImageConfig(): MutableLiveData<AiPaintWordCreateImageBean> = mModel.getWordCreateImageConfig()

    fun getSdModelConfig(): MutableLiveData<AiPaintSdModelBean> = mModel.getSdModelConfig()
    //文字衍生图片
    fun generateSdModelSingleImage(prompt: String, styleId: Int, ratio: Int, modelType: Int): MutableLiveData<GenerateImageBean> = mModel.generateSdModelSingleImage(prompt, styleId, ratio, modelType)

    /**
     * Compared with generateSdModelSingleImage, this call adds a part argument and returns a
     * String rather than a GenerateImageBean.
     */
    fun generateSdModelBatch(prompt: String, styleId: Int, ratio: Int, modelType: Int, part: Int): MutableLiveData<String> = mModel.generateSdModelBatch(prompt, styleId, ratio, modelType, part)
    /** True on the Huawei review channel, where painting needs an account login rather than a subscription. */
    fun isHuaWeiVerify(): Boolean =
        GlobalConfig.getInstance.configBean?.huaweiChannelAccountLogin == true && SceneAdSdk.getCurChannel() == "64"

    /** Painting needs the points permission or a VIP. */
    fun canCreateImage(): Boolean =
        GlobalConfig.getInstance.checkHasPayIntegralPermission() || GlobalConfig.getInstance.checkIsVip()

    /** Text to image: starts a four-in-one painting of the prompt in the style and ratio, with an optional reference image. */
    fun wordsToImage(prompt: String, styleId: String, ratioWidth: Int, ratioHeight: Int, imageUrl: String?): MutableLiveData<GenerateImageBean> =
        mModel.generateFourInOneImage(prompt, styleId.toIntOrNull() ?: 0, ratioWidth, ratioHeight, imageUrl)

    /**
     * Returns a new AiPaintModel each time it is called.
     */
    override fun createModel(): AiPaintModel {
        return AiPaintModel()
    }

}
