/*
 * Opens a URL in whichever app handles VIEW intents, and does nothing when no app resolves it.
 */
package app.help

import android.content.Intent
import android.net.Uri

private class OnUrlClick(private val fragment: HelpFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }
}
