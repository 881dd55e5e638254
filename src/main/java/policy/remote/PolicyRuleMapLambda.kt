/*
 * Turns a policy-rules response into a PolicyRule. The landing section is copied across as it is.
 * Each policy structure's sections become StructureElements, and every element in them goes
 * through toElement. There, missing strings become empty and missing flags become false.
 */
package policy.remote

import co.obsatix.domain.models.customer.policy.Element
import co.obsatix.domain.models.customer.policy.ElementType
import co.obsatix.domain.models.customer.policy.FieldEvent
import co.obsatix.domain.models.customer.policy.LandingElement
import co.obsatix.domain.models.customer.policy.LandingStructureElement
import co.obsatix.domain.models.customer.policy.Policy
import co.obsatix.domain.models.customer.policy.PolicyDetail
import co.obsatix.domain.models.customer.policy.PolicyRule
import co.obsatix.domain.models.customer.policy.PolicyStructure
import co.obsatix.domain.models.customer.policy.StructureElement
import com.belrelin.data.model.response.policy.ElementData
import com.belrelin.data.model.response.policy.FinanceCompanyResponse
import com.belrelin.data.model.response.policy.PolicyRulesResponse

/**
 * Maps the policy rules of one policy to the change wizard's structure. An element named
 * "financeCompany" offers the fetched finance companies as its options; an element type the app
 * doesn't know shows as INFO.
 */
internal class PolicyRuleMapLambda(
    private val remote: PolicyRemoteImpl,
    private val financeCompanies: FinanceCompanyResponse?,
    private val policy: Policy,
    private val policyDetail: PolicyDetail,
) : suspend (PolicyRulesResponse) -> PolicyRule {

    override suspend fun invoke(response: PolicyRulesResponse): PolicyRule {
        val rule = response.data
        // Landing elements pass through field by field with no defaults applied, so any null from
        // the response reaches LandingElement unchanged.
        val landing = rule.landing.run {
            LandingStructureElement(sectionName, sectionDesc, title, subTitle, elements.map {
                LandingElement(it.elementType, it.value, it.name, it.type, it.target, it.targetStructure, it.isAutofocus, it.isDisabled, it.isHidden)
            })
        }
        // Every structure gets a null defaultLastDayOfCover. A section without a hiddenEvent gets
        // an empty process flow instead of null.
        val structures = rule.policyStructure.map { structure ->
            PolicyStructure(
                policyTransaction = structure.policyTransaction,
                defaultLastDayOfCover = null,
                structureElements = structure.structureElements.map { section ->
                    StructureElement(
                        section.sectionName, section.sectionDesc, section.title, section.subTitle,
                        section.elements.map(::toElement),
                        section.hiddenEvent?.processFlow.orEmpty(),
                    )
                },
            )
        }
        // The third PolicyRule argument is false for every rule this mapper builds.
        return PolicyRule(landing, structures, false)
    }

    /**
     * title and desc are always empty, and dateRule and the document fields are always null.
     * defaultValue keeps data.value nullable, while value turns null into "". Both shouldDisplay
     * and isHidden come from data.isHidden and are always opposite.
     */
    private fun toElement(data: ElementData): Element = Element(
        elementType = ElementType.values().firstOrNull { it.name == data.elementType } ?: ElementType.INFO,
        text = data.text.orEmpty(),
        title = "",
        desc = "",
        name = data.name.orEmpty(),
        label = data.label.orEmpty(),
        hint = data.hint.orEmpty(),
        value = data.value.orEmpty(),
        type = data.type.orEmpty(),
        maxLength = data.maxLength,
        description = data.description.orEmpty(),
        placeholder = data.placeholder.orEmpty(),
        options = if (data.name == "financeCompany") {
            // If there are no finance companies, or their data is null, the options list is empty.
            // A company with a null description still adds an "" entry, so there is one option per
            // company.
            financeCompanies?.data.orEmpty().map { it.description.orEmpty() }
        } else {
            // Each option becomes its toString() text. If option were a list of the numbers 1 and
            // 2, the element would offer "1" and "2".
            data.option.orEmpty().map { it.toString() }
        },
        validationErrorMsg = data.validationErrorMsg.orEmpty(),
        mandatoryErrorMsg = data.mandatoryErrorMsg.orEmpty(),
        fieldEvent = data.fieldEvent.orEmpty().map { FieldEvent(it.elementName, it.optionSelect) },
        processFlow = data.hiddenEvent?.processFlow.orEmpty(),
        shouldDisplay = !data.isHidden,
        documentId = data.documentID.orEmpty(),
        isMandatory = data.isMandatory ?: false,
        isReadonly = data.isReadonly ?: false,
        isDisabled = data.isDisabled ?: false,
        isAutoFocus = data.isAutofocus ?: false,
        isAutocomplete = data.isAutocomplete ?: false,
        isHidden = data.isHidden,
        maxDate = data.maxDate.orEmpty(),
        minDate = data.minDate.orEmpty(),
        // The element's value as the server gives it fills its field (a policy's own details).
        defaultValue = data.value,
        defaultDate = data.defaultDate.orEmpty(),
        formatDate = data.formatDate.orEmpty(),
        dateRule = null,
        documentDate = null,
        saleDocumentReasons = null,
        LTADocumentReasons = null,
    )
}
