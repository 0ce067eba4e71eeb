package com.zendedex.news

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zendedex.common.Constants
import com.zendedex.common.downloadImageAsBitmap
import com.zendedex.common.moshi
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.notification.AbstractNotificationHandler
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.use_case.GetScrapedImageContentUseCase
import com.zendedex.news.work.SaveArticleReceiver
import kotlinx.coroutines.flow.last

/**
 * Posts one article as a notification: its title and source, the scraped image when there is
 * one, a tap that opens the article in the app, and a "save for later" action handled by
 * SaveArticleReceiver.
 */
class NewsNotificationHandler(
    context: Context,
    commonPrefs: CommonPrefs,
    private val getScrapedImageContentUseCase: GetScrapedImageContentUseCase,
) : AbstractNotificationHandler<Article>(context, commonPrefs) {

    /**
     * Keyed on the link, so posting the same article again replaces its notification.
     */
    override fun getNotificationId(data: Article): Int = data.link.hashCode()

    override suspend fun getNotification(data: Article, channelId: String): Notification {
        val notificationId = getNotificationId(data)
        // A failed scrape or download leaves the notification without a picture.
        val imageUrl = runCatching { getScrapedImageContentUseCase(data).last() }.getOrDefault("")
        val image = if (imageUrl.isEmpty()) null
        else runCatching { downloadImageAsBitmap(context, imageUrl) }.getOrNull()

        val openIntent = Intent(Constants.ACTION_ARTICLE)
            .setClassName(context, Constants.MAIN_ACTIVITY_CLASS)
            .putExtra(Constants.EXTRA_URL, data.link)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val saveIntent = Intent(context, SaveArticleReceiver::class.java)
            .setAction(SaveArticleReceiver.ACTION)
            .putExtra(SaveArticleReceiver.EXTRA_ARTICLE, moshi<Article>().toJson(data))
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(com.zendedex.common.R.drawable.ic_notification)
            .setContentTitle(data.title)
            .setContentText(data.getSourceName(context))
            .setLargeIcon(image)
            .setStyle(
                if (image != null) NotificationCompat.BigPictureStyle().bigPicture(image)
                else NotificationCompat.BigTextStyle().bigText(data.title)
            )
            .setContentIntent(PendingIntent.getActivity(context, notificationId, openIntent, flags))
            .addAction(
                0,
                context.getString(R.string.save_for_later),
                PendingIntent.getBroadcast(context, notificationId, saveIntent, flags)
            )
            .setAutoCancel(true)
            .build()
    }
}
