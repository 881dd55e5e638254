// Stand-in for Okio under its obfuscated package name nf (outside code): a piece of a buffer. a holds the bytes, b is where reading
// starts and c where writing starts; segments form a ring through next and prev, and a() unlinks
// this one and gives the next (null when it was the only one).
package nf

class Segment {
    @JvmField val a: ByteArray = ByteArray(SIZE)
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null

    fun a(): Segment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }

    companion object {
        const val SIZE = 8192
    }
}
