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
import com.zendedex.news.R
import com.zendedex.news.model.entities.Article

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArticleHtmlViewFragment : Hilt_ArticleHtmlViewFragment() {
    @Inject
    lateinit var viewModel: ArticleHtmlViewModel
    private lateinit var article: Article

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebviewFragmentBinding.inflate(inflater)
        binding.header.setContent { Header(R.string.title_read) }
        binding.webview.setContent {
            FreaderThemeSurface {
                val state = viewModel.state.collectAsState()
                // A state that is not loading and has no HTML, including an empty page, falls
                // through to the error box.
                if (state.value.loading) {
                    PageLoadingView()
                } else if (state.value.html.isNotEmpty()) {
                    // The factory builds the WebView once; update reloads the HTML whenever that
                    // state changes.
                    AndroidView(
                        factory = {
                            WebView(it).apply {
                                settings.javaScriptEnabled = true
                                // With a client set, followed links load inside this WebView
                                // instead of leaving the app.
                                webViewClient = WebViewClient()
                                // With useWideViewPort, the page is laid out at full width and
                                // zoomed out to fit.
                                settings.loadWithOverviewMode = true
                                settings.useWideViewPort = true
                                settings.setSupportZoom(false)
                            }
                        },
                        update = {
                            it.loadData(
                                state.value.html,
                                "text/html",
                                "UTF-8")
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
                    GetBottomBar(href = article.link)
                }
            }
        }
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls throw if arguments are missing or the stored value is not an Article, so
        // create this fragment through getInstance.
        val bundle = requireArguments()
        article = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARTICLE_KEY, Article::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ARTICLE_KEY) as? Article
            }
        )
        // Set here because onCreate runs before onCreateView, where the bottom bar reads
        // article.link.
        viewModel.setArticle(article)
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val ARTICLE_KEY = "article"

        fun getInstance(article: Article): ArticleHtmlViewFragment {
            val fragment = ArticleHtmlViewFragment()
            val bundle = Bundle()
            // Arguments survive fragment recreation, so onCreate can read the article back after a
            // restore.
            bundle.putParcelable(ARTICLE_KEY, article)
            fragment.arguments = bundle
            return fragment
        }
    }
}
