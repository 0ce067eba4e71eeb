/*
 * Stand-in for androidx.compose.ui:ui-viewbinding, which no registry here serves: the member that
 * Freader calls, with the library's parameter names. Like the library, it inflates the binding
 * once through an AndroidView and runs update on it at each recomposition.
 */
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Shows the root of the binding made by [factory]; [update] runs with the binding as receiver, and
 * [onRelease] when the view leaves the composition for good.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    onRelease: T.() -> Unit = {},
    update: T.() -> Unit = {},
) {
    val holder = remember { arrayOfNulls<ViewBinding>(1) }
    AndroidView(
        factory = { context ->
            factory(LayoutInflater.from(context), FrameLayout(context), false).also { holder[0] = it }.root
        },
        modifier = modifier,
        onRelease = {
            @Suppress("UNCHECKED_CAST")
            (holder[0] as T).onRelease()
        },
        update = {
            @Suppress("UNCHECKED_CAST")
            (holder[0] as T).update()
        }
    )
}
