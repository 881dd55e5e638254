// Stand-in for RecyclerView's obfuscated exceptionLabel() (outside code): the view, its adapter,
// its layout manager and its context, as RecyclerView writes them into its error messages.
package androidx.recyclerview.widget

fun RecyclerView.B(): String = " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
