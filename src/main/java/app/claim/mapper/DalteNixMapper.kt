/*
 * Keeps a private DateFormatter supplied through its constructor.
 */
package app.claim.mapper

import app.util.date.DateFormatter

class DalteNixMapper(
    private val dateFormatter: DateFormatter,
) {

}
