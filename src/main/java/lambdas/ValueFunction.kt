package lambdas

/**
 * A function of one value of any type, giving a value of any type.
 */
fun interface ValueFunction {
    fun invoke(value: Any?): Any?
}
