/*
 * Gathers small standalone helpers: bit and search routines, dp-to-pixel conversion, bitmap
 * sizing, packing numbers into TextUnits, Compose and coroutine internals reached through
 * suppressed visibility, and the mapping of Firebase auth credentials. The helpers keep no state
 * of their own. Each one reads only its arguments, its receiver, or the context and Compose locals
 * it is handed. packDouble and packInt build on packFloats, and fragmentAppComponent builds on
 * activityAppComponent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.Fragment
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzahr
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zze
import di.AppComponent
import di.Injector
import kotlinx.coroutines.internal.UndeliveredElementException
import app.ui.StatusBarColorController

/**
 * The 0.01f is the visibility threshold. The animation counts as settled once it is within that
 * distance of its target.
 */
fun createFloatSpring(defaultValues: Float) = Animatable(
    defaultValues,
    Float.VectorConverter,
    0.01f
)

// Index of the lowest set bit, or -1 when no bit is set.
fun Long.trailingZeroBits(): Int {
    // Halves the search window at each step (32, 16, 8 and then 4 bits), shifting out zero blocks
    // and counting them. For example, 0x10 has nonzero low 16 and low 8 bits but a zero low
    // nibble, so n becomes 4 and x becomes 1.
    var x = this
    var n: Int
    if (x and 0xffffffffL == 0L) {
        n = 32; x = x ushr 32
    } else n = 0
    if (x and 0xffffL == 0L) {
        n += 16; x = x ushr 16
    }
    if (x and 0xffL == 0L) {
        n += 8; x = x ushr 8
    }
    if (x and 0xfL == 0L) {
        n += 4; x = x ushr 4
    }
    // After the nibble step, the low nibble is zero only when the whole value is 0. In that case n
    // has reached 60 and is replaced by -1. For 8, the chain finds bit 3 and adds 3.
    if (x and 1L == 0L) {
        if (x and 2L != 0L) n += 1 else if (x and 4L != 0L) n += 2 else if (x and 8L != 0L) n += 3 else n =
            -1
    }
    return n
}

/**
 * Expects the array to be sorted in ascending order. When the value occurs more than once, any of
 * its indices may be returned.
 */
fun IntArray.binarySearch(from: Int): Int {
    var left = 0
    var right = size - 1

    while (left <= right) {
        // The ushr applies to the sum, so the midpoint stays non-negative even if left + right
        // overflows.
        val middle = left + right ushr 1
        val pivot = this[middle]

        when {
            from > pivot -> left = middle + 1
            from < pivot -> right = middle - 1
            from == pivot -> return middle
        }
    }
    // Not found: encodes the insertion point.
    return -(left + 1)
}

internal val LookaheadDelegate.rootLookaheadDelegate: LookaheadDelegate
    get() {
        // Climbs through each parent's lookahead root until a node's parent has none. It then
        // returns that node's outer lookahead delegate, and throws if that delegate is null.
        var parentNode = coordinator.layoutNode
        while (parentNode.parent?.lookaheadRoot != null) {
            parentNode = parentNode.parent!!.lookaheadRoot!!
        }
        return parentNode.nodes.outerCoordinator.lookaheadDelegate!!
    }

internal fun <E> callUndeliveredElement(
    onUndeliveredElement: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
    } catch (ex: Throwable) {
        // A new wrapping exception is made when none exists yet, or when the existing one already
        // wraps this same throwable. Otherwise the failure is attached to the existing exception
        // as suppressed. This lets a caller gather every handler failure into one exception.
        if (undeliveredElementException == null || undeliveredElementException.cause === ex) {
            return UndeliveredElementException(
                "Exception in undelivered element handler for $element", ex
            )
        } else {
            undeliveredElementException.addSuppressed(ex)
        }
    }
    return undeliveredElementException
}

fun Context.getDisplaySize(): Point {
    val wm: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    // Fills the Point with the default display's width and height in pixels.
    display.getSize(size)
    return size
}

fun Context.dpToPx(dp: Int): Int {
    // Truncates toward zero. At density 2.625, 10 dp gives 26.25 and returns 26.
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.dpToPxFromDensityDpi(dp: Float): Int {
    // 160 dpi is Android's baseline density. At 420 dpi, 10 dp gives 2.625 × 10 = 26.25 and
    // returns 26.
    return (resources.displayMetrics.densityDpi.toFloat() / 160 * dp).toInt()
}

fun indexOfNewline(startIndex: Int, text: CharSequence): Int {
    // The search begins after startIndex, so a newline at startIndex itself is skipped. If no
    // newline is found, the text length is returned.
    var i = startIndex + 1
    val length = text.length

    while (i < length) {
        if (text[i] == '\n') {
            return i
        }
        ++i
    }
    return text.length
}

fun Bitmap.getBitmapByteSize(): Int {
    // Throws IllegalStateException for a recycled bitmap.
    check(!this.isRecycled)  { "Cannot obtain size for recycled bitmap: $this [${this.width} x ${this.height}] + ${this.config}" }
    return try {
        this.allocationByteCount
    } catch (e: Exception) {
        // Estimate from the bytes each pixel takes in this config.
        this.width * this.height * when (val config = this.config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) 8 else 4
        }
    }
}

