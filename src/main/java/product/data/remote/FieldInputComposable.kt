package product.data.remote

import co.obsatix.domain.models.product.travel.Tofa
import com.belrelin.data.model.response.product.travel.TofaData

/**
 * Maps the TOFA and client check result; a missing flag reads as false.
 */
class FieldInputComposable(private val remote: ProductRemoteImpl) : suspend (TofaData) -> Tofa {
    override suspend operator fun invoke(data: TofaData): Tofa =
        Tofa(data.active ?: false, data.positive ?: false)
}
