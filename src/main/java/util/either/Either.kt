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
     * hands on to fold(fnL, fnR); its leading unused vararg, of a type of its own and empty at
     * every call, only keeps the signatures apart (a defaulted parameter would do the same, but
     * Kotlin's JVM backend fails on suspend calls inside lambdas inlined through a default). A
     * positional call picks fold(fnL, fnR); a named call picks the overload whose names match.
     */
    inline fun <C> fold(vararg marker: Unit, ifLeft: (L) -> C, ifRight: (R) -> C): C = fold(ifLeft, ifRight)

    inline fun <C> fold(vararg marker: Boolean, onFailure: (L) -> C, onSuccess: (R) -> C): C = fold(onFailure, onSuccess)

    inline fun <C> fold(vararg marker: Int, failure: (L) -> C, success: (R) -> C): C = fold(failure, success)

    inline fun <C> fold(vararg marker: Long, onError: (L) -> C, fnR: (R) -> C): C = fold(onError, fnR)

    inline fun <C> fold(vararg marker: Char, fnL: (L) -> C, onSuccessSuspend: (R) -> C): C = fold(fnL, onSuccessSuspend)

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

    /*
     * The same for foldSuspend: one overload for each naming its callers use. Each holds its own
     * `when` rather than handing on to foldSuspend(fnL, fnR): a suspend lambda inlined through two
     * inline functions made the JVM back end fail (SubmitTravellerDetailJob).
     */
    suspend inline fun <C> foldSuspend(vararg marker: Unit, ifLeft: suspend (L) -> C, ifRight: suspend (R) -> C): C =
            when (this) {
                is Left -> ifLeft(this.value)
                is Right -> ifRight(this.value)
            }

    suspend inline fun <C> foldSuspend(vararg marker: Boolean, onFailure: suspend (L) -> C, onSuccess: suspend (R) -> C): C =
            when (this) {
                is Left -> onFailure(this.value)
                is Right -> onSuccess(this.value)
            }

    suspend inline fun <C> foldSuspend(vararg marker: Int, failure: suspend (L) -> C, success: suspend (R) -> C): C =
            when (this) {
                is Left -> failure(this.value)
                is Right -> success(this.value)
            }

    suspend inline fun <C> foldSuspend(vararg marker: Long, onLeft: suspend (L) -> C, onRight: suspend (R) -> C): C =
            when (this) {
                is Left -> onLeft(this.value)
                is Right -> onRight(this.value)
            }
}
