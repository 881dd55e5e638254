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

    /*
     * Callers name fold's two functions in several ways. Each naming has its own overload that
     * hands on to fold(fnL, fnR); its trailing unused parameter, defaulted and of a type of its
     * own, only keeps the signatures apart. A positional call picks fold(fnL, fnR), which needs no
     * default; a named call picks the overload whose names match.
     */
    inline fun <C> fold(ifLeft: (L) -> C, ifRight: (R) -> C, marker: Unit = Unit): C = fold(ifLeft, ifRight)

    inline fun <C> fold(onFailure: (L) -> C, onSuccess: (R) -> C, marker: Boolean = false): C = fold(onFailure, onSuccess)

    inline fun <C> fold(failure: (L) -> C, success: (R) -> C, marker: Int = 0): C = fold(failure, success)

    inline fun <C> fold(onError: (L) -> C, fnR: (R) -> C, marker: Long = 0L): C = fold(onError, fnR)

    inline fun <C> fold(fnL: (L) -> C, onSuccessSuspend: (R) -> C, marker: Char = ' '): C = fold(fnL, onSuccessSuspend)

    /** fold under the name some callers use. */
    inline fun <C> either(fnL: (L) -> C, fnR: (R) -> C): C = fold(fnL, fnR)

    /**
     * Applies fn to the value of a [Right] and wraps the result; a [Left] is returned as it is.
     */
    inline fun <T> map(fn: (R) -> T): Either<L, T> =
            when (this) {
                is Left -> this
                is Right -> Right(fn(this.value))
            }

    /**
     * Hands the value of a [Right] to fn and returns its result; a [Left] is returned as it is.
     */
    inline fun <C> flatMap(fn: (R) -> Either<@UnsafeVariance L, C>): Either<L, C> =
            when (this) {
                is Left -> this
                is Right -> fn(this.value)
            }

    /**
     * Hands a [Right] to fn and returns its result; a [Left] is returned as it is.
     */
    suspend inline fun <C> bindSuspend(fn: suspend (Right<R>) -> Either<@UnsafeVariance L, C>): Either<L, C> =
            when (this) {
                is Left -> this
                is Right -> fn(this)
            }

    /**
     * Applies fn to the value of a [Left] and wraps the result; a [Right] is returned as it is.
     */
    inline fun <C> mapLeft(fn: (L) -> C): Either<C, R> =
            when (this) {
                is Left -> Left(fn(this.value))
                is Right -> this
            }

    /**
     * Runs fn with the value of a [Left]; returns this either way.
     */
    inline fun onFailure(fn: (L) -> Unit): Either<L, R> {
        if (this is Left) fn(this.value)
        return this
    }

    /**
     * Runs fn with the value of a [Right]; returns this either way.
     */
    inline fun onSuccess(fn: (R) -> Unit): Either<L, R> {
        if (this is Right) fn(this.value)
        return this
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

    /* The same for foldSuspend: one overload for each naming its callers use. */
    suspend inline fun <C> foldSuspend(ifLeft: suspend (L) -> C, ifRight: suspend (R) -> C, marker: Unit = Unit): C =
            foldSuspend(ifLeft, ifRight)

    suspend inline fun <C> foldSuspend(onFailure: suspend (L) -> C, onSuccess: suspend (R) -> C, marker: Boolean = false): C =
            foldSuspend(onFailure, onSuccess)

    suspend inline fun <C> foldSuspend(failure: suspend (L) -> C, success: suspend (R) -> C, marker: Int = 0): C =
            foldSuspend(failure, success)

    suspend inline fun <C> foldSuspend(onLeft: suspend (L) -> C, onRight: suspend (R) -> C, marker: Long = 0L): C =
            foldSuspend(onLeft, onRight)
}
