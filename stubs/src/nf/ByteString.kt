// Stand-in for Okio under its obfuscated package name nf (outside code): an immutable run of bytes.
package nf

class ByteString(@JvmField val data: ByteArray) {
    val size: Int get() = data.size
}
