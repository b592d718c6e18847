package com.garsafen.base.viewmodel

import androidx.lifecycle.ViewModel
import com.garsafen.base.model.BaseModel
import com.garsafen.base.utils.BaseClassUtil

/**
 * ViewModel whose model is made from its type argument, e.g. HomeViewModel : BaseViewModel<HomeModel>
 * gets a new HomeModel. Used as BaseViewModel<*> by screens that need no model of their own; reading
 * mModel there throws.
 */
open class BaseViewModel<M : BaseModel> : ViewModel() {
    val mModel: M by lazy { createModel() }

    /** The model; subclasses may make it themselves (several view models override this). */
    open fun createModel(): M {
        val modelClass = BaseClassUtil.getModel<M>(this)
            ?: throw IllegalStateException(javaClass.name + " names no BaseModel type")
        return modelClass.newInstance()
    }
}
