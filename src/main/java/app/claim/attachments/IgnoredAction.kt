package app.claim.attachments

private val IgnoredAction = {
    // no action
}
