/*
 * Chooses the ViewModelProvider.Factory: the lazy owner's default factory when the owner has one,
 * otherwise the fragment's own default factory.
 */
package com.zendedex.common.presenters

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // This forces the lazy owner, and the cast throws if the owner is not a
        // ViewModelStoreOwner.
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
