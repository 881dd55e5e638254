package app.claim.attachments

private val EmptyAction = {
    // no action
}
