package app.fatca.remote

import app.errors.AppException
import co.obsatix.domain.models.fatca.CountryIH
import co.obsatix.domain.models.fatca.SubmitTaxInfoData
import co.obsatix.domain.models.fatca.SubmitTaxInfoPayload
import co.obsatix.domain.models.fatca.TaxStructureData
import java.io.File
import util.either.Either

/**
 * The FATCA/CRS service: countries, the tax declaration structure, and the declaration submit
 * with its supporting files.
 */
interface FatcaRemote {
    suspend fun fetchCountries(): Either<AppException, List<CountryIH>>

    suspend fun fetchTaxStructure(): Either<AppException, TaxStructureData>

    suspend fun submitTaxInfo(files: List<File?>?, payload: SubmitTaxInfoPayload): Either<AppException, SubmitTaxInfoData>
}
