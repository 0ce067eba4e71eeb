/*
 * Item key function that returns null for every item.
 */
package com.zendedex.common.presenters

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
