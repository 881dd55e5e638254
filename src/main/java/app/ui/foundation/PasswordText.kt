package app.ui.foundation

import android.util.Base64
import java.text.Normalizer

/** The password as the backend takes it: Base64 (no wrap) of its UTF-8 bytes. */
fun encode(password: String): String = Base64.encodeToString(password.toKeyBytes(), Base64.NO_WRAP)

/** The text in Unicode normal form C, so the same password typed on any keyboard gives the same bytes. */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFC)

/** The password's UTF-8 bytes, as util.encodePassword gives them. */
fun String.toKeyBytes(): ByteArray = encodeToByteArray()
