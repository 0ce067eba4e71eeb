/*
 * Shared helpers for Android and Compose screens: typed Parcelable reads that pick the API 33
 * overloads when available, lifecycle and system-bar effects that follow the app's own theme
 * choice, Coil image prefetching and downloads, Moshi adapters built from one shared instance,
 * intents for sharing, browsing and email, and context unwrapping to reach the hosting
 * FragmentActivity. Many helpers come in pairs, a plain function taking a Context and an extension
 * that forwards to it; the pair would compile to the same JVM signature, so one side carries
 * @JvmName. Stateless apart from the shared Moshi instance.
 */
package com.zendedex.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zendedex.common.model.ConfigResponse
import com.zendedex.common.model.DailyPeriods
import com.zendedex.common.model.ThemeOptions
import com.zendedex.common.presenters.AppStateHiltViewModel
import com.zendedex.common.theme.DarkText
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Built once and reused by getMoshiBuild, moshi and moshiList; factories are consulted in the
 * order added, so KotlinJsonAdapterFactory is tried before RealmListJsonAdapterFactory.
 */
private val moshiBuild: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .add(RealmListJsonAdapterFactory())
    .build()

/**
 * Function used to get a Parcelable instance from an Intent while removing the deprecated
 * version call on getParcelableExtra.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // A value stored under the key with a different class gives null on both branches: the typed
    // overload filters by class, and the older call is narrowed with as?.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as? T
}

/**
 * Function used to get a List<Parcelable> instance from a Bundle while removing the deprecated
 * version call on getParcelableArrayList.
 */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.parcelableList(key: String): List<T>? = when {
    // Unlike the Intent variant, the pre-33 branch does no per-element class check; the list is
    // returned as the platform gives it.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(
        key,
        T::class.java
    )
    else -> getParcelableArrayList(key)
}

/**
 * Same API split as the other readers, for a single Parcelable inside a Bundle.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key)
    }
}

/**
 * Reads an ArrayList of Parcelables from the Intent's extras, using the typed overload on API 33
 * and later.
 */
inline fun <reified T : Parcelable> Intent.parcelableList(key: String): List<T>? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(
        key,
        T::class.java
    )
    else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
}

/**
 * rememberUpdatedState lets the one registered observer always call the newest onEvent lambda
 * without re-registering; the DisposableEffect is keyed on the owner, so a new owner removes the
 * old observer and adds a fresh one.
 */
@Composable
fun OnLifecycleEvent(onEvent: (event: Lifecycle.Event) -> Unit) {
    // Safely update the current `onEvent` lambda when a new one is provided
    val eventHandler = rememberUpdatedState(onEvent)
    // Keep track of the current lifecycle owner
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Register into the LifecycleOwner
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            eventHandler.value(event)
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun SetNavigationBarColor(color: Color) {
    // The effect reruns only when the controller or the dark-theme flag changes; icons are dark
    // exactly when the app is not in dark theme, so they stay readable on the bar.
    val systemUiController = rememberSystemUiController()

    // Set system navigation bar color and navigation bar icon color
    val isInDarkTheme = isFreaderInDarkTheme()
    LaunchedEffect(systemUiController, isInDarkTheme) {
        systemUiController.setNavigationBarColor(
            color = color,
            darkIcons = !isInDarkTheme,
            navigationBarContrastEnforced = true,
        )
    }
}

@Composable
fun SetStatusBarColor(color: Color) {
    // Same keying as SetNavigationBarColor, applied to the status bar only.
    val systemUiController = rememberSystemUiController()
    val isInDarkTheme = isFreaderInDarkTheme()
    LaunchedEffect(systemUiController, isInDarkTheme) {
        // Set system status bar color and status bar icon color
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = !isInDarkTheme,
        )
    }
}

@Composable
fun SetSystemBarsColor(color: Color) {
    // Applies one color to both bars in a single effect, with the same icon rule as the single-bar
    // versions.
    val systemUiController = rememberSystemUiController()
    val isInDarkTheme = isFreaderInDarkTheme()

    LaunchedEffect(systemUiController, isInDarkTheme) {
        // Set system status bar color and status bar icon color
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = !isInDarkTheme,
        )

        // Set system navigation bar color and navigation bar icon color
        systemUiController.setNavigationBarColor(
            color = color,
            darkIcons = !isInDarkTheme,
            navigationBarContrastEnforced = true,
        )
    }
}

/**
 * Fire-and-forget prefetch: the request is queued on the context's shared Coil loader at 250x250
 * and no result is returned or awaited.
 */
fun cacheImageInMemory(context: Context, imageUrl: String) {
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .size(250, 250)
        .build()
    context.imageLoader.enqueue(request)
}

