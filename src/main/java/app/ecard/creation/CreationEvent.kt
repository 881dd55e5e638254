package app.ecard.creation

import com.belrelin.codigo.models.FwdError

// Effect-style callbacks from the ViewModel → fragment.
sealed class CreationEvent {
    /**
     * Error carries the FwdError whose title and message the fragment shows in a dialog.
     */
    data class Error(val error: FwdError) : CreationEvent()
    object ProceedEvent : CreationEvent()
}
