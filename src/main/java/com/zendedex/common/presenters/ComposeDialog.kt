/*
 * A base bottom-sheet dialog whose body is built in Compose and switches between a loading
 * indicator, an error panel and the subclass's own content. Two observable flags, loading and
 * error, drive that choice, and setLoading and showError flip them, which redraws the composition.
 * onCreateView calls setup before it sets the content, so subclasses can prepare data or start
 * work there. The error panel's button clears the error flag, which returns the sheet to the
 * subclass content unless loading is still set.
 */
package com.zendedex.common.presenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendedex.common.R
import com.zendedex.common.theme.FreaderTheme

abstract class ComposeDialog : BottomSheetDialogFragment(){

    /**
     * These flags are held as Compose state so that writes from setLoading or showError recompose
     * the sheet. Both start false, so the subclass content shows first.
     */
    val loading : MutableState<Boolean> = mutableStateOf(false)
    val error : MutableState<Boolean> = mutableStateOf(false)


    @Composable
    abstract fun GetContent()

    @Composable
    fun GetError(){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Text(
                text = stringResource(id = errorMessage()),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyMedium
            )
            // Clicking only sets error to false and retries nothing, so the view falls back to
            // loading or to the content, following the order in onCreateView.
            Button(
                onClick = { error.value = false },
                shape = RoundedCornerShape(20.dp),
                contentPadding = ButtonDefaults.ContentPadding,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                content = `ComposableSingletons$ErrorBoxKt`.lambda_1
            )
        }
    }
    /**
     * Subclasses may override this to supply their own string resource for the error text.
     */
    @StringRes
    open fun errorMessage()  = R.string.error_dialog

    open fun setup() {}
    fun setLoading(isLoading : Boolean){
        loading.value = isLoading
    }
    fun showError(showError : Boolean) {
        error.value = showError
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the view tree's lifecycle is destroyed, which matches
        // the fragment's view lifecycle.
        val content =  ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        // setup runs once per view creation, before setContent, so any state it sets is in place
        // for the first composition.
        setup()
        content.setContent {
            FreaderTheme {
                Surface (
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
                ){
                    // Loading takes precedence over the error view, which takes precedence over the content
                    when {
                        loading.value -> PageLoadingView()
                        error.value -> GetError()
                        else -> GetContent()
                    }
                }
            }
        }
        return content
    }
}
