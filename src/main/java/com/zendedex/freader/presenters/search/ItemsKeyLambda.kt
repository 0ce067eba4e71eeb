/*
 * Turns an item-based key function into one that looks items up by index.
 */
package com.zendedex.freader.presenters.search

class ItemsKeyLambda(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
