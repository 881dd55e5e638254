package fwd.card.repository

import app.api.BravoZaService
import app.claim.mapper.BravoZaMapper
import retrofit2.Retrofit

/**
 * Only bravoZaService is stored; retrofit and bravoZaMapper are plain constructor parameters.
 */
class BravoZaRepositoryImpl(
    private val bravoZaService: BravoZaService,
    retrofit: Retrofit,
    bravoZaMapper: BravoZaMapper,
) : BravoZaRepository
