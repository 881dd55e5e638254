package policy.remote

/**
 * HTTP status codes the remote source reports.
 */
object StatusCodes {
    const val FORBIDDEN = 403
}
