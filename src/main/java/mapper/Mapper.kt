package mapper

/**
 * Turns one model into another.
 */
abstract class Mapper<From, To> {

    abstract fun map(from: From): To
}
