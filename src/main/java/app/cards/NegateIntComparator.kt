/*
 * Returns the negation of its input; for example, 120 becomes -120.
 */
package app.cards

val NegateIntComparator = { value: Int -> value * -1 }