/**
 * Without the JvmName this extension and the function above would both compile to
 * cacheImageInMemory(Context, String).
 */
@JvmName("cacheImageInMemoryExt")
fun Context.cacheImageInMemory(imageUrl: String) = cacheImageInMemory(this, imageUrl)

/**
 * Each space-separated word is lowercased, then its first character is title-cased, so "hELLO
 * wORLD" becomes "Hello World"; splitting on single spaces keeps runs of spaces as they are.
 */
fun String.capitalizeWords() = split(" ").joinToString(" ") {
    it.lowercase().replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.ROOT) else c.toString() }
}

/**
 * kotlinx combine has typed overloads only up to five flows, so this one uses the array form and
 * casts each slot back by position; args[0] is always the latest value of flow, args[6] of flow7.
 */
fun <T1, T2, T3, T4, T5, T6, T7, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R,
): Flow<R> {
    return combine(flow, flow2, flow3, flow4, flow5, flow6, flow7) { args: Array<Any?> ->
        @Suppress("UNCHECKED_CAST")
        transform(
            args[0] as T1,
            args[1] as T2,
            args[2] as T3,
            args[3] as T4,
            args[4] as T5,
            args[5] as T6,
            args[6] as T7,
        )
    }
}

/**
 * Does nothing when no focused view can be found through getCurrentFocus, which returns null for
 * contexts that do not lead to a FragmentActivity.
 */
fun Context.dismissKeyboard() {
    getCurrentFocus()?.let { view ->
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * timeout is in seconds; the default 10 becomes 10000 ms for withTimeout, which throws a
 * cancellation exception instead of returning null when the time runs out.
 */
suspend fun downloadImageAsBitmap(
    context: Context,
    imageUrl: String,
    timeout: Long = 10,
): Bitmap? = withContext(Dispatchers.IO) {
    // Both cache keys are the URL itself; allowHardware(false) keeps Coil from producing a
    // hardware-config bitmap, so the result can be compressed to a file by downloadImageAsFile.
    val request = ImageRequest.Builder(context)
        .memoryCacheKey(imageUrl)
        .diskCacheKey(imageUrl)
        .size(1600, 900)
        .data(imageUrl)
        .allowHardware(false)
        .build()
    val timeoutInMilli =
        TimeUnit.MILLISECONDS.convert(timeout, TimeUnit.SECONDS)
    val result = withTimeout(timeoutInMilli) { context.imageLoader.execute(request) }
    when (result is SuccessResult) {
        true -> ((context.imageLoader.execute(request) as SuccessResult).drawable as BitmapDrawable).bitmap
        else -> null
    }
}

@JvmName("downloadImageAsBitmapExt")
suspend fun Context.downloadImageAsBitmap(imageUrl: String): Bitmap? = downloadImageAsBitmap(this, imageUrl)

suspend fun downloadImageAsFile(
    context: Context,
    imageUrl: String,
    timeout: Long = 10,
): File? = withContext(Dispatchers.IO) {
    // The file name is the URL's hashCode under filesDir, so downloading the same URL again
    // overwrites the same file.
    downloadImageAsBitmap(context, imageUrl, timeout)?.let { bitmap ->
        val path: String = context.getFilesDir().getPath() + File.separator + imageUrl.hashCode()
        val file = File(path)
        val stream = BufferedOutputStream(FileOutputStream(file))
        when {
            // WEBP_LOSSLESS exists from API 30; older devices use the deprecated WEBP format at
            // quality 100.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, stream)
            }
            else -> {
                @Suppress("DEPRECATION")
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream)
            }
        }
        stream.close()
        file
    }
}

/**
 * Dark theme uses the theme's primary color for the bar and white text; light theme uses a white
 * bar with DarkText.
 */
@Composable
fun getBarColor(): Color = if (isFreaderInDarkTheme()) MaterialTheme.colorScheme.primary else Color.White

@Composable
fun getBarTextColor(): Color = if (isFreaderInDarkTheme()) Color.White else DarkText

/**
 * A top-level val barColor has a getter compiled to getBarColor(), which clashes with the function
 * above, so the getter is renamed.
 */
@get:JvmName("barColorValue")
val barColor: Color
    @Composable get() = getBarColor()

@get:JvmName("barTextColorValue")
val barTextColor: Color
    @Composable get() = getBarTextColor()

/**
 * Retrieves the [View] that currently has input focus in this [Context], if
 * a compatible [Context] type that uses this property is given.
 *
 * @return The found [View] if found. Null otherwise.
 */
