/*
 * Resolves the CreationExtras for a ViewModel lookup: the caller's producer comes first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.zendedex.common.presenters

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerDelegate: Lazy<*>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value initializes the lazy owner, and the cast throws if the owner
        // is not a ViewModelStoreOwner.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.run {
                defaultViewModelCreationExtras
            } ?: CreationExtras.Empty
    }
}
