// Stand-in for Okio under its obfuscated package name nf (outside code): where bytes are written to.
package nf

import java.io.Closeable
import java.io.Flushable

interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)
    fun timeout(): Timeout
    override fun flush()
    override fun close()
}
