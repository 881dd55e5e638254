package app.login.phone

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.Clarity
import kotlinx.coroutines.launch

internal class SingpassTapAction(private val viewModel: PhoneNumberLoginViewModel) : Function0<Unit> {
    override fun invoke() {
        // Sends the tap event first, then sets isBusy to true before SingpassLoginJob is handed
        // on.
        Clarity.sendCustomEvent("Singpass button on tap")
        viewModel.isBusy.value = true
        viewModel.viewModelScope.launch(
            block = SingpassLoginJob(viewModel, null)
        )
    }
}
