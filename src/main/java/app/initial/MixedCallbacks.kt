/*
 * Serves many unrelated callback interfaces from one class, so a single instance can be passed
 * wherever any of them is expected, with the constructor's kind picking the behaviour where a
 * method has more than one. Key parsing decodes a serialized template into either a
 * ChaCha20-Poly1305 or an HMAC key, component creation returns either an executor or a sessions
 * component, and the remaining methods encode, parse, merge or log the same way for every kind.
 */
package app.initial

import android.util.JsonReader
import app.common.ErrorCodes
import app.components.ComponentContainer
import app.components.ComponentFactory
import app.crashlytics.ClickInsuredHandler
import app.crashlytics.IdCodec
import app.crypto.CryptoKey
import app.crypto.KeyAccess
import app.crypto.aead.ChaChaKey
import app.crypto.aead.ChaChaVariant
import app.crypto.internal.AuthEventListener
import app.crypto.internal.ClickDetailsHandler
import com.github.javaparser.DispatchHandler
import app.crypto.internal.KeyTemplate
import app.crypto.internal.Navigator
import app.crypto.internal.Serialization
import app.crypto.mac.HashKey
import app.crypto.mac.HmacKey
import app.crypto.mac.HmacParams
import app.crypto.mac.HmacProtoSerialization
import crypto.aescmac.AesCmacFipsGuard
import app.crypto.proto.ChaChaKeyProto
import app.crypto.proto.HmacKeyProto
import app.crypto.util.AesUtil
import app.logging.AppLogger
import app.transport.SelectPlanAction
import com.github.javaparser.B_2
import com.github.javaparser.C_2
import com.github.javaparser.k_2
import com.github.javaparser.y_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.concurrent.ScheduledExecutorService

/**
 * kind is read only by parseKey and create; every other method ignores it.
 */
class MixedCallbacks(val kind: Int) : OnFailureListener, C_2, ErrorCodes.Listener, Navigator.Listener, AuthEventListener, DispatchHandler, ClickDetailsHandler, ClickInsuredHandler, SelectPlanAction, Function0, Function2, ComponentFactory {
    /**
     * Ignores both arguments and returns null for any input.
     */
    override fun accept(type: org.checkerframework.framework.type.c_2?, value: Any?): Any? {
        return null
    }

    /**
     * The argument must be a CrashlyticsReport or the cast throws ClassCastException; the
     * encoder's JSON text is returned as UTF-8 bytes.
     */
    override fun apply(v: Any?): ByteArray? {
        val report = v as CrashlyticsReport
        return IdCodec.JSON_ENCODER.encode(report).toByteArray(Charset.forName("UTF-8"))
    }

