package co.obsatix.domain.models.claim.structure

/**
 * Representa un "nodo" dentro de la estructura jerárquica de reclamaciones.
 *
 * Un [Claim] puede ser:
 * - Una opción previa (pregunta, botón, switch, radio, etc.)
 * - Una categoría intermedia.
 * - Una categoría final dentro de la lista de waterfalls.
 *
 * @property index Posición dentro de su nivel jerárquico.
 * @property label Texto corto visible en UI o identificador interno.
 * @property pageTitle Título principal para la pantalla de la opción.
 * @property description Descripción explicativa.
 * @property imageUrl URL de imagen de apoyo.
 * @property dialog Configuración opcional de un mensaje informativo.
 * @property nestLevel Profundidad del nodo.
 * @property additionalFieldLabel Label adicional.
 * @property category Identificador de categoría.
 * @property type Tipo de nodo.
 * @property claimDescription Descripción que se utilizará para la reclamación.
 * @property claimFormTitle Título del formulario final.
 * @property mandatoryFiles IDs de archivos obligatorios para la opción final.
 * @property fields Campos requeridos por la opción final del árbol.
 * @property options Subopciones del nodo.
 * @property claimDeclarationRequired Indica si se debe mostrar una declaración antes del envío.
 */
data class Claim(
    val index: Int,
    val label: String,
    val pageTitle: String,
    val description: String,
    val imageUrl: String,
    val dialog: Dialog?,
    val nestLevel: Int,
    val additionalFieldLabel: String,
    val category: String,
    val type: String,
    val claimDescription: String,
    val claimFormTitle: String,
    val mandatoryFiles: List<String>?,
    val fields: List<Field>?,
    val options: List<Claim>?,
    val claimDeclarationRequired: Boolean
)
