package com.zendedex.common.presenters

/** Converts item index to item content type based on the data available. */
class ContentTypeAt(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        val item = items[position]
        // A null content type passes through unchanged.
        return contentType.invoke(item)
    }
}
