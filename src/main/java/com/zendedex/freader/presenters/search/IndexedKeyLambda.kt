/*
 * Adapts an index-and-item key function into a key lookup by index.
 */
package com.zendedex.freader.presenters.search

class IndexedKeyLambda(private val key: (Int, Any) -> Any, private val items: List<Any>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
