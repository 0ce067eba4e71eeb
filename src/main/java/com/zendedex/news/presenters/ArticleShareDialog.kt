/*
 * Shows an action dialog for one article, offering to share its link, save or unsave it, open its
 * feed and, for non-local sources, hide that source. getInstance packs the article and category
 * into the fragment arguments. onCreate unpacks them into the lateinit fields, and Content reads
 * those fields when it builds the items. Each item's click runs its action and then dismisses the
 * dialog, allowing state loss.
 */
package com.zendedex.news.presenters

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.zendedex.common.openShareDialog
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.presenters.DialogItem
import com.zendedex.news.R
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.local.LocalFragment
import com.zendedex.news.presenters.source.SourceFragment
import com.zendedex.news.repository.local.db.DaoViewModel

class ArticleShareDialog : Hilt_ArticleShareDialog() {

    /**
     * Both fields are assigned only in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var article: Article
    private lateinit var category: String

    @Composable
    fun Content(
        navigationViewModel: NavigationViewModel = hiltViewModel(),
        daoViewModel: DaoViewModel = hiltViewModel(),
    ) {
        val context = LocalContext.current

        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DialogItem(
                icon = Icons.Outlined.Share,
                name = stringResource(R.string.share),
                onClick = {
                    openShareDialog(requireContext(), article.link)
                    dismissAllowingStateLoss()
                }
            )
            // The state starts as an empty list, so isSaved is false until the saved-articles flow
            // first emits, and the item shows the save label until then.
            val savedArticles by daoViewModel.getSavedArticlesFlow().collectAsState(initial = emptyList())
            // Saved status is matched by link, not by object equality, so a stored copy with other
            // field values still counts as saved.
            val isSaved = savedArticles.any { it.link == article.link }
            DialogItem(
                icon = if (isSaved) Icons.Outlined.CheckCircle else Icons.Outlined.AddCircle,
                name = if (isSaved) stringResource(R.string.remove_article)
                else stringResource(R.string.save_article),
                onClick = {
                    if (isSaved) {
                        // The click uses the isSaved value captured at the last recomposition, so
                        // the label shown decides whether this removes or saves.
                        daoViewModel.unsaveArticle(article)
                    } else {
                        daoViewModel.saveArticle(article)
                    }
                    dismissAllowingStateLoss()
                }

            )
            // An article whose sourceId is "local" goes to LocalFragment, with no category and no
            // hide option; every other article gets the source route and the hide item.
            if (article.sourceId == "local") {
                DialogItem(
                    icon = Icons.Outlined.Home,
                    name = stringResource(R.string.got_to, article.feedName),
                    onClick = {
                        navigationViewModel.navigate(context, LocalFragment.getInstance())
                        dismissAllowingStateLoss()
                    }
                )
            } else {
                DialogItem(
                    icon = Icons.Outlined.Home,
                    name = stringResource(R.string.got_to, article.feedName),
                    onClick = {
                        navigationViewModel.navigate(
                            context, SourceFragment.getInstance(
                                article.sourceId, category
                            )
                        )
                        dismissAllowingStateLoss()
                    }
                )
                // Hiding writes the source id to the ignored list and also removes it from
                // notification sources, so both stores change together for that id.
                DialogItem(
                    icon = ImageVector.vectorResource(com.zendedex.common.R.drawable.visibility_off),
                    name = stringResource(R.string.hide_source, article.feedName),
                    onClick = {
                        daoViewModel.insertIgnoredSourceById(article.sourceId)
                        daoViewModel.deleteNotificationSource(article.sourceId)
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
    }

    /**
     * Renders Content with its Hilt-provided default view models.
     */
    @Composable
    override fun GetContent() {
        Content()
    }

    /**
     * The arguments are read before super.onCreate, so a missing article or category fails here
     * with IllegalArgumentException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null and throws.
        article = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARTICLE_KEY, Article::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(ARTICLE_KEY) as? Article
        } ?: throw IllegalArgumentException("Required value was null.")
        // getInstance always stores a category, defaulting to "", so only a dialog built without
        // getInstance hits this throw.
        category = requireArguments().getString(CATEGORY_KEY)
                ?: throw IllegalArgumentException("Required value was null.")
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val ARTICLE_KEY = "article_key"
        private const val CATEGORY_KEY = "category_key"

        const val TAG = "HeadlineShareDialog"

        /**
         * With the default category, SourceFragment later receives an empty string as its
         * category.
         */
        fun getInstance(article: Article, category: String = ""): ArticleShareDialog {
            return ArticleShareDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARTICLE_KEY, article)
                    putString(CATEGORY_KEY, category)
                }
            }
        }
    }
}
