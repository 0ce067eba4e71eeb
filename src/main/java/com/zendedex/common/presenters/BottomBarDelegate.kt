package com.zendedex.common.presenters

/**
 * A main tab's page; reselecting its tab in the bottom bar scrolls it back to the top.
 */
interface BottomBarDelegate {
    fun scrollToTop()
}
