package app.claim.attachments

private val NoOpAction = {
    // no action
}
