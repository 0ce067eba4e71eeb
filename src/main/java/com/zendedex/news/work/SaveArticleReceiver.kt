/*
 * Turns a broadcast carrying an article as a JSON string into background work. It enqueues a
 * unique one-time request for SaveArticleWorker and copies the extra unchanged into the work input
 * under the key the worker reads.
 */
package com.zendedex.news.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf

class SaveArticleReceiver(): BroadcastReceiver() {
    companion object {
        const val TAG = "SaveArticleReceiver"
        const val ACTION = "com.zendedex.news.work.SaveArticleReceiver.SAVE_ARTICLE"
        const val EXTRA_ARTICLE = "extra_article"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // APPEND_OR_REPLACE queues a new request after one under TAG that is pending or running,
        // so each broadcast article is saved in turn.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            TAG,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequestBuilder<SaveArticleWorker>().apply {
                addTag(TAG)
                // Asks for expedited execution. If the expedited quota is used up, the request
                // still runs as ordinary work instead of being dropped.
                setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                setInputData(
                    workDataOf(
                        EXTRA_ARTICLE to intent.getStringExtra(EXTRA_ARTICLE)
                    )
                )
            }.build()
        )
    }
}
