package app.claims.history

/** Keyframes of the shimmer alpha: 1000 ms in total, 0.7 at the 500 ms mark. */
class AlphaKeyframes : kotlin.jvm.internal.Lambda<Any?>(1), Pe.l_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as z.L_2.b_2
        builder.a = 1000
        builder.a(500, 0.7f)
        return Unit
    }

    companion object {
        /**
         * This is one shared, stateless instance, so each shimmer composition reuses it instead of
         * allocating a new one.
         */
        @JvmField
        val instance = AlphaKeyframes()
    }
}
