/*
 * Returns null for any input; used as the content type of every card item.
 */
package app.cards

val NullKeySelector = { _: Any? -> null }
