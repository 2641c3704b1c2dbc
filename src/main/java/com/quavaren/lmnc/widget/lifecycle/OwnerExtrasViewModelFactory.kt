package com.quavaren.lmnc.widget.lifecycle

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Hands [factory] the creation extras of [owner] (its saved-state registry, view-model store and
 * default arguments), which activity 1.3.1 and fragment 1.3.6 leave empty while Hilt's view-model
 * factory builds each SavedStateHandle from them. The owner must have called
 * SavedStateHandleSupport.enableSavedStateHandles.
 */
class OwnerExtrasViewModelFactory<O>(
    private val owner: O,
    private val defaultArgs: Bundle?,
    private val factory: ViewModelProvider.Factory
) : ViewModelProvider.Factory where O : SavedStateRegistryOwner, O : ViewModelStoreOwner {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass, MutableCreationExtras(extras).apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
            set(VIEW_MODEL_STORE_OWNER_KEY, owner)
            defaultArgs?.let { set(DEFAULT_ARGS_KEY, it) }
        })

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, CreationExtras.Empty)
}
