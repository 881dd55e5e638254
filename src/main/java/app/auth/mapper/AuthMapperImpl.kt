package app.auth.mapper

/**
 * The auth mapper as the dependency graph provides it (AuthMapperImplProvider); its users call
 * no members of it.
 */
class AuthMapperImpl
