/*
 * Resolves the DateFormatter again on every get call, so each mapper receives whatever instance
 * the supplier returns.
 */
package app.di

import app.claim.mapper.DateAwareMapper
import app.util.Supplier
import app.util.date.DateFormatter
import dagger.internal.Factory

/**
 * Builds a DateAwareMapper over the supplied DateFormatter.
 */
class DateAwareMapperFactory(
    private val dateFormatterProvider: Supplier<DateFormatter>
) : Factory<DateAwareMapper> {
    override fun get(): DateAwareMapper {
        return DateAwareMapper(dateFormatterProvider.get())
    }
}
