package base

/**
 * A screen that takes the user's input and that a host can navigate to by id.
 */
interface InputHolder
