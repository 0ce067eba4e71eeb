package com.zendedex.common.presenters

/** Converts item index to item key based on the data available. */
class ItemKeyAt(
    val key: (Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Throws IndexOutOfBoundsException when index falls outside items, since nothing checks
        // bounds here.
        val item = items[index]
        return key.invoke(item)
    }
}
