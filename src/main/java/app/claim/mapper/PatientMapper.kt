/*
 * Keeps a private DateFormatter received through its constructor.
 */
package app.claim.mapper

import app.util.date.DateFormatter

class PatientMapper(
    private val dateFormatter: DateFormatter,
) {

}
