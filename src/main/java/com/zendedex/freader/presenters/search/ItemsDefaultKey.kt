/*
 * Function that ignores its argument and always returns null, whatever the input.
 */
package com.zendedex.freader.presenters.search

private object ItemsDefaultKey : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = null
    
}
