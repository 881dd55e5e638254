package util.either

/**
 * Wraps this value as the left (error) side of an [Either] of any right type.
 */
fun <L> L.left(): Either<L, Nothing> = Either.Left(this)
