/*
 * Declares a marker annotation that is kept in compiled class files but cannot be read through
 * reflection at runtime.
 */
package com.zendedex.common

@Retention(AnnotationRetention.BINARY)
annotation class AppPrefs
