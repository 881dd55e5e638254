/*
 * A no-op lambda; the preview passes it as popBackStack.
 */
package app.myinfo.singpass

internal val EmptyDismissAction = {}