    /**
     * Both branches check the type URL, decode the template value as protobuf, accept only version
     * 0, and carry the template's idRequirement into the built key; protobuf decode errors surface
     * as GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: Serialization, access: KeyAccess?): CryptoKey {
        // A serialization that is not a KeyTemplate throws ClassCastException before any check.
        val template = serialization as KeyTemplate
        when (this.kind) {
            6 -> {
                // This check is outside the try, so the IllegalArgumentException reaches the
                // caller unchanged.
                if (template.typeUrl != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
                }
                try {
                    val protoKey = ChaChaKeyProto.parseFrom(
                        com.google.crypto.tink.shaded.protobuf.q_2.a(),
                        template.value
                    )
                    // Any nonzero version is rejected, so a version 1 key throws here.
                    if (protoKey.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val variant = ChaChaVariant.toVariant(template.outputPrefixType)
                    val rawKey = protoKey.keyValue.t()
                    // Fails when no secret key access was granted
                    KeyAccess.requireAccess(access)
                    // The raw bytes are copied through the given access, after requireAccess has
                    // already passed.
                    return ChaChaKey.create(
                        variant,
                        AesUtil.copyFrom(rawKey, access),
                        template.idRequirement
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }

            else -> {
                // Also before the try, so this IllegalArgumentException is not turned into a
                // GeneralSecurityException by the catch below.
                if (template.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val protoKey = HmacKeyProto.parseFrom(
                        com.google.crypto.tink.shaded.protobuf.q_2.a(),
                        template.value
                    )
                    if (protoKey.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Key size comes from the length of the stored key bytes, so a 32-byte key
                    // gives keySizeBytes 32; tag size and hash come from the proto params.
                    val params = HmacParams.Builder(null).apply {
                        this.keySizeBytes = protoKey.keyValue.size()
                        this.tagSizeBytes = protoKey.params.tagSize
                        this.hashType = HmacProtoSerialization.toHashType(protoKey.params.hash)
                        this.variant = HmacProtoSerialization.toVariant(template.outputPrefixType)
                    }.build()

                    return HmacKey.Builder(null).apply {
                        this.parameters = params
                        val rawKey = protoKey.keyValue.t()
                        // Fails when no secret key access was granted
                        KeyAccess.requireAccess(access)
                        this.keyBytes = AesUtil.copyFrom(rawKey, access)
                        this.idRequirement = template.idRequirement
                    }.build()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    // Any IllegalArgumentException raised inside the try is reported the same way
                    // as a protobuf decode error.
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    /**
     * Reads one JSON object field by field; unknown names are skipped, and a field repeated later
     * overwrites the earlier value.
     */
    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any? {
        val builder = com.google.firebase.crashlytics.internal.model.r_2.b_2()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()
            if ("frames" == name) {
                val immutableList =
                    IdCodec.parseArray(jsonReader, B_2(8))
                        ?: throw NullPointerException("Null frames")

                builder.c = immutableList
            } else if ("name" == name) {
                // A missing frames or name value ends parsing with NullPointerException instead of
                // leaving the builder field unset.
                val string = jsonReader.nextString() ?: throw NullPointerException("Null name")
                builder.a = string
            } else if ("importance" == name) {
                builder.b = jsonReader.nextInt()
                builder.d = builder.d or 1
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.a()
    }

    /**
     * A key that is not a HashKey throws ClassCastException here.
     */
    @Throws(GeneralSecurityException::class)
    override fun constructPrimitive(key: CryptoKey): Any? {
        return AesCmacFipsGuard(key as HashKey)
    }

    /**
     * Logs a fixed message at error level; the exception itself is not logged.
     */
    override fun onFailure(e: Exception) {
        AppLogger.e("StartSmsRetriever failed")
    }

    /**
     * kind 0 ignores the container and returns ExecutorsRegistrar.c cast to
     * ScheduledExecutorService; every other kind passes the container to
     * FirebaseSessionsRegistrar.e.
     */
    override fun create(container: ComponentContainer): Any? {
        when (this.kind) {
            0 -> {
                return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            }

            else -> {
                return FirebaseSessionsRegistrar.e(container)
            }
        }
    }

    /**
     * If the first list is null or empty, the second is returned as is, so [] and null give null;
     * if the second is null or empty, the first is returned; otherwise a new list holds the
     * first's items then the second's, so [a] and [b, c] give [a, b, c].
     */
    override fun merge(v: Any?, v2: Any?): Any? {
        var list = v as List<*>?
        val arrayList = v2 as List<*>?
        if (list == null || list.isEmpty()) {
            list = arrayList
        } else if (arrayList != null) {
            if (arrayList.isNotEmpty()) {
                // Sized for both lists so the two addAll calls fit without growing.
                val arrayList2 = ArrayList<Any?>(list.size + arrayList.size)
                arrayList2.addAll(list)
                arrayList2.addAll(arrayList)
                list = arrayList2
            }
        }
        return list
    }

    @Throws(y_2::class)
    override fun h(parser: k_2): Any? {
        // The result is computed before C2(0) is called on the same parser.
        val result = parser.h0(parser.i0())
        parser.C2(0)
        return result
    }
}
