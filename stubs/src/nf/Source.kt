// Stand-in for Okio under its obfuscated package name nf (outside code): where bytes are read from; read gives -1 at the end.
package nf

import java.io.Closeable

interface Source : Closeable {
    fun read(sink: Buffer, byteCount: Long): Long
    fun timeout(): Timeout
    override fun close()
}
