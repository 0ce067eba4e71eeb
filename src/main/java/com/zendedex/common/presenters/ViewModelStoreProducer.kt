/*
 * Returns the ViewModelStore of the owner held in the Lazy, which is initialized on first use.
 */
package com.zendedex.common.presenters

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    val ownerDelegate: Lazy<*>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast throws if the value is not a ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
