/*
 * Shows one article in a fragment made of three Compose areas (header, HTML body and bottom bar)
 * that share a single inflated binding. The fragment is built with getInstance, which stores the
 * article in its arguments. onCreate reads the article back and hands it to the injected view
 * model before onCreateView runs. The body follows the view model's state: a loading view, then a
 * WebView with the fetched HTML, or an error box. The bottom bar is built from the article link
 * and offers copy, share and open-in-browser actions through a URL pill and an expandable options
 * list.
 */
package com.zendedex.news.presenters.common

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.zendedex.common.databinding.WebviewFragmentBinding
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.FreaderThemeSurface
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.common.theme.FreaderTheme
import com.zendedex.news.model.entities.Article

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.common.R
import com.zendedex.common.getBarColor
import com.zendedex.common.getBarTextColor
import com.zendedex.common.openShareDialog
import com.zendedex.common.openUrlInExternalBrowser
import com.zendedex.common.popBackstack

@AndroidEntryPoint
class ArticleHtmlViewFragment : Hilt_ArticleHtmlViewFragment() {
    /**
     * Hilt sets this field when the fragment is attached, so it is already usable in onCreate.
     */
    @Inject
    lateinit var viewModel: ArticleHtmlViewModel
    /**
     * Set in onCreate; onCreateView reads its link, which works because onCreate runs first in the
     * fragment lifecycle.
     */
    private lateinit var article: Article

    /**
     * Silences the lint warning raised by turning JavaScript on in the WebView below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the returned root is what the fragment shows.
        val binding = WebviewFragmentBinding.inflate(inflater)
        binding.header.setContent { ArticleHtmlViewFragmentContent2() }
        binding.webview.setContent {
            FreaderThemeSurface {
                // Compose recomposes this block whenever the view model's state flow emits.
                val state = viewModel.state.collectAsState()
                if (state.value.loading) {
                    PageLoadingView()
                } else if (state.value.html.isNotEmpty()) {
                    // factory builds the WebView once, while update runs again when the state it
                    // reads changes. A new html value therefore reloads the page in the same
                    // WebView.
                    AndroidView(
                        factory = {
                            WebView(it).apply {
                                settings.javaScriptEnabled = true
                                // A plain WebViewClient makes link taps load inside this WebView
                                // rather than handing them to another app.
                                webViewClient = WebViewClient()
                                // Together with useWideViewPort, this zooms the page out so its
                                // full width fits the screen.
                                settings.loadWithOverviewMode = true
                                settings.useWideViewPort = true
                                settings.setSupportZoom(false)
                            }
                        },
                        update = {
                            it.loadDataWithBaseURL(
                                null,
                                state.value.html,
                                "text/html",
                                "UTF-8",
                                null)
                        }
                    )
                } else {
                    ErrorBox(state.value.error)
                }
            }
        }
        binding.bottomBar.setContent {
            FreaderTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // article is already set here, because onCreate assigns it before any view is
                    // created.
                    GetBottomBar(url = article.link)
                }
            }
        }
        return binding.root
    }

    /**
     * The pre-API-33 getParcelable overload is deprecated, so its warning is suppressed for the
     * older branch.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the fragment has no arguments. Fragments built by
        // getInstance always have them.
        val bundle = requireArguments()
        // API 33 and later use the typed lookup; older versions cast the result with as?. Either
        // way, a missing key or a value that is not an Article gives null, and requireNotNull then
        // throws.
        article = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARTICLE_KEY, Article::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ARTICLE_KEY) as? Article
            }
        )
        // The article is handed over before super.onCreate and well before onCreateView starts
        // collecting the state.
        viewModel.setArticle(article)
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val ARTICLE_KEY = "article"

        /**
         * The article goes into the arguments bundle rather than a field, so a fragment the system
         * recreates can read it again in onCreate under the same key.
         */
        fun getInstance(article: Article): ArticleHtmlViewFragment {
            val fragment = ArticleHtmlViewFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARTICLE_KEY, article)
            fragment.arguments = bundle
            return fragment
        }
    }
}

