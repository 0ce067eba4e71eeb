package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for Source.icon. A null or non-String value fails the cast in set.
 */
internal object SourceFieldIcon :
    MutablePropertyReference1Impl(Source::class.java, "icon", "getIcon()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Source).icon

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Source).icon = value as String
    }
}
