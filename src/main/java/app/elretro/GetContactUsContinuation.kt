/*
 * Wraps the content service's contact-us request as a parameterless suspend function that returns
 * its untyped result.
 */
package app.elretro

import content.ContentRemoteImpl

internal class GetContactUsContinuation(
    private val dataSource: ContentRemoteImpl,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dataSource.contentService.getContactUs()
}
