package app.edit.ui

// Screen state holding whether editing is shown
data class SignPassVerifiedScreenState(
    val shouldEdit: Boolean = true,
)
