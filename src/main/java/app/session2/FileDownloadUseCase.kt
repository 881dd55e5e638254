package app.session2

import javax.inject.Inject

/**
 * The download use case injected into the product web view. The web view saves data URLs itself,
 * so it calls no member of this use case.
 */
class FileDownloadUseCase @Inject constructor()
