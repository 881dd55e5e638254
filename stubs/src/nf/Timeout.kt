// Stand-in for Okio under its obfuscated package name nf (outside code): a deadline; f throws once the thread is interrupted.
package nf

import java.io.InterruptedIOException

open class Timeout {
    open fun f() {
        if (Thread.currentThread().isInterrupted) throw InterruptedIOException("interrupted")
    }
}
