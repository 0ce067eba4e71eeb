/*
 * Shows one URL in a fragment. getInstance puts the URL in the arguments bundle, onCreate reads it
 * back, and onCreateView fills three Compose hosts from the inflated binding: a header with a back
 * button, the web view, and a bottom bar. The web view starts with cookies refused, its history,
 * cache and form data cleared, and HTTP caching turned off. The bottom bar shows the URL, which
 * opens a copy menu on long press, plus a share icon and a toggle that expands rows for copy,
 * share and open in browser. Each menu's open flag is remembered Compose state held in the bar
 * itself.
 */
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
import android.content.ClipData
import android.content.ClipboardManager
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
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Set in onCreate from the arguments. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException when no string is stored under the key, as with a
        // fragment built without getInstance. The value is assigned before super.onCreate runs.
        url = requireArguments().getString(URL_KEY)
            ?: throw IllegalArgumentException("Required value was null.")
        super.onCreate(savedInstanceState)
    }

    /**
     * Silences lint's warning about turning on JavaScript, which the settings block below does.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The header, webview and bottomBar hosts each get their own
        // setContent and compose separately.
        val binding = WebviewFragmentBinding.inflate(inflater)
        binding.header.setContent(content = {
            GetWebViewHeader()
        })
        binding.webview.setContent {
            FreaderThemeSurface {
                // The state is remembered, so url loads once when it is created and not again on
                // each recomposition.
                val state = rememberWebViewState(url)
                // CookieManager.getInstance is process-wide, so refusing cookies here affects
                // every WebView in the app. The remaining calls set software rendering and wipe
                // history, cache and form data on this view only.
                WebView(state = state, modifier = Modifier.fillMaxSize(), onCreated = {
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(false)
                    it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    it.clearHistory()
                    it.clearCache(true)
                    it.clearFormData()

                    with(it.settings) {
                        // JavaScript, DOM storage and the database API are on, so script-driven
                        // pages can run.
                        javaScriptEnabled = true
                        databaseEnabled = true
                        domStorageEnabled = true
                        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
                        builtInZoomControls = true
                        displayZoomControls = false
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                        // Nothing typed is kept: saving passwords and form data is off, and
                        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP
                        // cache.
                        savePassword = false
                        saveFormData = false
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                })
            }
        }
        // This host uses FreaderTheme plus an explicit Surface in the background color that only
        // wraps the bar's height. The other two hosts use FreaderThemeSurface.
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
         * Fragment arguments are restored when the system recreates the fragment, so onCreate can
         * read the URL again after recreation.
         */
        fun getInstance(url: String): WebViewFragment = WebViewFragment().apply {
            val args = Bundle()
            args.putString(URL_KEY, url)
            arguments = args
        }

        private const val URL_KEY = "url"
    }
}

