package app.cache

/**
 * The result of fetching an image: either its source still to be decoded ([ImageKey]) or an
 * already decoded drawable.
 */
abstract class ImageKeyBase
