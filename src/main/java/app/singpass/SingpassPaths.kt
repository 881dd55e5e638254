package app.singpass

/** First path segments of the Singpass links that the Singpass app opens (lower case). */
object SingpassPaths {
    val allowedPaths = setOf("qrlogin", "sgverify", "singpassmobile")
}
