/*
 * Groups the library's small helpers: Moshi JSON conversion, event timestamps, a ViewModel factory
 * shortcut, coroutine launchers for flows and suspend lambdas, drawable tinting, window
 * screenshots, locale lookup and PII masking. The JSON helpers each build a fresh Moshi through
 * moshi(). Each coroutine launcher creates its own CoroutineScope, and only lazyJob hands back a
 * Job that can cancel its work. Several helpers turn exceptions into a fallback value or an error
 * callback instead of throwing.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixvoza.lib.seclibng.models.CustomFieldsAdapter
import com.ixvoza.lib.seclibng.models.DynamicPII
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Throws whatever Moshi raises, for example when it cannot build an adapter for T.
 */
internal inline fun <reified T> T.toJsonString(): String = moshi().adapter<T>().toJson(this)

/**
 * Returns default, the empty string unless given, when serialization throws.
 */
internal inline fun <reified T> T.toJsonString(default: String = ""): String = try {
    moshi().adapter<T>().toJson(this)
} catch (e: Exception) {
    default
}

/**
 * Yields null both when parsing throws and when the JSON is the literal null.
 */
internal inline fun <reified T> String.fromJsonString(): T? = try {
    moshi().adapter<T>().fromJson(this)
} catch (e: Exception) {
    null
}

/**
 * Falls back to default on a parse error and also when Moshi returns null.
 */
internal inline fun <reified T> String.fromJsonString(default: T): T = try {
    moshi().adapter<T>().fromJson(this) ?: default
} catch (e: Exception) {
    default
}

/** The current time as the events write it. */
internal val stringDate: String @JvmName("currentStringDate") get() = getStringDate()

/**
 * Only an AssertionError from Date.toString() reaches the SimpleDateFormat fallback; any other
 * exception, or a failure of that fallback, gives "NA".
 */
internal fun getStringDate() = try {
    Date().toString()
} catch (e: AssertionError) {
    // Fall back to an explicit US-locale format when Date.toString() fails
    try {
        SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).format(Date())
    } catch (e: Exception) {
        "NA"
    }
} catch (e: Exception) {
    "NA"
}

/**
 * Adapters added first take precedence in Moshi, so CustomFieldsAdapter is consulted before the
 * reflective Kotlin factory.
 */
internal fun moshi() = Moshi.Builder().add(CustomFieldsAdapter).add(KotlinJsonAdapterFactory()).build()

/**
 * The lambda runs only when viewModelStore holds no instance of T; later accesses reuse the stored
 * one.
 */
internal inline fun <reified T : ViewModel> ComponentActivity.viewModelsFactory(
    noinline viewModelInitialization: () -> T
): Lazy<T> = ViewModelLazy(
    viewModelClass = T::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        object : ViewModelProvider.Factory {
            /**
             * The unchecked cast holds because ViewModelLazy only requests T::class here.
             */
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                viewModelInitialization() as VM
        }
    },
    extrasProducer = { defaultViewModelCreationExtras }
)

/**
 * Nothing runs until the caller starts or joins the returned Job, which can also cancel
 * collection.
 */
internal fun <T> Flow<T>.lazyJob(
    dispatcher: CoroutineDispatcher,
    error: ((Throwable) -> Unit) = {},
    success: suspend (T) -> Unit = {}
): Job = CoroutineScope(dispatcher).launch(start = CoroutineStart.LAZY) {
    // catch sits below onEach, so exceptions thrown by success reach error too, and collection
    // then ends.
    onEach(success).catch { error(it) }.collect()
}

internal fun <T> Flow<T>.observe(
    dispatcher: CoroutineDispatcher,
    error: ((Throwable) -> Unit) = {},
    success: suspend (T) -> Unit = {}
) {
    // Starts at once and returns no Job, so it runs until the flow completes or fails.
    CoroutineScope(dispatcher).launch {
        onEach(success).catch { error(it) }.collect()
    }
}

internal fun <T> Flow<T>.start(
    collectOnce: Boolean = false,
    error: ((Throwable) -> Unit) = {},
    success: suspend (T) -> Unit = {}
) {
    CoroutineScope(Dispatchers.IO).launch {
        // With collectOnce, first() cancels the flow after one element, so success runs at most
        // once.
        if (collectOnce)
            flowOn(Dispatchers.IO).onEach(success).catch { error(it) }
                .first()
        else
            flowOn(Dispatchers.IO).onEach(success).catch { error(it) }
                .collect()
    }
}

/**
 * An Exception from the lambda or from result itself is passed to error.
 */
internal fun <T> (suspend () -> T).observe(
    dispatcher: CoroutineDispatcher,
    error: ((Throwable) -> Unit) = {},
    result: (T) -> Unit = {}
) {
    CoroutineScope(dispatcher).launch {
        try {
            result(this@observe())
        } catch (e: Exception) {
            error(e)
        }
    }
}

internal fun Drawable.setColorFilter(color: Int) {
    // BlendModeColorFilter exists from API 29; older versions use the deprecated PorterDuff call
    // with the same mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    else
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

internal fun Window.takeScreenshot(): Bitmap? {
    return try {
        val rootView = decorView.rootView
        rootView.isDrawingCacheEnabled = true
        rootView.buildDrawingCache(true)
        // Copying the cache keeps the bitmap valid after the cache is disabled.
        Bitmap.createBitmap(rootView.drawingCache)
            .also { rootView.isDrawingCacheEnabled = false }
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the JVM default when the configuration lists no locale.
 */
internal fun Context.currentLocale(): Locale =
    ConfigurationCompat.getLocales(resources.configuration)[0] ?: Locale.getDefault()

internal fun Int.toStringLocalized(locale: Locale) = String.format(locale, "%d", this)

/**
 * Each pattern runs on the previous result, e.g. pattern \d with mask * turns a1b2 into a*b*.
 */
internal fun String.masked(mask: DynamicPII) =
    mask.pattern.fold(this) { acc, pat -> pat.toRegex().replace(acc, mask.mask) }
