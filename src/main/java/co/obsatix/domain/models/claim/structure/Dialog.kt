package co.obsatix.domain.models.claim.structure

/**
 * Representa las distintas configuraciones que puede tener un diálogo informativo.
 *
 * Incluye:
 * - Título y mensaje del diálogo.
 * - Tipo de diálogo (enum [DialogType]).
 * - Textos de botones para acciones comunes (positivo, negativo, neutral).
 * - Valor asociado al diálogo.
 */
data class Dialog(
    val ctaNegative: String,
    val ctaNeutral: String,
    val ctaPositive: String,
    val title: String,
    val message: String,
    val type: DialogType,
    val value: String
) {
    /**
     * Indica si el valor configurado contiene el valor booleano recibido, sin distinguir mayúsculas.
     */
    fun same(boolean: Boolean): Boolean = value.lowercase().contains(boolean.toString().lowercase())

    /**
     * Indica si el valor configurado representa un "true".
     */
    private fun isTrue(): Boolean = value.equals("true", true)

    /**
     * This extension is a companion member, so callers need the companion in scope, for example by
     * importing Dialog.Companion.toDeclaration. The title becomes claimType, and message fills
     * both wordings unchanged, so the HTML field is never escaped or converted.
     */
    companion object {
        /**
         * Convierte el diálogo en una [Declaration], usando el mensaje como texto plano y como HTML.
         */
        fun Dialog.toDeclaration(): Declaration = Declaration(
            claimType = title,
            claimDeclarationWordings = message,
            claimDeclarationWordingsHTML = message
        )
    }
}
