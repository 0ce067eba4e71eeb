/*
 * Acts as a thread's uncaught-exception handler. It logs the throwable, builds a text report with
 * the stack trace, timestamp and device and build fields, and, when showErrorActivity is true,
 * opens ReportActivity with that report. It then ends the process with status 1. uncaughtException
 * drives the flow: prepareLogs formats the report and passes it to reportLogs.
 */
package com.zendedex.common

import android.content.Context
import android.content.Intent
import android.os.Build
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

class ExceptionHandler(
    private val context: Context,
    private val showErrorActivity: Boolean,
    private val logger: Logger,
) :
    Thread.UncaughtExceptionHandler {

    /**
     * The timestamp is raw epoch milliseconds and follows its header with no newline in between.
     */
    private fun prepareLogs(exception: Throwable) {
        val errorStacktrace = StringWriter()
        exception.printStackTrace(PrintWriter(errorStacktrace))
        val errorLogs = ("************ CAUSE OF ERROR ************" + '\n'
                + errorStacktrace.toString()
                + "************ Timestamp ************"
                + System.currentTimeMillis() + '\n'
                + "************ DEVICE INFORMATION ***********" + '\n'
                + "Brand: "
                + Build.BRAND + '\n'
                + "Device: "
                + Build.DEVICE + '\n'
                + "Model: "
                + Build.MODEL + '\n'
                + "Id: "
                + Build.ID + '\n'
                + "Product: " + Build.PRODUCT + '\n' + '\n'
                + "************ BUILD INFO ************" + '\n'
                + "SDK_INT: " + Build.VERSION.SDK_INT + '\n'
                + "Release: " + Build.VERSION.RELEASE + '\n'
                + "Incremental: " + Build.VERSION.INCREMENTAL + '\n')
        reportLogs(errorLogs)
    }
    private fun reportLogs(errorLogs: String) {
        logger.d(TAG, errorLogs)
        if (showErrorActivity) {
            // The context here may not be an Activity, and starting an activity from a
            // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            val intent = Intent(context, ReportActivity::class.java)
            // Need to add this flag
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // ReportActivity has to read the report under this same key.
            intent.putExtra("extra_logs", errorLogs)
            context.startActivity(intent)
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        logger.e(TAG, "uncaughtException", throwable)
        // Any Exception thrown while building the report or starting the activity is swallowed, so
        // exitProcess still runs.
        try {
            prepareLogs(throwable)
        } catch (e: Exception) {
            // Ignore exception
        }
        // The process always exits here, and no previously installed handler is invoked.
        exitProcess(1)
    }

    companion object {
        private const val TAG = "ExceptionHandler"
    }
}
