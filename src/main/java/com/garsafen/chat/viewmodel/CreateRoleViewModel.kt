/*
 * Forwards custom-role work to AssistantModel: creating a role from a name and description,
 * uploading an avatar image, and editing a role's profile fields.
 */
package com.garsafen.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garsafen.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.model.AssistantModel

/** Creating and editing a custom role. */
class CreateRoleViewModel : BaseViewModel<AssistantModel>() {

    fun getUserCustomRole(name: String, desc: String, roleId: Int): MutableLiveData<CategoryBean?> =
        mModel.createCustomRole(name, desc, roleId)

    fun uploadImage(path: String?): MutableLiveData<UploadFileResultBean?> = mModel.uploadImage(path)

    /**
     * Packs the profile into one map under the server's field names, so headerUrl goes in as
     * header_url. Null entries stay in the map, and the model decides how they are sent.
     */
    fun editCustomRole(
        roleId: Int, relative: String?, call: String?, headerUrl: String?, age: Int,
        character: String?, experience: String?, voice: String?, sex: String
    ): MutableLiveData<CategoryBean?> = mModel.editCustomRole(
        roleId, mapOf(
            "relative" to relative, "call" to call, "header_url" to headerUrl, "age" to age,
            "character" to character, "experience" to experience, "voice" to voice, "sex" to sex
        )
    )
}
