// Stand-in for Okio under its obfuscated package name nf (outside code): a sink with a buffer in front of it. H0 writes a part of a
// string as UTF-8, d1 a part of an array; J, N and W write a byte, a short and an int, m1 a long
// and D0 a long in decimal.
package nf

import java.nio.channels.WritableByteChannel

interface BufferedSink : Sink, WritableByteChannel {
    val buffer: Buffer
    fun emitCompleteSegments(): BufferedSink
    fun emit(): BufferedSink
    fun write(byteString: ByteString): BufferedSink
    fun writeUtf8(string: String): BufferedSink
    fun H0(beginIndex: Int, endIndex: Int, string: String): BufferedSink
    fun write(source: ByteArray): BufferedSink
    fun d1(offset: Int, byteCount: Int, source: ByteArray): BufferedSink
    fun writeAll(source: Source): Long
    fun J(b: Int): BufferedSink
    fun N(s: Int): BufferedSink
    fun W(i: Int): BufferedSink
    fun m1(v: Long): BufferedSink
    fun D0(v: Long): BufferedSink
}