@Composable
fun GetBottomBar(url: String) {
    // Controls whether the three option rows below the URL are shown; the toggle icon and each
    // row's action both change it.
    val moreOptionsExpanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current
    // animateContentSize animates the height change when the option rows appear or disappear.
    Column(
        Modifier
            .background(getBarColor(), RectangleShape)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 15.dp)
            .animateContentSize()
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // weight(1f) gives the URL pill all the width left after the spacer and the two icons.
            Box(Modifier.weight(1f)) {
                // Each URL pill has its own menu state, separate from moreOptionsExpanded.
                val urlContextMenuExpanded = remember { mutableStateOf(false) }
                // The URL is shown on one line and cut with an ellipsis. A long press gives haptic
                // feedback and opens the copy menu below.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(50))
                        .background(Color.Gray.copy(alpha = 0.3f), RectangleShape)
                        .combinedClickable(
                            onLongClick = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                urlContextMenuExpanded.value = true
                            },
                            onClick = {

                            }
                        )
                        .padding(10.dp),
                    text = url,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall,
                    color = getBarTextColor(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // Closes when the user taps outside it or picks its single copy item.
                DropdownMenu(
                    expanded = urlContextMenuExpanded.value,
                    onDismissRequest = {
                        urlContextMenuExpanded.value = false
                    }) {
                    DropdownMenuItem(
                        text = {
                            Text(stringResource(R.string.copy), modifier = Modifier.weight(1f))
                            Icon(
                                painter = painterResource(R.drawable.copy), contentDescription = "Copy",
                                modifier = Modifier
                                    .padding(start = 75.dp)
                                    .size(20.dp)
                            )
                        },
                        onClick = {
                            urlContextMenuExpanded.value = false
                            context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(
                                ClipData.newPlainText(
                                    context.getString(R.string.url),
                                    url
                                )
                            )
                        })
                }
            }
            Spacer(Modifier.width(40.dp))
            // Opens the share dialog directly, without expanding the options list.
            Icon(Icons.Rounded.Share, "More", Modifier.clickable {
                context.openShareDialog(url)
            }.padding(
                5.dp
            ))
            // The icon shows Close while the options are expanded and MoreVert otherwise, so one
            // tap target both opens and closes the list.
            Icon(
                if (moreOptionsExpanded.value) Icons.Rounded.Close else Icons.Rounded.MoreVert, "More",
                Modifier
                    .clickable {
                        moreOptionsExpanded.value = !moreOptionsExpanded.value
                    }
                    .padding(5.dp))
        }

        if (moreOptionsExpanded.value) {
            // Each option row closes the list before running its action. Copy uses the same label
            // and text as the long-press copy item above.
            RowItem(
                ImageVector.vectorResource(R.drawable.copy),
                stringResource(R.string.copy),
                onClick = {
                    moreOptionsExpanded.value = false
                    context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(
                        ClipData.newPlainText(
                            context.getString(R.string.url),
                            url
                        )
                    )
                })
            RowItem(
                Icons.Filled.Share,
                stringResource(R.string.share),
                onClick = {
                    moreOptionsExpanded.value = false
                    context.openShareDialog(url)
                })
            // Hands the URL to openUrlInExternalBrowser from the common module, outside this
            // fragment's WebView.
            RowItem(
                ImageVector.vectorResource(R.drawable.ic_open_in),
                stringResource(R.string.open_in_browser),
                onClick = {
                    moreOptionsExpanded.value = false
                    context.openUrlInExternalBrowser(url)
                })
        }
    }
}

/**
 * A centered top bar with an empty title; its only control calls popBackstack on the current
 * context.
 */
@Composable
fun GetTopBar() {
    val context = LocalContext.current
    // Uses the theme background colour instead of the default top bar container colour.
    CenterAlignedTopAppBar(
        title = {

        },
        navigationIcon = {
            IconButton(onClick = { context.popBackstack() }) {
                ArticleHtmlViewFragmentContent4()
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.background
        )
    )
}

/**
 * A full-width clickable row with a 20dp icon and a label spaced 20dp apart. GetBottomBar uses it
 * for each expanded option.
 */
@Composable
fun RowItem(icon: ImageVector, name: String, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The start padding of 20dp lines the icon up with the row's left edge. The vertical
        // padding of 15dp sets the row height around the 20dp icon.
        Icon(
            modifier = Modifier
                .padding(start = 20.dp)
                .padding(vertical = 15.dp)
                .size(20.dp),
            imageVector = icon,
            contentDescription = "Share Button",
            tint = MaterialTheme.colorScheme.onSurface
        )
        Text(name)
    }
}
