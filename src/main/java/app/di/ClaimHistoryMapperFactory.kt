/*
 * Builds a new ClaimHistoryMapper on every get call, taking the structure mapper it needs from the
 * supplier.
 */
package app.di

import app.claim.mapper.ClaimHistoryMapper
import app.claim.mapper.ClaimStructureMapper
import app.util.Supplier
import dagger.internal.Factory

class ClaimHistoryMapperFactory(
    private val structureRequestMapperProvider: Supplier<ClaimStructureMapper>
) : Factory<ClaimHistoryMapper> {
    override fun get(): ClaimHistoryMapper {
        return ClaimHistoryMapper(structureRequestMapperProvider.get())
    }
}
