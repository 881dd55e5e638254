@file:JvmName("ClaimStructureKt")

package co.obsatix.domain.models.claim.structure

/**
 * Devuelve la primera estructura cuya clase es asignable a [clazz], o null si no hay ninguna.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Structure> ClaimStructure.getStructure(clazz: Class<T>): T? {
    // Matches when the element's class is clazz itself or one of its subtypes; the first such
    // element in list order wins, and the unchecked cast trusts that match.
    return this.structures.firstOrNull {
        clazz.isAssignableFrom(it.javaClass)
    } as T?
}