@Composable
internal fun GetBottomBar(url: String) {
    // Open flag for the more menu. It swaps the toggle icon and decides whether the three extra
    // rows are composed.
    val moreMenuExpanded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val haptics = LocalHapticFeedback.current

    // animateContentSize animates the column's height as the extra rows appear and disappear.
    Column(
        modifier = Modifier
            .background(color = getBarColor(), shape = RectangleShape)
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .padding(vertical = 15.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the URL box all the width left over after the 40dp spacer and the
            // two icons.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Long press on the URL opens a menu to copy it
                val expandedCopy = remember { mutableStateOf(false) }
                // Modifier order shapes the pill. clip then background draws the rounded gray
                // shape, and combinedClickable inside the outer padding limits touches to the
                // pill. A plain tap does nothing, and a long press vibrates and opens the copy
                // menu. With maxLines = 1, long URLs end in an ellipsis.
                Text(
                        text = url,
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .fillMaxWidth(1f)
                            .clip(RoundedCornerShape(percent = 50))
                            .background(color = Color.Gray.copy(alpha = .3f), shape = RectangleShape)
                            .combinedClickable(
                                enabled = true,
                                onClick = { },
                                onLongClick = {
                                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                    expandedCopy.value = true
                                }
                            )
                            .padding(10.dp),
                        color = getBarTextColor(),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                )
                // Anchored to the Box holding the URL. Tapping outside closes it by resetting
                // expandedCopy.
                DropdownMenu(
                    expanded = expandedCopy.value, onDismissRequest = { expandedCopy.value = false }
                ) {
                    DropdownMenuItem(
                        onClick = {
                        expandedCopy.value = false
                        context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                            ClipData.newPlainText(
                                context.getString(R.string.url),
                                url
                            )
                        )
                    }, text = {
                        Text(stringResource(R.string.copy),
                            modifier = Modifier.weight(1f))
                        Icon(
                            modifier = Modifier
                                .padding(start = 75.dp)
                                .size(20.dp),
                            painter = painterResource(id = R.drawable.copy),
                            contentDescription = "Copy"
                        )
                    })
                }
            }

            Spacer(Modifier.width(40.dp))

            // Opens the share dialog directly, without going through the more menu.
            Icon(
                imageVector = Icons.Default.Share,
                contentDescription = "Share",
                modifier = Modifier
                    .clickable { openShareDialog(context, url) }
                    .padding(5.dp),
            )

            // The toggle uses one slot for both states: Close while the rows are shown, MoreVert
            // while they are hidden.
            val moreIcon = if (moreMenuExpanded.value) Icons.Default.Close else Icons.Default.MoreVert

            Icon(
                imageVector = moreIcon,
                contentDescription = "More",
                modifier = Modifier
                    .clickable { moreMenuExpanded.value = !moreMenuExpanded.value }
                    .padding(5.dp),
            )
        }

        // Each of the three rows closes the menu first and then acts, so the rows disappear once
        // one is chosen.
        if (moreMenuExpanded.value) {
            RowItem(icon = ImageVector.vectorResource(id = R.drawable.copy),
                name = stringResource(R.string.copy)) {
                moreMenuExpanded.value = false
                // Same clipboard copy as the long-press menu, with the same label and the same
                // null case.
                context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText(
                        context.getString(R.string.url),
                        url
                    )
                )
            }

            RowItem(icon = Icons.Outlined.Share,
                name = stringResource(R.string.share)) {
                moreMenuExpanded.value = false
                openShareDialog(context, url)
            }

            RowItem(icon = ImageVector.vectorResource(id = R.drawable.ic_open_in),
                name = stringResource(R.string.open_in_browser)) {
                moreMenuExpanded.value = false
                // Opens the URL outside this fragment through openUrlInExternalBrowser, with the
                // composition's context.
                openUrlInExternalBrowser(context, url)
            }
        }
    }
}

/**
 * Centered top bar with an empty title. Its back button passes the composition's context to
 * popBackstack, and its container uses the theme's background color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GetTopBar() {
    val context = LocalContext.current
    val colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = MaterialTheme.colorScheme.background,
    )

    CenterAlignedTopAppBar(
        title = {  },
        navigationIcon = {
            IconButton(onClick = { popBackstack(context) }) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back Button"
                )
            }
        },
        colors = colors,
    )
}

/**
 * Full-width clickable row for the expanded menu. The icon's padding sets the row's height: 15dp
 * above and below a 20dp icon makes at least 50dp. The 20dp spacing separates the icon from the
 * name.
 */
@Composable
internal fun RowItem(icon: ImageVector, name: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Icon(
            modifier = Modifier
                .padding(start = 20.dp)
                .padding(vertical = 15.dp)
                .size(20.dp),
            imageVector = icon,
            contentDescription = "Share Button",
        )
        Text(name)
    }
}

/**
 * The page's top bar with its back button, on the themed surface.
 */
@Composable
fun GetWebViewHeader() = FreaderThemeSurface { GetTopBar() }
