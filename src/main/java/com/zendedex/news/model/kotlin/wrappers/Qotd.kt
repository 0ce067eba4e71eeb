/*
 * Non-null value type that Moshi serializes through QotdJsonAdapter and that can be passed as a
 * Parcelable; the companion factory builds it from an Article.
 */
package com.zendedex.news.model.kotlin.wrappers

import android.os.Parcelable

import androidx.core.text.HtmlCompat

import com.squareup.moshi.JsonClass
import com.zendedex.news.model.entities.Article
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Qotd(
    val title: String,
    val link: String,
    val pubDate: Long,
    val description: String,
    val creator: String,
    val source: String,
) : Parcelable {
    companion object {
        /**
         * Copies the article's fields, trims the description and renders its HTML to plain text,
         * and takes source from the article's feedName.
         */
        fun qotdFromArticle(article: Article): Qotd {
            return Qotd(
                article.title,
                article.link,
                article.pubDate,
                HtmlCompat.fromHtml(article.description.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                article.creator,
                article.feedName
            )
        }
    }
}
