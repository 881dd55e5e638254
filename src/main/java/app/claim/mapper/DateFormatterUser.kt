/*
 * Constructed with a DateFormatter, which is passed as a plain parameter rather than a property.
 */
package app.claim.mapper

import app.util.date.DateFormatter

class DateFormatterUser(
    dateFormatter: DateFormatter,
) {

}
