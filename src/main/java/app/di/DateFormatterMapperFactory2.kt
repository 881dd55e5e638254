package app.di

import app.claim.mapper.ClaimDateMapper
import app.util.Supplier
import app.util.date.DateFormatter
import dagger.internal.Factory

/**
 * Builds a ClaimDateMapper over the supplied DateFormatter.
 */
class DateFormatterMapperFactory2(
    private val dateFormatterProvider: Supplier<DateFormatter>
) : Factory<ClaimDateMapper> {
    override fun get(): ClaimDateMapper {
        return ClaimDateMapper(dateFormatterProvider.get())
    }
}
