/*
 * Property reference for Source.isCustom; set unboxes the value as a Boolean, so a null or
 * non-Boolean value throws.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceFieldIsCustom :
    MutablePropertyReference1Impl(Source::class.java, "isCustom", "isCustom()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Source).isCustom

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Source).isCustom = value as Boolean
    }
}
