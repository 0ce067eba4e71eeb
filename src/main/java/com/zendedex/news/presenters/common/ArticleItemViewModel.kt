/*
 * Builds article feed cards as composables: each public view picks a card layout, optionally makes
 * it swipe-dismissible, and fills it with scraped content. Every view except SimpleArticleView
 * goes through FeedItem. FeedItem resolves an article to a Resource from the article's own scrape,
 * a shared cache keyed by link, or the scraping use case's flow, and hands it with a share action
 * to the card. Dismissible variants wrap the card in a SwipeToDismissBox that reports the
 * dismissed article or row once. The cache lives in the companion object, so every instance of the
 * class reads and writes the same map.
 */
package com.zendedex.news.presenters.common

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.zendedex.common.Resource
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.ArticleShareDialog
import com.zendedex.news.presenters.feed.GridFeedItem
import com.zendedex.news.presenters.feed.SimpleFeedItem
import com.zendedex.news.presenters.feed.SmallFeedItem
import com.zendedex.news.repository.use_case.GetScrapedContentUseCase
import kotlinx.coroutines.flow.Flow

/**
 * Holds no observable state of its own. Its only stored value is the use case, and the composables
 * below are called as its members.
 */
class ArticleItemViewModel(
    private val getScrapedContentUseCase: GetScrapedContentUseCase
) : ViewModel() {

    /*

    ################################
    Scraping
    ################################

     */

    private fun getPreviewUrl(article: Article): Flow<Resource<Article>> = getScrapedContentUseCase(article)

    /*

    ################################
    General functions
    ################################

     */

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun DismissibleFeedItem(
        article: Article,
        modifier: Modifier = Modifier,
        onDismiss: (Article) -> Unit,
        dismissValues: Set<SwipeToDismissBoxValue> = setOf(
            SwipeToDismissBoxValue.StartToEnd,
            SwipeToDismissBoxValue.EndToStart
        ),
        content: @Composable () -> Unit,
    ) {
        // Keeps the latest article readable from the remembered confirm lambda. The lambda
        // therefore reports the current article without being rebuilt each time the article
        // changes.
        val currentArticle = rememberUpdatedState(article)
        // Latch so onDismiss fires once per composition of this item. It is remembered without
        // keys, so it is never reset while this item stays in composition.
        val dismissed = remember { mutableStateOf(false) }

        // The positional threshold ignores the total swipe distance and always returns 200 px. A
        // swipe past 200 px settles regardless of the card's width.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = remember(dismissValues, onDismiss, currentArticle) {
                {
                    // Reports the dismissal once (the box asks again while it settles), then returns
                    // the same test so the box only settles for the allowed swipe directions; any
                    // other direction springs back.
                    if (dismissValues.contains(it) && !dismissed.value) { dismissed.value = true; onDismiss(currentArticle.value) }
                    dismissValues.contains(it)
                }
            },
            positionalThreshold = { 200f }
        )

        // The background is empty, so nothing is drawn behind the card while it is swiped.
        SwipeToDismissBox(
            state = dismissState,
            modifier = modifier,
            backgroundContent = {},
            content = { content() }
        )
    }

    /**
     * Same as DismissibleFeedItem, but it reports the whole list at once so a multi-card row is
     * dismissed as one unit.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun DismissibleFeedRow(
        articles: List<Article>,
        modifier: Modifier = Modifier,
        onDismiss: (List<Article>) -> Unit,
        dismissValues: Set<SwipeToDismissBoxValue> = setOf(
            SwipeToDismissBoxValue.StartToEnd,
            SwipeToDismissBoxValue.EndToStart
        ),
        content: @Composable () -> Unit,
    ) {
        // Keeps the latest list readable from the remembered confirm lambda, which reports
        // currentArticles.value at the moment of the swipe.
        val currentArticles = rememberUpdatedState(articles)
        val dismissed = remember { mutableStateOf(false) }

        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = remember(dismissValues, onDismiss, currentArticles) {
                {
                    if (dismissValues.contains(it) && !dismissed.value) { dismissed.value = true; onDismiss(currentArticles.value) }
                    dismissValues.contains(it)
                }
            },
            positionalThreshold = { 200f }
        )

        SwipeToDismissBox(
            state = dismissState,
            modifier = modifier,
            backgroundContent = {},
            content = { content() }
        )
    }

    /**
     * Picks a Resource for the card in a fixed order: the article's own valid scrape first, then a
     * cached scrape for its link, then a live scrape. It passes that Resource and a share callback
     * to the content slot.
     */
    @Composable
    private fun FeedItem(
        article: Article,
        content: @Composable (Resource<Article>, () -> Unit) -> Unit
    ) {
        val context = LocalContext.current

        // An article that already carries a valid scrape is wrapped directly, with no cache lookup
        // or network flow.
        val articleResource = if (article.scrapedContent?.isValidScrape() == true) {
            Resource.Success(article)
        } else if (localScrapedArticleCache.containsKey(article.link)) {
            Resource.Success(localScrapedArticleCache[article.link]!!)
        } else {
            // The flow is rebuilt only when the article changes by equality. Until the flow emits,
            // the card sees Loading, which still carries the unscraped article as data.
            val feedItem by remember(article) { getPreviewUrl(article) }.collectAsState(
                initial = Resource.Loading(data = article)
            )

            // Only valid scrapes are stored, so a failed or partial result is retried the next
            // time this link is composed. Once a result is stored, a later recomposition takes the
            // cache branch instead, and this flow collection leaves composition.
            if (feedItem.data?.scrapedContent?.isValidScrape() == true) {
                localScrapedArticleCache[article.link] = feedItem.data!!
            }

            feedItem
        }

        // Remembered on article and context, so the card gets a stable callback until either
        // changes.
        val onShare: () -> Unit = remember(article, context) {
            {
                val dialog = ArticleShareDialog.getInstance(article)
                // The dialog is attached to the fragment manager under a fixed tag.
                // SimpleArticleView uses the same tag.
                dialog.show(context.getSupportFragmentManager()!!, "HeadlineShareDialog")
            }
        }

        content(articleResource, onShare)
    }

    /*

    ################################
    Feed items
    ################################

     */

    @Composable
    fun SimpleArticleView(
        article: Article,
        modifier: Modifier = Modifier,
        onDismiss: ((Article) -> Unit)? = null,
    ) {
        // This view never calls FeedItem, so it shows the article as given and never starts a
        // scrape.
        val context = LocalContext.current

        // Local function shared by both branches below. It captures the current article and
        // context.
        fun onShareClick() {
            val dialog = ArticleShareDialog.getInstance(article)
            dialog.show(context.getSupportFragmentManager()!!, "HeadlineShareDialog")
        }

        if (onDismiss != null) {
            DismissibleFeedItem(
                article = article,
                modifier = modifier,
                onDismiss = onDismiss,
                content = {
                    SimpleFeedItem(
                        article = article,
                        onShareClick = { onShareClick() },
                    )
                }
            )

        } else {
            // Only the non-dismissible branch remembers the share lambda. The dismissible branch
            // builds a new lambda on each composition.
            val onShare: () -> Unit = remember(this, article, context) {
                {
                    onShareClick()
                }
            }

            SimpleFeedItem(
                article = article,
                onShareClick = onShare,
            )
        }
    }

    /**
     * Small card backed by FeedItem. When onDismiss is given, it is wrapped to be dismissible,
     * with a size animation for layout changes.
     */
    @Composable
    fun SmallArticleView(
        article: Article,
        modifier: Modifier = Modifier,
        onDismiss: ((Article) -> Unit)? = null,
    ) {
        if (onDismiss != null) {
            DismissibleFeedItem(
                article = article,
                modifier = modifier.animateContentSize(),
                onDismiss = onDismiss,
                content = {
                    FeedItem(article = article) { resource, onShare ->
                        SmallFeedItem(
                            scrapedArticle = resource,
                            onShareClick = onShare,
                        )
                    }
                }
            )
        } else {
            // The modifier is not passed to this branch.
            FeedItem(article = article) { resource, onShare ->
                SmallFeedItem(
                    scrapedArticle = resource,
                    onShareClick = onShare,
                )
            }
        }
    }

    /**
     * Single grid card that is always backed by FeedItem. It offers no dismiss option and takes no
     * modifier.
     */
    @Composable
    fun GridArticleView(
        article: Article,
    ) {
        FeedItem(article = article) { resource, onShare ->
            GridFeedItem(
                scrapedArticle = resource,
                onShareClick = onShare,
            )
        }
    }

    /**
     * Large card whose body comes from LargeArticleContent1 when it is dismissible and from
     * LargeArticleContent2 otherwise. Each is called with the article and then applied to the
     * resource and share callback.
     */
    @Composable
    fun LargeArticleView(
        article: Article,
        modifier: Modifier = Modifier,
        onDismiss: ((Article) -> Unit)? = null,
    ) {
        if (onDismiss != null) {
            DismissibleFeedItem(
                article = article,
                modifier = modifier.animateContentSize(),
                onDismiss = onDismiss,
                content = {
                    FeedItem(article = article) { resource, onShare ->
                        LargeArticleContent1(article)(resource, onShare)
                    }
                }
            )
        } else {
            FeedItem(article = article) { resource, onShare ->
                LargeArticleContent2(article)(resource, onShare)
            }
        }
    }

    /**
     * Two-card grid row built from the first and last articles in the list. The list must not be
     * empty, because first() throws on an empty list. A one-item list shows the same article
     * twice, and any middle items are skipped.
     */
    @Composable
    fun GridArticleRow(
        articles: List<Article>,
        modifier: Modifier = Modifier,
        onDismiss: ((Article) -> Unit)? = null,
    ) {
        val headline1 = remember(articles) { articles.first() }
        val headline2 = remember(articles) { articles.last() }

        if (onDismiss != null) {
            // A row swipe reports the whole row, so this lambda calls onDismiss once per item in
            // the list. A two-item list yields two calls, including items not shown in the middle.
            val onDismissRow = remember(onDismiss) {
                { items: List<Article> ->
                    items.forEach { onDismiss(it) }
                }
            }

            DismissibleFeedRow(
                articles = articles,
                modifier = modifier.animateContentSize(),
                onDismiss = onDismissRow,
                content = {
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each card resolves its own Resource through FeedItem, so the two halves
                        // may finish loading at different times.
                        FeedItem(article = headline1) { resource, onShare ->
                            GridFeedItem(
                                scrapedArticle = resource,
                                onShareClick = onShare,
                            )
                        }

                        FeedItem(article = headline2) { resource, onShare ->
                            GridFeedItem(
                                scrapedArticle = resource,
                                onShareClick = onShare,
                            )
                        }
                    }
                }
            )
        } else {
            // The row has no dismiss wrapper here. The size animation goes on the row itself, and
            // the passed modifier is not used.
            Row(
                modifier = Modifier
                    .animateContentSize()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FeedItem(article = headline1) { resource, onShare ->
                    GridFeedItem(
                        scrapedArticle = resource,
                        onShareClick = onShare,
                    )
                }

                FeedItem(article = headline2) { resource, onShare ->
                    GridFeedItem(
                        scrapedArticle = resource,
                        onShareClick = onShare,
                    )
                }
            }
        }
    }

    /*

    ################################
    Static fields
    ################################

     */

    companion object {

        // Articles with a valid scrape, keyed by link
        private val localScrapedArticleCache: MutableMap<String, Article> = mutableMapOf()
    }

}
