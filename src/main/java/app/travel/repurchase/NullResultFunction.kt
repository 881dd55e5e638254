/*
 * Returns a function that ignores its argument and always yields null.
 */
package app.travel.repurchase

fun <T> nullResultFunction(): (T) -> Any? = { null }
