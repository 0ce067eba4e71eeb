/*
 * Returns the Fragment passed in at construction on every call.
 */
package com.zendedex.common.presenters

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    val thisViewModels: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
