/*
 * A no-op lambda; the preview passes it as openEditInfo.
 */
package app.myinfo.singpass

internal val EmptyAction = {}
