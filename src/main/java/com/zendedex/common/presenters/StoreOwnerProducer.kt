/*
 * Casts the value from ownerProducer to ViewModelStoreOwner; a null value or any other type makes
 * the call throw.
 */
package com.zendedex.common.presenters

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
