/*
 * Maps a list index to a content type by applying contentType to the element at that index.
 */
package com.zendedex.freader.presenters.search

private class RowTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    
    override fun invoke(index: Int): Any? = contentType(items[index])
    
}
