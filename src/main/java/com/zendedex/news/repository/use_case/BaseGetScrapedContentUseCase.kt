/*
 * Fetches an article's web page, extracts its readable body and metadata, saves the result through
 * the DAO and reports progress as a Flow of Resource states. getScrapedContent emits Loading
 * first, then resolves the real URL, decoding Google News links with getRedirectLink. It fetches
 * the page with the shared OkHttp client and falls back to Jsoup, runs Readability4J for the body,
 * and reads meta tags in the priority order of the companion selector lists. Work runs on
 * Dispatchers.IO, and any upstream exception becomes a Resource.Error that carries the original
 * article.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.WebRegexConstants
import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.entities.getDateInMillis
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.utils.getContent
import com.zendedex.news.utils.getContentOrEmpty
import com.zendedex.news.utils.getMappedContent
import io.realm.kotlin.ext.toRealmList
import java.util.concurrent.TimeUnit
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.dankito.readability4j.extended.Readability4JExtended
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.jsoup.Jsoup
import org.jsoup.helper.DataUtil
import org.jsoup.parser.Parser

open class BaseGetScrapedContentUseCase(private val logger: Logger, private val articleDao: ArticleDao) {
  companion object {

    private const val TAG = "BaseGetScrapedContentUseCase"

    /**
     * The same headers go on the OkHttp request and on the Jsoup fallback; values are trimmed only
     * on the OkHttp path.
     */
    val baseHeaders =
      mapOf(
        "Accept" to "text/html",
        "Connection" to "keep-alive",
        "Accept-Language" to "it-IT,en;q=0.8,en-US;q=0.6,de;q=0.4,it;q=0.2,es;q=0.2",
      )

    val logging =
      HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
    /**
     * Exceeding the one-second read timeout throws, which ends the flow in the catch block rather
     * than reaching the Jsoup fallback.
     */
    val client = OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS).build()

    /**
     * Each selector list is tried in order and the first usable match wins, so earlier entries
     * take priority.
     */
    val META_IMAGES =
      listOf(
        "meta[property=og:image:secure_url]",
        "meta[property=og:image]",
        "meta[property=twitter:image]",
        "meta[property=og:image:url]",
        "meta[name=og:image]",
        "meta[name=twitter:image]",
        "meta[data-hid=og:image]",
        "meta[name=parsely-image-url]",
      )
    val META_VIDEOS =
      listOf(
        "meta[property=og:video:secure_url]",
        "meta[property=og:video]",
      )
    val META_AUDIO = listOf("meta[property=og:audio:secure_url]", "meta[property=og:audio]")

    val META_AUTHORS =
      listOf(
        "meta[name=author]",
        "meta[property=article:author]",
        "meta[name=dc.creator]",
        "meta[name=dc.source]",
        "meta[name=parsely-author]",
      )
    val META_TITLES = listOf("meta[property=og:title]", "meta[name=parsely-title]")
    val META_KEYWORDS_LIST =
      listOf("meta[name=keywords]", "meta[name=news_keywords]", "meta[name=parsely-tags]")
  }

  // Google News links carry the target URL inside a URL-safe Base64 payload
  @OptIn(ExperimentalEncodingApi::class)
  private fun getRedirectLink(article: Article): Pair<String, String> {
    // If the prefix is absent, substringAfter keeps the whole link, and the query is dropped, so
    // ".../articles/ABC?oc=5" yields "ABC".
    val base64Data =
      article.link.substringAfter("https://news.google.com/rss/articles/").substringBefore("?")
    // Invalid Base64 throws here, and the flow's catch turns that into a Resource.Error.
    val decodedData = Base64.UrlSafe.decode(base64Data).decodeToString()
    val index = decodedData.indexOf("http")
    // Requiring index > 0 means a payload that starts with "http" at position 0 keeps the original
    // link; the cut at U+FFFD drops the replacement characters that decodeToString produces for
    // non-UTF-8 bytes after the URL.
    val redirectLink =
      if (index > 0) {
        decodedData.substring(index).substringBefore("\uFFFD")
      } else article.link

    // YouTube targets get a bare "Mozilla/5.0" agent in place of the article's own.
    val userAgent =
      if (redirectLink.startsWith("https://www.youtube.com/")) "Mozilla/5.0" else article.userAgent
    logger.d(TAG, "Google News Redirect Url: $redirectLink,  UserAgent: $userAgent")
    return redirectLink to userAgent
  }

  fun getScrapedContent(article: Article): Flow<Resource<Article>> = flow {
    val link = article.link
    logger.d(TAG, "Starting scrape for url: $link")
    // Loading carries the unscraped article before any network work starts.
    emit(Resource.Loading(article))

    val (url, userAgent) =
      if (article.isGoogleNews) {
        getRedirectLink(article)
      } else {
        article.link to article.userAgent
      }

    val request = Request.Builder().apply {
      url(url)
      headers(
        Headers.Builder()
          .let { headersBuilder ->
            baseHeaders.forEach {
              val key = it.key.trim()
              val value = it.value.trim()
              headersBuilder.add(key, value)
            }
            headersBuilder
          }
          .add("User-Agent", userAgent)
          .build()
      )
      method("GET", null)
    }
    // execute blocks the thread, which flowOn(Dispatchers.IO) keeps off the collector's thread.
    val response = client.newCall(request.build()).execute()

    // Falls back to a direct Jsoup fetch when OkHttp gives no usable body
    val scrapedHtml =
      response.use {
        (if (response.isSuccessful) response.body?.let { responseBody ->
          DataUtil.load(
            responseBody.source().inputStream(),
            "UTF-8",
            url,
            Parser.htmlParser(),
          )
        }
          else
          null)
          ?: Jsoup.connect(url).apply {
            // Used when the status is unsuccessful or the body is null; ignoreHttpErrors lets
            // error pages still be parsed rather than throwing.
            header("User-Agent", userAgent)
            headers(baseHeaders)
            ignoreContentType(true)
            followRedirects(true)
            ignoreHttpErrors(true)
          }.get()
      }

    // Readability receives the parsed document re-serialized to HTML, not the raw response bytes.
    val readability4J =
      Readability4JExtended(
        url,
        scrapedHtml.html(),
      )

    val articleContent =
      try {
        // Extracted content is wrapped in a minimal UTF-8 page, and a null result or any parse
        // exception yields an empty string.
        readability4J.parse().articleContent?.html()?.let { articleContent ->
          """<html>
  <head>
    <meta charset="utf-8"/>
  </head>
  <body>
    $articleContent
  </body>
</html>"""
        }
          ?: ""
      } catch (e: Exception) {
        ""
      }

    // The URL regex check skips meta content that is present but not a link, moving on to the next
    // selector.
    val image =
      META_IMAGES
        .firstNotNullOfOrNull { it ->
          scrapedHtml.select(it).getContent().takeIf { it?.matches(WebRegexConstants.URL_REGEX) == true }
        }
        ?: run {
          logger.d(TAG, "No image prop matched for url: $url")
          ""
        }
    val audio =
      META_AUDIO.firstNotNullOfOrNull { it ->
        scrapedHtml.select(it).getContent().takeIf { it?.matches(WebRegexConstants.URL_REGEX) == true }
      }
        ?: ""
    val video =
      META_VIDEOS.firstNotNullOfOrNull { it ->
        scrapedHtml.select(it).getContent().takeIf { it?.matches(WebRegexConstants.URL_REGEX) == true }
      }
        ?: ""

    // Takes the first selector that yields a non-empty list, so two author tags give "A, B".
    val author =

      META_AUTHORS.firstNotNullOfOrNull { it ->
        scrapedHtml.select(it).getMappedContent().takeIf { authors -> authors.isNotEmpty() }
      }?.joinToString(", ") ?: ""

    val title =
      META_TITLES.firstNotNullOfOrNull { it -> scrapedHtml.select(it).getContent().takeIf { it?.isNotEmpty() == true } }
        ?: ""
    val keywords =
      META_KEYWORDS_LIST.firstNotNullOfOrNull { it ->
        scrapedHtml.select(it).getContent().takeIf { it?.isNotEmpty() == true }
      }
        ?: ""

    val description =
      scrapedHtml.select("meta[property=og:description]").getContentOrEmpty()
    val section =
      scrapedHtml.select("meta[property=article:section]").getContentOrEmpty()
    val tags =
      scrapedHtml.select("meta[property=article:tag]").getContentOrEmpty()
    val published =
      scrapedHtml.select("meta[property=article:published_time]").getContentOrEmpty()
    val modified =
      scrapedHtml.select("meta[property=article:modified_time]").getContentOrEmpty()
    // Only a case-insensitive "true" gives true; a missing tag gives null, which becomes false.
    val opinion = scrapedHtml.select("meta[property=article:opinion]").getContent().toBoolean()
    val contentTier = scrapedHtml.select("meta[property=article:content_tier]").getContentOrEmpty()

    val sourceId = article.sourceId

    // Both dates pass the same label and article.pubDate, so the modified date never falls back to
    // the published one.
    val date = getDateInMillis(published, "Scrape $url", article.pubDate)
    val mod = getDateInMillis(modified, "Scrape $url", article.pubDate)
    // Body falls back from readable content to description to title, so a failed parse with no
    // description stores the title.
    val bodyContent = articleContent.ifEmpty { description.ifEmpty { title } }

    // "a, b" becomes ["a", "b"], an empty string becomes a single empty entry, and article:tag is
    // appended whole, without splitting.
    val splitKeywords = keywords.split(",").map { it.trim() }.toRealmList()
    if (tags.isNotEmpty()) splitKeywords.add(tags)
    // The key is the article's original link, not the resolved redirect URL.
    val scrapedContent =
      ScrapedContent(
        key = link,
        sourceId = sourceId,
        imageLink = image,
        audioLink = audio,
        videoLink = video,
        title = title,
        description = description,
        author = author,
        category = section,
        published = date,
        updated = mod,
        opinion = opinion,
        contentTier = contentTier,
        contentHtml = bodyContent,
        keywords = splitKeywords,
      )

    // Success carries the article that the DAO returns, not the input instance.
    val scrapedArticle = articleDao.updateArticle(article, scrapedContent)
    emit(Resource.Success(scrapedArticle))

  }
    .flowOn(Dispatchers.IO)
    .catch {
      // Because catch sits after flowOn, this emit runs in the collector's context, where emitting
      // is permitted.
      logger.e(TAG, "Error", it)
      emit(Resource.Error(article, it.message.orEmpty()))
    }
}
