/*
 * Renders the auto-complete provider row. It observes the provider from commonPrefs and shows that
 * provider's name string as the row's message. On tap it opens AutoCompleteProviderDialogFragment
 * through the support fragment manager reached from the composition's context.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

internal class AppSettingsAutoCompleteItem(
    private val viewModel: BaseSettingsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // Until the flow emits, the state holds null, so the row shows no message instead of a
        // provider name.
        val autoCompleteProvider = viewModel.commonPrefs.autoCompleteProvider.collectAsState(initial = null)
        Preference(
            titleRes = R.string.auto_complete_provider,
            message = currentAutoCompleteProvider(autoCompleteProvider)?.userFriendlyName?.let { stringResource(it) },
            onClick = { showAutoCompleteProviderDialog(context = context) },
        )
    }

    private fun currentAutoCompleteProvider(state: State<AutoCompleteProvider?>): AutoCompleteProvider? =
        state.value

    private fun showAutoCompleteProviderDialog(context: Context) {
        val dialog = AutoCompleteProviderDialogFragment()
        val manager = context.getSupportFragmentManager()
        // The tag string names this dialog instance inside the fragment manager.
        manager.let { dialog.show(it!!, "AutoCompleteProviderDialogFragment") }
    }
}
