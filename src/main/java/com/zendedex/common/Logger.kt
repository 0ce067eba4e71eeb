/*
 * Wraps android.util.Log so debug, warning and error messages are written only in debug builds;
 * release builds drop every message.
 */
package com.zendedex.common

import android.util.Log

class Logger {

    fun d(tag: String?, message: String,) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message)
        }
    }

    fun w(tag: String?, message: String,) {
        if (BuildConfig.DEBUG) {
            Log.w(tag, message)
        }
    }

    fun e(tag: String? = null, message: String? = null, exception: Throwable? = null) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, message, exception)
        }
    }

}
