/*
 * Fetches the contact message from the content repository and sends it to the view as a
 * GetSixMEApptUrlEvent, but only on success; failures are ignored.
 */
package mypolicy.all

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AllPoliciesViewModel.getSixMEApptUrl(
) {
    viewModelScope.launch {
        contentRepository.getContactMessage().fold(
            {
            },
            { messages ->
                // handle success
                sendEvent(ViewEvent.GetSixMEApptUrlEvent(messages))
            }
        )

    }
}
