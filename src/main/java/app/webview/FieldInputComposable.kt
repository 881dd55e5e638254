package app.webview

/**
 * The task ProductDetailWebViewFragment wraps in a Thread after saving a downloaded image; that thread is never
 * started, so it has nothing to run.
 */
class FieldInputComposable : Runnable {
    override fun run() {}
}
