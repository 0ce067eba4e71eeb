/*
 * Maps a list index to a key by applying key to the element at that index.
 */
package com.zendedex.freader.presenters.search

private class GridKeyMapper(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    
    override fun invoke(index: Int): Any? = key(items[index])
    
}
