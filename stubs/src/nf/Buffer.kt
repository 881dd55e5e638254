// Stand-in for Okio under its obfuscated package name nf (outside code): bytes in memory as a ring of segments. a is the first
// segment and b the number of bytes held. e gives how many bytes sit in full segments; U, R and K
// write a byte, a short and an int, O a long and P a long in decimal; X writes a part of a string
// as UTF-8 and z a part of an array.
package nf

import java.nio.ByteBuffer

class Buffer {
    @JvmField var a: Segment? = null
    @JvmField var b: Long = 0L

    private fun writableSegment(minimumCapacity: Int): Segment {
        val head = a
        if (head == null) {
            val segment = SegmentPool.take()
            segment.next = segment
            segment.prev = segment
            a = segment
            return segment
        }
        var tail = head.prev!!
        if (tail.c + minimumCapacity > Segment.SIZE) tail = tail.push(SegmentPool.take())
        return tail
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    fun write(source: Buffer, byteCount: Long) {
        require(source !== this) { "source == this" }
        checkOffsetAndCount(source.b, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val head = source.a!!
            val count = minOf(remaining, (head.c - head.b).toLong()).toInt()
            z(head.b, count, head.a)
            head.b += count
            source.b -= count
            remaining -= count
            if (head.b == head.c) {
                source.a = head.a()
                SegmentPool.recycle(head)
            }
        }
    }

    fun e(): Long {
        var result = b
        if (result == 0L) return 0L
        val tail = a!!.prev!!
        if (tail.c < Segment.SIZE) result -= (tail.c - tail.b).toLong()
        return result
    }

    fun write(byteString: ByteString): Buffer = z(0, byteString.size, byteString.data)

    fun writeUtf8(string: String): Buffer = X(0, string.length, string)

    fun X(beginIndex: Int, endIndex: Int, string: String): Buffer =
        write(string.substring(beginIndex, endIndex).toByteArray(Charsets.UTF_8))

    fun write(source: ByteArray): Buffer = z(0, source.size, source)

    fun z(offset: Int, byteCount: Int, source: ByteArray): Buffer {
        checkOffsetAndCount(source.size.toLong(), offset.toLong(), byteCount.toLong())
        var pos = offset
        val limit = offset + byteCount
        while (pos < limit) {
            val tail = writableSegment(1)
            val count = minOf(limit - pos, Segment.SIZE - tail.c)
            System.arraycopy(source, pos, tail.a, tail.c, count)
            pos += count
            tail.c += count
        }
        b += byteCount.toLong()
        return this
    }

    fun write(source: ByteBuffer): Int {
        val byteCount = source.remaining()
        val bytes = ByteArray(byteCount)
        source.get(bytes)
        z(0, byteCount, bytes)
        return byteCount
    }

    fun U(b: Int): Buffer = write(byteArrayOf(b.toByte()))

    fun R(s: Int): Buffer = write(byteArrayOf((s ushr 8).toByte(), s.toByte()))

    fun K(i: Int): Buffer =
        write(byteArrayOf((i ushr 24).toByte(), (i ushr 16).toByte(), (i ushr 8).toByte(), i.toByte()))

    fun O(v: Long): Buffer = write(ByteArray(8) { index -> (v ushr (56 - 8 * index)).toByte() })

    fun P(v: Long): Buffer = writeUtf8(v.toString())
}
