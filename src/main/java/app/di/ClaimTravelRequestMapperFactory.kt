/*
 * Creates a fresh ClaimTravelRequestMapper on each get call, handing it whatever
 * ClaimStructureMapper the supplier currently returns.
 */
package app.di

import app.claim.mapper.ClaimStructureMapper
import app.claim.mapper.ClaimTravelRequestMapper
import app.util.Supplier
import dagger.internal.Factory

class ClaimTravelRequestMapperFactory(
    private val structureRequestMapperProvider: Supplier<ClaimStructureMapper>
) : Factory<ClaimTravelRequestMapper> {
    override fun get(): ClaimTravelRequestMapper {
        return ClaimTravelRequestMapper(structureRequestMapperProvider.get())
    }
}