fun Context.getCurrentFocus(): View? = when (this) {
    // A Hilt [FragmentContextWrapper] may wrap the activity, so it is unwrapped
    // before looking for the [FragmentActivity].
    is FragmentContextWrapper -> when (val base = baseContext) {
        is FragmentActivity -> base.currentFocus
        is FragmentContextWrapper -> base.getCurrentFocus()
        else -> null
    }
    is ContextThemeWrapper -> when (val base = baseContext) {
        is FragmentActivity -> base.currentFocus
        is FragmentContextWrapper -> base.getCurrentFocus()
        else -> (this as? FragmentActivity)?.currentFocus
    }
    is FragmentActivity -> currentFocus
    else -> null
}

/**
 * Retrieves the default config that is set locally and configured into the app for resorting
 * when needed.
 *
 * @return The parsed [ConfigResponse]
 */
fun Context.getDefaultLocalConfig(): ConfigResponse {
    // Uses a separately built Moshi without the factories of the shared instance; readFile throws
    // IOException if the asset is missing, and a JSON null body ends in the
    // IllegalArgumentException below.
    val moshi: Moshi = Moshi.Builder().build()
    val defConfigJson = assets.readFile("freader_config_v1.json")
    val adapter: JsonAdapter<ConfigResponse> = moshi.adapter(ConfigResponse::class.java)
    return adapter.fromJson(defConfigJson) ?:
        throw IllegalArgumentException("Default Config Failed to parse")
}

fun getMoshiBuild(): Moshi = moshiBuild

/**
 * Pattern gives the full weekday name, full month name and unpadded day of month, formatted in the
 * device's default locale.
 */
@SuppressLint("SimpleDateFormat")
fun getReadableDate(): String = SimpleDateFormat("EEEE, MMMM d").format(Date()).toString()

/**
 * The URL travels as plain text in EXTRA_TEXT; wrapping it in a chooser makes the system ask which
 * app to use every time.
 */
fun getShareIntent(url: String): Intent {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, "Sharing Article")
        putExtra(Intent.EXTRA_TEXT, url)
    }
    return Intent.createChooser(sendIntent, "Share Article")
}

/**
 * Retrieves the [FragmentManager] from within this [Context], if
 * a compatible [Context] type that uses this property is given.
 *
 * @return The found [FragmentManager] if found. Null otherwise.
 */
fun Context.getSupportFragmentManager(): FragmentManager? = when (this) {
    // A Hilt [FragmentContextWrapper] may wrap the activity, so it is unwrapped
    // before looking for the [FragmentActivity].
    is FragmentContextWrapper -> when (val base = baseContext) {
        is FragmentActivity -> base.supportFragmentManager
        is FragmentContextWrapper -> base.getSupportFragmentManager()
        else -> null
    }
    is ContextThemeWrapper -> when (val base = baseContext) {
        is FragmentActivity -> base.supportFragmentManager
        is FragmentContextWrapper -> base.getSupportFragmentManager()
        else -> (this as? FragmentActivity)?.supportFragmentManager
    }
    is FragmentActivity -> supportFragmentManager
    else -> null
}

/**
 * Renamed because the getter and the extension function above would both compile to
 * getSupportFragmentManager(Context).
 */
@get:JvmName("supportFragmentManagerOrNull")
val Context.supportFragmentManager: FragmentManager?
    get() = getSupportFragmentManager()

/**
 * EVENING and any other period, such as ALWAYS, fall through to the evening greeting.
 */
fun getTimeOfDayMessage(): Int = when (getTimeOfDayPeriod()) {
    DailyPeriods.MORNING -> R.string.good_morning
    DailyPeriods.AFTERNOON -> R.string.good_afternoon
    else -> R.string.good_evening
}

fun getTimeOfDayPeriod(): DailyPeriods {
    // Hours 0 to 11 are morning, 12 to 15 afternoon, and 16 to 23 reach the evening return below.
    when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
        in 0..11 -> return DailyPeriods.MORNING
        in 12..15 -> return DailyPeriods.AFTERNOON
    }
    return DailyPeriods.EVENING
}

/**
 * Uses decimal units: 999 gives "999 B" and 1000 skips the loop and gives "1.0 kB".
 */
