// Stand-in for the Android zone rules initializer of threetenbp under a renamed package: it loads
// the time-zone database named by assetPath from the app's assets, or else from threetenbp's own
// jar, and registers it with threetenbp.
package be

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider
import java.io.InputStream

class b_2(private val context: Context, private val assetPath: String) : ZoneRulesInitializer() {

    override fun initializeProviders() {
        val stream: InputStream = try {
            context.assets.open(assetPath)
        } catch (e: Exception) {
            ZoneRulesInitializer::class.java.classLoader!!.getResourceAsStream(assetPath)
                ?: throw IllegalStateException("$assetPath missing", e)
        }
        stream.use { ZoneRulesProvider.registerProvider(TzdbZoneRulesProvider(it)) }
    }
}
