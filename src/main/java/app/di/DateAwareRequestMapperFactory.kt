/*
 * Builds a ClaimMaidRequestMapper from two suppliers, the structure mapper and the date formatter,
 * asking each of them once per get call.
 */
package app.di

import app.claim.mapper.ClaimMaidRequestMapper
import app.claim.mapper.ClaimStructureMapper
import app.util.Supplier
import app.util.date.DateFormatter
import dagger.internal.Factory

class DateAwareRequestMapperFactory(
    private val structureRequestMapperProvider: Supplier<ClaimStructureMapper>,
    private val dateFormatterProvider: Supplier<DateFormatter>
) : Factory<ClaimMaidRequestMapper> {
    /**
     * Argument order matters: the structure mapper goes first and the formatter second.
     */
    override fun get(): ClaimMaidRequestMapper {
        return ClaimMaidRequestMapper(
            structureRequestMapperProvider.get(),
            dateFormatterProvider.get()
        )
    }
}
