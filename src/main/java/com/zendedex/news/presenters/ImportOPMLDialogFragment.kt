/*
 * Shows, in a Compose dialog, the progress of importing feeds from an OPML document at a given
 * Uri. getInstance puts the Uri into the arguments bundle, and onCreate reads it back before
 * starting the import. onCreate then collects the import use case's flow in lifecycleScope,
 * writing each emission into the observable state that Main renders. A Success emission schedules
 * a dismissal one second later, while an Error waits for the user to close the dialog. Build
 * instances through getInstance, because onCreate throws if the Uri argument is absent.
 */
package com.zendedex.news.presenters

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.Resource
import com.zendedex.common.orDefault
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.news.R
import com.zendedex.news.repository.use_case.ImportOPMLUseCase
import com.zendedex.news.repository.use_case.OPMLLoadingData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImportOPMLDialogFragment : Hilt_ImportOPMLDialogFragment() {

    @Inject
    lateinit var importOPMLUseCase: ImportOPMLUseCase
    private lateinit var uri: Uri

    /**
     * Starts as Loading with null data, so the generic loading text shows until the flow first
     * emits; replacing the value recomposes Main.
     */
    val state = mutableStateOf<Resource<OPMLLoadingData?>>(Resource.Loading())

    companion object {
        const val TAG = "AutoCompleteProviderDialogFragment"
        private const val URI_KEY = "uri"
        // The Uri travels in the arguments bundle, which the fragment framework keeps across
        // recreation, rather than in a constructor parameter.
        fun getInstance(uri: Uri): ImportOPMLDialogFragment {
            return ImportOPMLDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(URI_KEY, uri)
                }
            }
        }
    }

    @Composable
    override fun GetContent() {
        Main()
    }

    @Composable
    fun Main() {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp)
        ) {
            state.value.let { resource ->
                val data = resource.data
                // Any branch, including Error, can carry data, so the header prefers the parsed
                // OPML header and falls back to the importing_opml string.
                DialogHeader(
                    text = data?.opmlHeader.orDefault(stringResource(R.string.importing_opml))
                )
                when (resource) {
                    is Resource.Error -> {
                        Text("Error: ${resource.message}")
                        // dismissAllowingStateLoss avoids an exception if the tap lands after the
                        // state has been saved.
                        TextButton(
                            onClick = { dismissAllowingStateLoss() },
                            content = `ComposableSingletons$ImportOPMLDialogFragmentKt`.lambda_1
                        )
                    }

                    is Resource.Loading -> {
                        if (data != null) {
                            // Multiplying by 1f forces float division: currentIndex 3 of
                            // numberToImport 12 gives 0.25, where integer division would give 0.
                            val progress = 1f * data.currentIndex / data.numberToImport
                            Text(text = stringResource(R.string.total_feeds_found, data.total))
                            Text(text = stringResource(R.string.number_of_feeds_to_import, data.numberToImport))
                            data.currentFeed?.let { feedUrl ->
                                Text(text = stringResource(R.string.importing, feedUrl))
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(5.dp)
                            ) {
                                LinearProgressIndicator(
                                    progress = { progress },
                                    modifier = Modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.secondary
                                )
                                // With progress 0.25 this label reads "25.0%"; format uses the
                                // default locale, so the decimal separator can vary.
                                Text(
                                    text = "${"%.1f".format(progress * 100)}%",
                                    style = MaterialTheme.typography.labelMedium
                                )
                            }
                        } else {
                            Text(stringResource(id = com.zendedex.common.R.string.loading))
                        }
                    }

                    is Resource.Success -> {
                        Text(stringResource(R.string.success_dismissing))
                    }
                }
            }
        }
    }

    /**
     * Launched in lifecycleScope, so the pending dismissal is cancelled if the fragment is
     * destroyed within the second.
     */
    private fun delayedDismiss() {
        lifecycleScope.launch {
            delay(1000)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so uri is set before anything else runs; requireNotNull
        // throws IllegalArgumentException when the argument is missing or is not a Uri.
        requireArguments().let {
            // From API 33 the typed getParcelable overload is used, and older versions cast the
            // untyped result instead.
            uri = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireNotNull(it.getParcelable(URI_KEY, Uri::class.java))
            } else {
                @Suppress("DEPRECATION")
                requireNotNull(it.getParcelable<Parcelable>(URI_KEY) as? Uri)
            }
        }
        super.onCreate(savedInstanceState)
        // Each onCreate, including one after recreation, calls the use case again and starts a
        // fresh collection tied to the fragment's lifecycle.
        importOPMLUseCase.invoke(uri).onEach {
            state.value = it
            if (it is Resource.Success) {
                delayedDismiss()
            }
        }.launchIn(lifecycleScope)
    }
}
