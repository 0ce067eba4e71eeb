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
        // KEEP ignores a new request while one under TAG is pending or running, so an article
        // broadcast in that window is never saved.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            TAG,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<SaveArticleWorker>().apply {
                addTag(TAG)
                // If the expedited quota is used up, the work runs as ordinary work instead.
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
