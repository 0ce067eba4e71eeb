package com.zendedex.common.presenters

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.zendedex.common.databinding.WebviewFragmentBinding
import com.zendedex.common.theme.FreaderTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing url argument throws here, so url is set before any view is built.
        url = requireArguments().getString(URL_KEY)
            ?: throw IllegalArgumentException("Required value was null.")
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WebviewFragmentBinding.inflate(inflater)
        binding.header.setContent(content = {
            GetWebViewHeader()
        })
        binding.webview.setContent {
            FreaderThemeSurface {
                val state = rememberWebViewState(url)
                // CookieManager is process-wide, so refusing cookies here affects every WebView in
                // the app. History, cache and form data are cleared on creation.
                WebView(state = state, modifier = Modifier.fillMaxSize(), onCreated = {
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(false)
                    it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    it.clearHistory()
                    it.clearCache(true)
                    it.clearFormData()

                    with(it.settings) {
                        // Scripts and DOM storage are on so pages can run, while passwords, form
                        // data and cache are never kept.
                        javaScriptEnabled = true
                        databaseEnabled = true
                        domStorageEnabled = true
                        builtInZoomControls = true
                        // Pinch zoom works, but the on-screen zoom buttons are hidden.
                        displayZoomControls = false
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        savePassword = false
                        saveFormData = false
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                })
            }
        }
        binding.bottomBar.setContent {
            FreaderTheme {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth(1F)
                        .wrapContentHeight(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    GetBottomBar(url)
                }
            }
        }
        return binding.root
    }

    companion object {
        /**
         * The url goes into the arguments Bundle, so a recreated fragment reads it back in
         * onCreate.
         */
        fun getInstance(url: String): WebViewFragment = WebViewFragment().apply {
            val args = Bundle()
            args.putString(URL_KEY, url)
            arguments = args
        }

        private const val URL_KEY = "url"
    }
}
