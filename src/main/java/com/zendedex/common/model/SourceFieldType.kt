/*
 * Property reference for Source.type; get and set cast the receiver to Source, and set rejects
 * null or non-String values.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceFieldType :
    MutablePropertyReference1Impl(Source::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Source).type

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Source).type = value as String
    }
}
