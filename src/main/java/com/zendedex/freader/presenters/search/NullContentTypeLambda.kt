/*
 * Content type function that returns null for every item passed in.
 */
package com.zendedex.freader.presenters.search

object NullContentTypeLambda: (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return null
    }
}
