/*
 * Bundles many unrelated callback interfaces into one class. Each override casts target, and often
 * its argument, to the concrete type it expects, then performs one action. Only apply and create
 * read kind: apply tests for 7, and create tests for 0. An instance must be built with a target
 * that matches the interface it is called through, because a mismatch only shows up as a
 * ClassCastException when the callback runs.
 */
package app.callbacks

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.ImageView

import com.belrelin.codigo.utils.ExpandableLayout
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.F_2
import com.google.firebase.messaging.I_2

import java.io.File
import java.io.IOException
import java.util.HashSet

import okhttp3.ResponseBody

import colorspace.TransferCurve
import colorspace.TransferFunction
import contentcompat.ContentPayload
import contentcompat.ViewContentHelper
import conversion.ResponseConverter
import eventstore.EventStore
import files.FileResultHandler
import hooks.Hook
import inputmethod.CommitContentListener
import inputmethod.InputContent
import results.ResultCallback
import sheets.SheetFragment
import typecheck.TypeChecker
import typescan.TypeScanner
import com.belrelin.codigo.R

class CallbackAdapter(
    @JvmField val target: Any?,
    /** Hangi geri çağırma davranışının kullanılacağını seçer. */
    @JvmField val kind: Int
) : InstanceFactory<Any?>, TransferFunction, CommitContentListener, BottomNavigationView.b_2,
    ExpandableLayout.StateListener, Hook, ResultCallback<Any?>, ResponseConverter<Any?, Any?>,
    EventStore.Operation<Any?, Any?>, SuccessContinuation<Any?, Void>, TypeScanner.Visitor<Any?, Any?> {

    /**
     * Runs the type check purely for its side effect and always yields null, so this visitor gives
     * no result to the scanner.
     */
    override fun visit(type: org.checkerframework.framework.type.c_2, o: Any?): Any? {
        (target as TypeChecker).check(type, o as org.checkerframework.javacutil.e_2)
        return null
    }

    /**
     * Kind 7 treats o as an open database and target as the EventStore. Any other kind treats o as
     * a cursor and target as a map to fill. Both branches return null.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        7 -> {
            val store = target as EventStore
            val database = o as SQLiteDatabase
            // Clears every row of log_event_dropped before the upload time is recorded.
            database.compileStatement("DELETE FROM log_event_dropped")
                .execute()
            val updatePrefix = "UPDATE global_log_event_state SET last_metrics_upload_ms="
            val updateStatement =
                database.compileStatement(updatePrefix + store.clock.getTime().toString())
            updateStatement.execute()
            null
        }
        else -> {
            // Groups rows by column 0: rows (5,"a","x") and (5,"b","y") end as key 5 mapped to one
            // set holding two Metadata, each with a null third argument.
            val hashMap = target as MutableMap<Long, MutableSet<EventStore.Metadata>>
            val cursor = o as Cursor
            while (cursor.moveToNext()) {
                val key = cursor.getLong(0)
                // Get-or-create, so the first row for a key makes its set and later rows with that
                // key add to it.
                var hashSet: MutableSet<EventStore.Metadata>? = hashMap[key]
                if (hashSet == null) {
                    hashSet = HashSet()
                    hashMap[key] = hashSet
                }
                hashSet.add(EventStore.Metadata(cursor.getString(1), cursor.getString(2), null))
            }
            null
        }
    }

    /**
     * obj must be a non-null Boolean. True with a null file invokes neither callback, and false
     * invokes only onRejected.
     */
    override fun onDownloadResult(obj: Any?) {
        val handler = target as FileResultHandler
        val accepted = obj as Boolean
        if (accepted) {
            val file: File? = handler.file
            if (file != null) {
                handler.onAccepted.invoke(file)
            }
        } else {
            handler.onRejected.invoke()
        }
    }

    override fun create(container: DependencyContainer): Any? = when (kind) {
        // Kind 0 hands back the stored target itself on every call. Other kinds pass target as a
        // ComponentKey, together with the container, to a_2.c.
        0 -> target
        else -> com.google.firebase.heartbeatinfo.a_2.c(target as ComponentKey, container)
    }

    /** Boş gövdeli yanıtlar için null döner, diğerlerini asıl dönüştürücüye bırakır. */
    @Throws(IOException::class)
    override fun convert(body: Any?): Any? {
        val delegate = target as ResponseConverter<Any?, Any?>
        val responseBody = body as ResponseBody
        // Only an exact length of 0 skips the delegate. An unknown length, which OkHttp reports as
        // -1, still goes to the delegate.
        if (responseBody.contentLength() == 0L) {
            return null
        }
        return delegate.convert(responseBody)
    }

    /** Yalnızca 0 ve 3 durumlarında simgeyi değiştirir. */
    override fun onStateChanged(state: Int) {
        val sheet = target as SheetFragment
        val icon: ImageView
        val resId: Int
        // Any state other than 0 or 3 returns before touching the icon. State 3 also passes 3 to J
        // on the behavior when one is set.
        if (state != 0) {
            if (state != 3) {
                return
            }
            val behavior: BottomSheetBehavior<View>? = sheet.bottomSheetBehavior
            behavior?.J(3)
            icon = sheet.binding.toggleIcon
            resId = R.drawable.ic_toggle_collapse
        } else {
            icon = sheet.binding.toggleIcon
            resId = R.drawable.ic_toggle_expand
        }
        icon.setImageResource(resId)
    }

    /**
     * Returns true only when receiveContent returns null. A failed permission request returns
     * false before any content is built.
     */
    fun commitContent(inputContentInfoCompat: InputContent, i: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var bundle2 = bundle
        var success = false
        // Bit 1 of i asks for read permission on API 25 and above, and the InputContentInfo is
        // then attached to the extras.
        if (Build.VERSION.SDK_INT >= 25 && (i and 1) != 0) {
            try {
                inputContentInfoCompat.impl.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return success
            }
            val inputContentInfo = inputContentInfoCompat.impl.inputContentInfo() as InputContentInfo
            // Copies the caller's bundle instead of writing into it, and creates an empty one when
            // none is given.
            bundle2 = if (bundle2 == null) Bundle() else Bundle(bundle2)
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val impl = inputContentInfoCompat.impl
        // The ClipData holds a single item with the content URI, and the link URI and extras
        // travel alongside it in the payload.
        val clipData = ClipData(impl.getDescription(), ClipData.Item(impl.contentUri()))
        val builder = ContentPayload.Builder(clipData, 2)
        val linkUri: Uri = impl.linkUri()
        val builderImpl = builder.impl
        builderImpl.setLinkUri(linkUri)
        builderImpl.setExtras(bundle2)
        if (ViewContentHelper.receiveContent(view, builderImpl.build()) == null) {
            success = true
        }
        return success
    }

    /** Piecewise parametrik yanıtı hesaplar. */
    override fun transfer(d: Double): Double {
        val curve = target as TransferCurve
        // At or above curve.e the result is (b·d+c)^a+f, and below it the result is curve.d·d+g.
        // With a=2, b=1, c=0, f=0, e=0.1, curve.d=0.5 and g=0, an input of 0.5 gives 0.25 and an
        // input of 0.05 gives 0.025.
        return if (d >= curve.e) {
            Math.pow((curve.b * d) + curve.c, curve.a) + curve.f
        } else {
            (curve.d * d) + curve.g
        }
    }

    override fun then(result: Any?): Task<Void> {
        val topic = target as String
        val subscriber = result as I_2
        // The task returned by e is captured before f is called, and the same task is returned
        // without waiting for it.
        val task = subscriber.e(F_2.c(topic))
        subscriber.f()
        return task
    }
}
