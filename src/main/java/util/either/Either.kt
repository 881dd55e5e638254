package util.either

import kotlin.Pair

/**
 * Represents a value of one of two possible types (a disjoint union).
 */
sealed class Either<out L, out R> {
    /**
     * With Nothing as the right type and out variance, a Left can stand in for an Either of any
     * right type. A held value may itself be null, so a null from toPair does not show which side
     * is present.
     */
    data class Left<out L>constructor(val value: L) : Either<L, Nothing>()

    /**
     * Right works the same way with Nothing on the left. Since the class is sealed with two cases,
     * fold needs no else branch.
     */
    data class Right<out R>constructor(val value: R) : Either<Nothing, R>()

    /**
     * Applies fnL if this is a Left or fnR if this is a Right.
     *
     * @param fnL the function to apply if this is a [Left].
     * @param fnR the function to apply if this is a [Right].
     * @return the results of applying the function.
     */
    inline fun <C> fold(
        fnL: (L) -> C,
        fnR: (R) -> C
    ): C =
            when (this) {
                is Left -> fnL(this.value)
                is Right -> fnR(this.value)
            }

    /**
     * @return this as a [Pair<L?, R?>]. Left, right, or null if is the opposite.
     */
    fun toPair(): Pair<L?, R?> =
            Pair(
                    (this as? Left<L>)?.value,
                    rightOrNull()?.value
            )

    /**
     * @return null if the value is a [Either.Left] otherwise the right object.
     */
    fun rightOrNull(): Right<R>? = this as? Right<R>

    /**
     * Applies fnL if this is a Left or fnR if this is a Right.
     *
     * @param fnL the suspended function to apply if this is a [Left].
     * @param fnR the suspended function to apply if this is a [Right].
     * @return the results of applying the function.
     */
    suspend inline fun <C> foldSuspend(
        fnL: suspend (L) -> C,
        fnR: suspend (R) -> C
    ): C =
            when (this) {
                is Left -> fnL(this.value)
                is Right -> fnR(this.value)
            }
}
