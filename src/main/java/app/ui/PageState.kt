package app.ui

/**
 * The label state of an input on a form page.
 */
class PageState(isError: Boolean = false, labelText: String? = null) : InputLabelState(isError, labelText)
