package app.myinfo.singpass

import base.BaseViewModel

/**
 * The Myinfo (Singpass) introduction page: its actions only navigate, so it sends no events
 * (NonInstantiableHolder has no instances) and loads nothing.
 */
class SingpassViewModel : BaseViewModel<NonInstantiableHolder>()