// FwdApp keeps its graph in di.Injector once built (its appComponent field is the Lazy that builds it).
val Activity.activityAppComponent: AppComponent get() = Injector.component(this)

val Fragment.fragmentAppComponent: AppComponent
    get() = requireActivity().activityAppComponent

fun packDouble(d: Double): TextUnit {
    // The value goes through Float, so integers above 2^24 lose precision. For example, 16777217
    // becomes 16777216.
    return TextUnit(packFloats(4294967296L, d.toFloat()))
}

fun packInt(i: Int): TextUnit {
    return TextUnit(packFloats(4294967296L, i.toFloat()))
}

fun showForFragment(statusBarColor: Int, fragment: Fragment) {
    // The controller is built for the fragment's host activity, and no reference to it is kept
    // here.
    StatusBarColorController(fragment.requireActivity(), fragment, statusBarColor)
}

fun runComposable(composer: Composer, composable: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val realFn = composable as Function2<Composer, Int, Unit>
    // Calls the lambda directly as a two-argument function, passing the composer and 1. The cast
    // fails at runtime if the lambda is not a Function2.
    realFn(composer, 1)
}

fun isHardwareConfig(config: Bitmap.Config?): Boolean {
    // The SDK check comes first because Config.HARDWARE only exists from API 26.
    return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

/**
 * Checks only bits 32 to 39. The low 32 bits are ignored.
 */
fun isPackedValueZero(value: Long): Boolean = value.and(0xff00000000) == 0L

fun packFloats(packedValue: Long, float: Float): Long {
    // The mask stops sign extension. For example, -1f has bits 0xBF800000, which widens to
    // 0xFFFFFFFFBF800000, and is cut back to 0xBF800000 before being ORed into the high word.
    return packedValue.or(float.toBits().toLong().and(0xffffffffL))
}

@get:ReadOnlyComposable
@get:Composable
val resources: Resources
    get() {
        // Read so that callers recompose when the configuration changes.
        LocalConfiguration.current
        return LocalContext.current.resources
    }

/**
 * Reports the whole text as a single extract starting at offset 0. It is flagged single-line when
 * the text has no newline.
 */
fun TextFieldValue.toExtractedText() =
    ExtractedText().also { extractedText ->
        val text = annotatedString.text
        extractedText.text = text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = text.length
        extractedText.partialStartOffset = -1 // -1 means no partial update.
        extractedText.selectionStart = selection.start
        extractedText.selectionEnd = selection.end
        extractedText.flags =
            if (text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    }

// Reads the value as unsigned.
fun Long.toDoubleValue(): Double {
    // Shifting right by 11 leaves a non-negative value below 2^53, which a Double holds exactly.
    // Multiplying by 2048 and adding back the low 11 bits rebuilds the value. For -1L, the result
    // is about 1.8446744073709552E19.
    return (this ushr 11).toDouble() * 2048 + (this and 0x7ffL)
}

// Maps an ordinal to its 1-based code, falling back to the first code.
fun codeForOrdinal(ordinal: Int): Int {
    // Ordinals 0, 1 and 2 map to 1, 2 and 3. Any other value, including a negative one, maps to 1.
    val codes = intArrayOf(1, 2, 3)
    for (code in codes) {
        if (code - 1 == ordinal) {
            return code
        }
    }
    return 1
}

fun AuthCredential.toFirebaseCredential(providerId: String): zzahr {
    Preconditions.checkNotNull(this)
    // Each known credential type fills the same constructor with a fixed provider string, its own
    // token fields and providerId. The remaining slots are null.
    return when (this) {
        is GoogleAuthCredential -> {
            zzahr(idToken, accessToken, "google.com", null, null, null, providerId, null, null)
        }

        is FacebookAuthCredential -> {
            zzahr(
                null,
                accessToken,
                "facebook.com",
                null,
                null,
                null,
                providerId,
                null,
                null
            )
        }

        is TwitterAuthCredential -> {
            zzahr(null, token, "twitter.com", null, secret, null, providerId, null, null)
        }

        is GithubAuthCredential -> {
            zzahr(null, accessToken, "github.com", null, null, null, providerId, null, null)
        }

        is PlayGamesAuthCredential -> {
            zzahr(
                null,
                null,
                "playgames.google.com",
                null,
                null,
                serverAuthCode,
                providerId,
                null,
                null
            )
        }

        is zze -> {
            // Returns the credential's webSignInCredential when it is set. Otherwise it builds one
            // from the credential's own provider, tokens, pendingToken and rawNonce.
            webSignInCredential ?: zzahr(idToken, accessToken, provider, null, secret, null, providerId, pendingToken, rawNonce)
        }

        else -> {
            // Any other AuthCredential subtype is rejected here.
            throw IllegalArgumentException("Unsupported credential type.")
        }
    }
}