fun humanReadableByteCount(bytesToFormat: Long): String {
    val unit = 1000L
    if (bytesToFormat < unit && bytesToFormat > -unit) return "$bytesToFormat B"
    var scaledBytes = bytesToFormat
    // The iterator starts on 'k', and each loop pass divides by 1000 and moves to the next prefix
    // letter.
    val charItr = StringCharacterIterator("kMGTPE")
    // The 999950 threshold moves up a unit before rounding could print "1000.0": 1500000 is
    // divided once to 1500 with 'M' current and prints "1.5 MB", and 999999 becomes 999 and prints
    // "1.0 MB".
    var diffExceedsUnit = scaledBytes <= -999950 || scaledBytes >= 999950
    while (diffExceedsUnit) {
        scaledBytes /= unit
        charItr.next()
        diffExceedsUnit = scaledBytes <= -999950 || scaledBytes >= 999950
    }
    return java.lang.String.format("%.1f %cB", scaledBytes / 1000.0, charItr.current())
}

/**
 * For a stored time of 1000 ms and a 5-minute expiry, the limit is 1000 + 300000 = 301000 ms, and
 * the result is true only once the clock is past that; a timestamp exactly at the limit is not yet
 * expired.
 */
fun Long.isExpiredTimestamp(timeUntilExpire: Long, timeUnit: TimeUnit): Boolean {
    val timeoutInMilli =
        TimeUnit.MILLISECONDS.convert(timeUntilExpire, timeUnit)
    return (this + timeoutInMilli) < System.currentTimeMillis()
}

@JvmName("isExpiredTimestampOf")
fun isExpiredTimestamp(timestamp: Long, timeUntilExpire: Long, timeUnit: TimeUnit): Boolean =
    timestamp.isExpiredTimestamp(timeUntilExpire, timeUnit)

/**
 * An explicit LIGHT or DARK setting in the app state wins; any other value follows the system
 * night-mode bits of the current configuration.
 */
@Composable
fun isFreaderInDarkTheme(
    model: AppStateHiltViewModel = hiltViewModel(),
): Boolean = when (model.getCurrentThemeState().theme) {
    ThemeOptions.LIGHT -> false
    ThemeOptions.DARK -> true
    else -> {
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }
}

/**
 * ALWAYS matches at every hour; any other period must equal the one getTimeOfDayPeriod computes
 * from the current hour.
 */
fun DailyPeriods.isInPeriod(): Boolean =
    this == DailyPeriods.ALWAYS || this == getTimeOfDayPeriod()

@JvmName("isInPeriodOf")
fun isInPeriod(period: DailyPeriods): Boolean = period.isInPeriod()

/**
 * Only for non-generic types, since T::class.java drops type arguments.
 */
inline fun <reified T> moshi(): JsonAdapter<T> = getMoshiBuild().adapter(T::class.java)

/**
 * Can handle any List / Set object regardless if it's ArrayList or something...
 */
inline fun <reified T, reified D> moshiList(): JsonAdapter<T> =
    getMoshiBuild().adapter(Types.newParameterizedType(T::class.java, D::class.java))

/**
 * If an intent chooser is needed
 */
fun openShareDialog(context: Context, url: String) {
    // Starts the chooser built by getShareIntent.
    context.startActivity(getShareIntent(url))
}

@JvmName("openShareDialogExt")
fun Context.openShareDialog(url: String) = openShareDialog(this, url)

fun openUrlInCustomTab(context: Context, url: String) {
    val intent = CustomTabsIntent.Builder().apply {
        setStartAnimations(context, R.anim.slide_in, R.anim.fade_out)
        setExitAnimations(context, R.anim.fade_in, R.anim.slide_out)
    }.build()
    // The start animations play as the tab opens and the exit animations as it closes.
    intent.launchUrl(context, url.toUri())
}

@JvmName("openUrlInCustomTabExt")
fun Context.openUrlInCustomTab(url: String) = openUrlInCustomTab(this, url)

fun openUrlInExternalBrowser(context: Context, url: String) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
    val urlIntent: Intent = Intent(Intent.ACTION_VIEW).setData(url.toUri())
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(urlIntent)
}

@JvmName("openUrlInExternalBrowserExt")
fun Context.openUrlInExternalBrowser(url: String) = openUrlInExternalBrowser(this, url)

/**
 * Only null is replaced; blank strings are returned unchanged.
 */
fun String?.orDefault(defaultValue: String): String = this ?: defaultValue

/**
 * Allows us to move back one page
 */
fun Context.popBackstack() = getSupportFragmentManager()?.popBackStack()

/**
 * Returns null when no FragmentManager can be reached from the context.
 */
@JvmName("popBackstackOf")
fun popBackstack(context: Context) = context.popBackstack()

@Throws(IOException::class)
fun AssetManager.readFile(fileName: String): String = open(fileName).bufferedReader().use {
    it.readText()
}

fun sendEmail(context: Context, subject: String) {
    // ACTION_SENDTO with a mailto: URI limits the handlers to email apps, and the recipient goes
    // in EXTRA_EMAIL as an array.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.contact_us_chooser)))
}
