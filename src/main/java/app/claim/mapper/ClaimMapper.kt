package app.claim.mapper

import co.obsatix.domain.models.claim.structure.ClaimantType
import co.obsatix.domain.models.claim.structure.Field
import co.obsatix.domain.models.claim.structure.FieldInputType
import co.obsatix.domain.models.claim.structure.Structure
import com.belrelin.data.model.response.claim.FieldData
import com.belrelin.data.model.response.claim.StructureData

/**
 * The claim-structure mapping of this package as an injectable object, for the JSON adapters that
 * take a mapper.
 */
class ClaimMapper {
    fun parseClaimantType(value: String?): ClaimantType = app.claim.mapper.parseClaimantType(value)

    fun toField(data: FieldData, index: Int): Field = data.toField(index)

    fun inferInputType(data: FieldData): FieldInputType = data.toFieldInputType()

    fun toStructure(data: StructureData): Structure = data.toStructure()
}
