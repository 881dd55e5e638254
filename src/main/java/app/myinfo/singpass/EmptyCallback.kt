/*
 * A no-op lambda; the preview passes it as openRelatedScreen.
 */
package app.myinfo.singpass

internal val EmptyCallback = {}
