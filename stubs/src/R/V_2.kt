// Compose runtime's DisposableEffectResult under an obfuscated name (outside code): a() is its dispose().
package R

import androidx.compose.runtime.DisposableEffectResult

interface V_2 : DisposableEffectResult {
    fun a()
    override fun dispose() = a()
}
