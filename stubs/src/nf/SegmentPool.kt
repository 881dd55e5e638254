// Stand-in for Okio under its obfuscated package name nf (outside code): where unlinked segments go; nothing is kept for reuse.
package nf

object SegmentPool {
    fun take(): Segment = Segment()

    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
    }
}
