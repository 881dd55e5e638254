// Stand-in for an obfuscated class (outside code) that the network callback of the first screen runs on
// the UI thread when an older network is lost while a newer one is up: the screen needs no change, so it
// does nothing.
package androidx.compose.ui.text.input;

public final class K_2 implements Runnable {
    public K_2(Object activity, int kind) {
    }

    @Override
    public void run() {
    }
}
