package app.edit.ui

import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The page shown after Singpass verified the user's details: only whether the details may still
 * be edited, which the opening screen passes in ("SHOULD_EDIT").
 */
class SingpassVerifiedViewModel : BaseViewModel<Any>() {

    val mutableState = MutableStateFlow(SignPassVerifiedScreenState())

    val state: StateFlow<SignPassVerifiedScreenState> = mutableState.asStateFlow()
}
