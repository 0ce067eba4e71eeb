/*
 * Property reference for Source.id that reads and writes through a receiver cast to Source; set
 * throws unless given a String.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceFieldId :
    MutablePropertyReference1Impl(Source::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Source).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Source).id = value as String
    }
}
