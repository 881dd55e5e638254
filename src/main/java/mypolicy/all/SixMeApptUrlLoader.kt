package mypolicy.all

fun AllPoliciesViewModel.getSixMEApptUrl(
) {
    launch {
        // A failure is ignored. Only success sends the event.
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
