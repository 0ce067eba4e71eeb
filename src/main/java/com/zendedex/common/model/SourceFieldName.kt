/*
 * Property reference for Source.name, casting the receiver to Source; set throws on a null or
 * non-String value.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceFieldName :
    MutablePropertyReference1Impl(Source::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Source).name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Source).name = value as String
    }
}
