package app.dialog

/** Whoever shows [ConfirmationDialog]: checks the first-launch flag after the user confirms. */
interface FirstLaunchValidator {
    fun validateIsFirstLaunch()
}
