package com.zendedex.freader.presenters.search

class IndexedContentTypeLambda(private val items: List<Any>) : (Int) -> Any? {
    // The item is still read, but no content type is reported.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here although the value is unused.
        items[index]
        return null
    }
}
