/*
 * Implements the ProductRemote data source for products, travel insurance quotes and content,
 * promo codes, payments and TrustPilot ratings. Each method pairs a request with a mapping,
 * written either as lambdas or as small helper classes in this package. It hands both to
 * handleFwdCallEither or handleCall with the shared Retrofit instance, and the result is an Either
 * of AppException or the mapped domain value. The helper classes take this instance to reach
 * productService and mapper. The class holds only its constructor dependencies and keeps nothing
 * between calls.
 */
package product.data.remote

import co.obsatix.domain.models.product.Product
import co.obsatix.domain.models.product.travel.CheckDuplicateNric
import co.obsatix.domain.models.product.travel.payload.Discount
import co.obsatix.domain.models.product.trustpilot.TrustPilot
import com.belrelin.data.model.response.FwdResponse
import javax.inject.Inject
import util.either.Either
import app.api.TravelService
import app.claim.mapper.CustomerMapper
import app.claim.mapper.TravelMapper
import app.errors.AppException
import app.kotlin.text.HtmlTextUtils
import retrofit2.Retrofit
import app.network2.handleCall
import app.network2.handleFwdCallEither
import co.obsatix.domain.models.customer.payment.payload.GenerateTransactionIdPayload
import co.obsatix.domain.models.customer.payment.result.TransactionAndOrderId
import co.obsatix.domain.models.product.travel.BeforeDiscount
import co.obsatix.domain.models.product.travel.CheckYourPriceTooltip
import co.obsatix.domain.models.product.travel.CheckYourPriceTooltipWrapper
import co.obsatix.domain.models.product.travel.Covid19Coverage
import co.obsatix.domain.models.product.travel.CovidEnhancedBenefitsItem
import co.obsatix.domain.models.product.travel.Declaration
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItem
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItemDataItem
import co.obsatix.domain.models.product.travel.FeatureBenefitsLineItemDataItemPlan
import co.obsatix.domain.models.product.travel.FeaturesBenefitsItem
import co.obsatix.domain.models.product.travel.FeaturesBenefitsItemHeading
import co.obsatix.domain.models.product.travel.FeaturesBenefitsWrapper
import co.obsatix.domain.models.product.travel.KeyBenefit
import co.obsatix.domain.models.product.travel.Plan
import co.obsatix.domain.models.product.travel.PlanbenefitsHeading
import co.obsatix.domain.models.product.travel.PolicyPlan
import co.obsatix.domain.models.product.travel.QuoteBuilderWrapper
import co.obsatix.domain.models.product.travel.RiderBenefitItem
import co.obsatix.domain.models.product.travel.RiderBenefitRow
import co.obsatix.domain.models.product.travel.RiderBenefitRowItem
import co.obsatix.domain.models.product.travel.RiderContent
import co.obsatix.domain.models.product.travel.SaveQuote
import co.obsatix.domain.models.product.travel.TooltipItem
import co.obsatix.domain.models.product.travel.TravelCovid19Content
import co.obsatix.domain.models.product.travel.TravelHistory
import co.obsatix.domain.models.product.travel.TravelPageContent
import co.obsatix.domain.models.product.travel.TravelPlanTable
import co.obsatix.domain.models.product.travel.TravelPromoCode
import co.obsatix.domain.models.product.travel.TravelStructure
import co.obsatix.domain.models.product.travel.Traveller
import co.obsatix.domain.models.product.travel.payload.CalculatePremiumPayload
import co.obsatix.domain.models.product.travel.payload.CheckDuplicateNricPayload
import co.obsatix.domain.models.product.travel.payload.QuickComputeData
import co.obsatix.domain.models.product.travel.payload.SaveQuoteTravelPayload
import co.obsatix.domain.models.product.travel.payload.TravelContentPayload
import co.obsatix.domain.models.product.travel.payload.VerifyPromoCodePayload
import co.obsatix.domain.models.product.travel.payload.TofaNativeTravelPayload
import com.belrelin.data.model.response.product.travel.CheckDuplicateNricData

/**
 * The service and mapper are public so the per-call helper classes can reach them.
 * Every method wraps one TravelService call in handleFwdCallEither or handleCall on the retrofit
 * holder, then maps the response into domain models. Missing strings become "", numbers 0,
 * booleans false and lists empty, so most fields never reach callers as null. The exceptions are
 * priceCheck, keyBenefitIcon and afterDiscount, which are passed through unchanged.
 */
class ProductRemoteImpl @Inject constructor(
    private val retrofit: Retrofit,
    val productService: TravelService,
    val mapper: TravelMapper,
    private val customerMapper: CustomerMapper
) : ProductRemote {

    /**
     * Requests premiums for the payload and turns each returned plan into a PolicyPlan, in
     * response order. A null entry is not dropped: it becomes a PolicyPlan with empty id and name,
     * zero premiums and no riders. Each policy coverage is converted by mapper.toRider, so two
     * plans with three coverages each give two PolicyPlans holding three riders each.
     */
    override suspend fun calculatePremium(payload: CalculatePremiumPayload): Either<AppException, List<PolicyPlan>> = handleFwdCallEither(retrofit, {
        productService.calculatePremium(payload)
    }, {
        // The value given to this lambda may be null here, so the trailing ?: emptyList() turns a
        // missing list into an empty result rather than an error.
        it?.map { data ->
            PolicyPlan(
                data?.id ?: "",
                data?.name ?: "",
                data?.grossPremium ?: 0.0,
                data?.netPremium ?: 0.0,
                data?.premiumDue ?: 0.0,
                data?.policyCoverages?.map { riderData -> mapper.toRider(riderData) } ?: emptyList()
            )
        } ?: emptyList()
    })

    /**
     * Prices COVID-19 cover for the quick-compute data. Only beforeDiscount is rebuilt field by
     * field. When it is null, every field falls back to its default (empty strings, 0 for gst and
     * newbizStatus, 0.0 for premiums, no riders), so a BeforeDiscount is always produced. Riders
     * use the same mapper.toRider as calculatePremium.
     */
    override suspend fun getQuickQuote(coverageData: QuickComputeData): Either<AppException, Covid19Coverage> = handleFwdCallEither(retrofit, {
        productService.calculateCovid19Premium(coverageData)
    }, { covid19Data ->
        Covid19Coverage(
            BeforeDiscount(
                covid19Data.beforeDiscount?.effectiveDate ?: "",
                covid19Data.beforeDiscount?.expiryDate ?: "",
                covid19Data.beforeDiscount?.gst ?: 0,
                covid19Data.beforeDiscount?.grossPremium ?: 0.0,
                covid19Data.beforeDiscount?.insuredOption ?: "",
                covid19Data.beforeDiscount?.netPremium ?: 0.0,
                covid19Data.beforeDiscount?.newbizStatus ?: 0,
                covid19Data.beforeDiscount?.planCode ?: "",
                covid19Data.beforeDiscount?.policyCoverages?.map { mapper.toRider(it) } ?: emptyList(),
                covid19Data.beforeDiscount?.premiumDue ?: 0.0,
                covid19Data.beforeDiscount?.productCode ?: "",
                covid19Data.beforeDiscount?.productVersion ?: "",
                covid19Data.beforeDiscount?.proposalDate ?: "",
                covid19Data.beforeDiscount?.rateVersion ?: "",
                covid19Data.beforeDiscount?.term ?: "",
                covid19Data.beforeDiscount?.termType ?: "",
                covid19Data.beforeDiscount?.region ?: "",
            ),
            covid19Data.afterDiscount
        )
    })


    /**
     * Lists past trips. The list itself is used without a null check, but each entry may be null.
     * A null entry still yields a TravelHistory whose fields are all "", so the result has exactly
     * as many items as the response list.
     */
    override suspend fun getTravelHistory(): Either<AppException, List<TravelHistory>> =
        handleFwdCallEither(retrofit, {
            productService.getTravelHistory()
        }, {
            it.map { data ->
                TravelHistory(
                    data?.id ?: "",
                    data?.region ?: "",
                    data?.trip ?: "",
                    data?.noOfAdults ?: "",
                    data?.insuredOption ?: "",
                    data?.travelStartDate ?: "",
                    data?.travelEndDate ?: "",
                    data?.planName ?: "",
                    data?.planCode ?: "",
                    data?.policyId ?: "",
                    data?.iconURL ?: "",
                )
            }
        })

    /**
     * Loads the travel promo campaign. The redemption totals and the two time thresholds default
     * to 0, the five flags from hasTNC onward to false, and every other field, including quota,
     * quotaLeft and quotaSwitchFormatThold, to "". A null response therefore still yields a
     * TravelPromoCode. Arguments are positional, so their order must follow the TravelPromoCode
     * constructor.
     */
    override suspend fun getPromoCode(): Either<AppException, TravelPromoCode> =
        handleFwdCallEither(retrofit, {
            productService.getTravelPromoCode()
        }, { promoCodeData ->
            TravelPromoCode(
                promoCodeData?.pageDescription ?: "",
                promoCodeData?.page ?: "",
                promoCodeData?.product ?: "",
                promoCodeData?.frontendCode ?: "",
                promoCodeData?.frontendLabel ?: "",
                promoCodeData?.quota ?: "",
                promoCodeData?.promoCardBehavior ?: "",
                promoCodeData?.quotaLeft ?: "",
                promoCodeData?.promoPageBodyLabel ?: "",
                promoCodeData?.promoPageBodyLabel ?: "",
                promoCodeData?.totalRedeemed ?: 0,
                promoCodeData?.totalRedeemedAndPaid ?: 0,
                promoCodeData?.validFrom ?: "",
                promoCodeData?.validTo ?: "",
                promoCodeData?.timeShowTimeThold ?: 0,
                promoCodeData?.timeSwitchFormatThold ?: 0,
                promoCodeData?.timeTotalRedemptionLabel ?: "",
                promoCodeData?.quotaTotalLabel ?: "",
                promoCodeData?.quotaLeftLabel ?: "",
                promoCodeData?.quotaFullLabel ?: "",
                promoCodeData?.quotaSwitchFormatThold ?: "",
                promoCodeData?.promoPageIconFilename ?: "",
                promoCodeData?.discountType ?: "",
                promoCodeData?.discountValue ?: "",
                promoCodeData?.voucherLabel ?: "",
                promoCodeData?.voucherType ?: "",
                promoCodeData?.voucherValue ?: "",
                promoCodeData?.alternatePromoPage ?: "",
                promoCodeData?.tncFile ?: "",
                promoCodeData?.displayDiscountValue ?: "",
                promoCodeData?.hasTNC ?: false,
                promoCodeData?.shouldShowLabel ?: false,
                promoCodeData?.timeShowTotalRedemption ?: false,
                promoCodeData?.isQuotaFull ?: false,
                promoCodeData?.isPromoExpired ?: false
            )
        })

    /**
     * isOldTraveller is forced to true on every traveller after mapping, whatever toTraveller set.
     * Traveller is a data class, so copy leaves all other fields as mapped.
     */
    override suspend fun getTravellers(travelId: String): Either<AppException, List<Traveller>> =
        handleFwdCallEither(retrofit, {
            // Fetches the history detail for travelId; the returned list of records is what gets
            // mapped into travellers, one per record.
            productService.getTravelHistoryDetail(travelId)
        }, {
            it.map(customerMapper::toSavedTraveller).map { traveller ->
                traveller.copy(
                    isOldTraveller = true,
                )
            }
        })

    /**
     * Checks whether the NRIC in the payload is already in use. The lambda maps a returned body to
     * its status and message, defaulting each to "". CheckDuplicateNricMapper is passed as a
     * further handler that takes the whole, possibly null, FwdResponse.
     */
    override suspend fun checkDuplicateNric(checkDuplicateNricPayload: CheckDuplicateNricPayload): Either<AppException, CheckDuplicateNric> =
        handleFwdCallEither(retrofit, {
            productService.checkDuplicateNric(checkDuplicateNricPayload)
        }, {
            CheckDuplicateNric(it?.status ?: "", it?.message ?: "")
        }, CheckDuplicateNricMapper)

    /**
     * The value handed to the mapping step is already a Discount, so VerifyPromoCodeCoroutine
     * passes it on and no field defaults are applied here.
     */
    override suspend fun verifyPromoCode(verifyPromoCodePayload: VerifyPromoCodePayload): Either<AppException, Discount> =
        handleFwdCallEither(retrofit, {
            productService.verifyPromoCode(verifyPromoCodePayload)
        }, VerifyPromoCodeCoroutine())

    /**
     * Builds the plan table in order: the tooltip list first, then the quote builder that embeds
     * it, then the features and benefits table, and finally TravelPlanTable, which also derives a
     * benefit grouping from the finished quote builder. A null response yields empty strings, 0,
     * false and empty lists throughout.
     */
    override suspend fun getPlanTable(): Either<AppException, TravelPlanTable> =
        handleFwdCallEither(retrofit, {
            productService.getTravelPlanTable()
        }, {
            // Tooltip texts come wrapped in <p> tags, which are stripped here
            val checkYourPriceTooltips =
                it?.quoteBuilderWrapper?.checkYourPriceTooltipWrapper?.checkYourPriceTooltip?.map { checkYourPriceTooltip ->
                    CheckYourPriceTooltip(
                        checkYourPriceTooltip?.tooltipHeading ?: "",
                        checkYourPriceTooltip?.tooltipItems?.map { tooltipItem ->
                            TooltipItem(
                                tooltipItem?.tooltipItemHeading?.replace(
                                    "<p>|</p>".toRegex(),
                                    "",
                                ) ?: "",
                                tooltipItem?.tooltipItemText?.replace(
                                    "<p>|</p>".toRegex(),
                                    "",
                                ) ?: "",
                            )
                        } ?: emptyList(),
                        checkYourPriceTooltip?.tooltipImportantNote ?: ""
                    )
                } ?: emptyList()

            // Combines the header texts, the plans with their key benefits (both in response
            // order) and the tooltip list computed above. The wrapper for that list also carries
            // the validation tooltip and the COVID benefits popup text, both defaulting to "".
            val quoteBuilderWrapper = QuoteBuilderWrapper(
                it?.quoteBuilderWrapper?.quoteBuilderHeading ?: "",
                it?.quoteBuilderWrapper?.belowSumAssuredTooltip ?: "",
                it?.quoteBuilderWrapper?.seeWhatsCoveredButtonText ?: "",
                it?.quoteBuilderWrapper?.seeWhatsCoveredPopupHeading ?: "",
                it?.quoteBuilderWrapper?.seeWhatsCoveredPopupText ?: "",
                it?.quoteBuilderWrapper?.featuresBenefitsButtonText ?: "",
                it?.quoteBuilderWrapper?.featuresBenefitsButtonIcon ?: "",
                it?.quoteBuilderWrapper?.featuresBenefitsButtonIconAlt ?: "",
                it?.quoteBuilderWrapper?.priceCheck,
                it?.quoteBuilderWrapper?.plans?.map { plan ->
                    Plan(
                        plan?.id ?: "",
                        plan?.planName ?: "",
                        plan?.planTooltip ?: "",
                        plan?.keyBenefits?.map { keyBenefit ->
                            KeyBenefit(
                                keyBenefit?.keyBenefitName ?: "",
                                keyBenefit?.keyBenefitDataType ?: "",
                                keyBenefit?.keyBenefitIcon,
                                keyBenefit?.keyBenefitPrice ?: "",
                            )
                        } ?: emptyList(),
                    )
                } ?: emptyList(),
                CheckYourPriceTooltipWrapper(
                    checkYourPriceTooltips,
                    it?.quoteBuilderWrapper?.checkYourPriceTooltipWrapper?.checkYourPriceValidationTooltip
                        ?: "",
                    it?.quoteBuilderWrapper?.checkYourPriceTooltipWrapper?.covidBenefitsPopup
                        ?: "",
                )
            )

            // Nests four levels deep: benefit items, then their headings and line items, then each
            // line item's data rows, then one cell per plan. Plan cell text uses the same <p>
            // stripping as the tooltips. The regex removes every <p> and </p>, not only the outer
            // pair, so "<p>Yes</p><p>Up to 500</p>" becomes "YesUp to 500"; other tags such as
            // <br> remain.
            val featuresBenefitsWrapper = FeaturesBenefitsWrapper(
                it?.featuresBenefitsWrapper?.featuresBenefitsWrapperHeading ?: "",
                it?.featuresBenefitsWrapper?.featuresBenefitsItems?.map { featuresBenefitItem ->
                    FeaturesBenefitsItem(
                        featuresBenefitItem?.featuresbenefitsItemList ?: "",
                        featuresBenefitItem?.featuresbenefitsItemHeading?.map { featuresBenefitsItemHeading ->
                            FeaturesBenefitsItemHeading(
                                featuresBenefitsItemHeading?.featuresbenefitsHeadingText ?: "",
                                featuresBenefitsItemHeading?.featuresbenefitsHeadingSubtext ?: "",
                            )
                        } ?: emptyList(),
                        featuresBenefitItem?.featurebenefitsLineitemData?.map { featuresBenefitsLineItemDatum ->
                            FeatureBenefitsLineItem(
                                featuresBenefitsLineItemDatum?.featurebenefitsLineitemDataTabName
                                    ?: "",
                                featuresBenefitsLineItemDatum?.featurebenefitsLineitemDataHeading
                                    ?: "",
                                featuresBenefitsLineItemDatum?.featurebenefitsLineitemDataIcon ?: "",
                                featuresBenefitsLineItemDatum?.featurebenefitsLineitemDataIconAlt
                                    ?: "",
                                featuresBenefitsLineItemDatum?.featurebenefitsLineitemDataitems?.map { dataItem ->
                                    FeatureBenefitsLineItemDataItem(
                                        dataItem?.featurebenefitsLineitemDataitemHeading ?: "",
                                        dataItem?.featurebenefitsLineitemDataitemHeadingTooltip
                                            ?: "",
                                        dataItem?.featurebenefitsLineitemDataitemText ?: "",
                                        dataItem?.featurebenefitsLineitemDataitemPlans?.map { featureBenefitsLineItemDataItemPlan ->
                                            FeatureBenefitsLineItemDataItemPlan(
                                                featureBenefitsLineItemDataItemPlan?.featurebenefitsLineitemDataitemPlanType
                                                    ?: "",
                                                featureBenefitsLineItemDataItemPlan?.featurebenefitsLineitemDataitemPlanText?.replace(
                                                    "<p>|</p>".toRegex(),
                                                    "",
                                                )
                                                    ?: "",
                                                featureBenefitsLineItemDataItemPlan?.featurebenefitsLineitemDataitemPlanImage
                                                    ?: "",
                                                featureBenefitsLineItemDataItemPlan?.featurebenefitsLineitemDataitemPlanImageAlt
                                                    ?: "",
                                            )
                                        } ?: emptyList()
                                    )
                                } ?: emptyList()
                            )
                        } ?: emptyList()
                    )
                } ?: emptyList()
            )

            // The grouping reads the already-mapped plans, so names are never null, and a benefit
            // without a name falls under "". For example, plans A and B that both list "Medical"
            // and "Baggage" give a map with two keys, each holding two KeyBenefits in plan order.
            TravelPlanTable(
                it?.order ?: 0,
                it?.layout ?: "",
                it?.isVisible ?: false,
                it?.bgcolor ?: "",
                it?.isQuickAnchorLink ?: false,
                it?.quickAnchorLabel ?: "",
                quoteBuilderWrapper,
                featuresBenefitsWrapper,
                // Key benefits of all plans, grouped by benefit name
                quoteBuilderWrapper.plans.flatMap { it.keyBenefits }.groupBy { itt -> itt.keyBenefitName }
            )
        })

    /**
     * Loads three option lists: insured options, regions and trips. All three go through the same
     * mapper.toTravellerRegion, so they share one domain item type, and each list defaults to
     * empty on its own.
     */
    override suspend fun getTravelStructure(): Either<AppException, TravelStructure> =
        handleFwdCallEither(retrofit, {
            productService.getTravelStructure()
        }, {
            TravelStructure(
                it?.insuredOptionList?.map { headerModel ->
                    mapper.toTravellerRegion(headerModel)
                } ?: emptyList(),
                it?.regionList?.map { region ->
                    mapper.toTravellerRegion(region)
                } ?: emptyList(),
                it?.tripList?.map { region ->
                    mapper.toTravellerRegion(region)
                } ?: emptyList(),
            )
        })

    /**
     * This uses the same payload type and the same toSaveQuote mapping as updateQuote.
     * Only the service endpoint differs.
     */
    override suspend fun saveQuote(saveQuotePayload: SaveQuoteTravelPayload): Either<AppException, SaveQuote> =
        handleFwdCallEither(retrofit, {
            productService.saveQuote(saveQuotePayload)
        }, {
            mapper.toSaveQuote(it)
        })

    override suspend fun getPageContent(saveQuotePayload: TravelContentPayload): Either<AppException, TravelPageContent> =
        handleFwdCallEither(retrofit, {
            productService.getTravelPageContent(saveQuotePayload)
        }, {
            // A Declaration is always built, even when the response has none, with empty sentences
            // and no sections; each present section is converted by mapper.toSection.
            TravelPageContent(
                mapper.toDocument(it?.usps),
                mapper.toDocument(it?.productHighlights),
                mapper.toDocument(it?.enhancedBenefit),
                mapper.toDocument(it?.document),
                it?.faqId ?: "",
                it?.ctaTitle ?: "",
                it?.ctaText ?: "",
                it?.productPageHeaderTitle ?: "",
                it?.productPageDescription ?: "",
                Declaration(
                    it?.declaration?.openingSentence ?: "",
                    it?.declaration?.closingSentence ?: "",
                    it?.declaration?.section?.map { data ->
                        mapper.toSection(data)
                    } ?: emptyList()
                )
            )
        })

    /**
     * Sends the payload to the confirmQuote endpoint. The result is mapped exactly as in
     * saveQuote, so a change to toSaveQuote affects both methods.
     */
    override suspend fun updateQuote(payload: SaveQuoteTravelPayload): Either<AppException, SaveQuote> =
        handleFwdCallEither(retrofit, {
            productService.confirmQuote(payload)
        }, {
            mapper.toSaveQuote(it)
        })

    /**
     * Item text goes through HtmlTextUtils.toHtml only when present; a null text becomes "" without
     * calling it. All other text fields are copied without conversion.
     */
    override suspend fun getCovid19Content(): Either<AppException, TravelCovid19Content> = handleFwdCallEither(retrofit, {
        productService.getTravelCovid19Coverage()
    }, {
        // isVisible defaults to false, so a missing response yields hidden content with empty
        // texts and no benefit items.
        TravelCovid19Content(
            it?.isVisible ?: false,
            it?.covidEnhancedBenefitsHeading ?: "",
            it?.covidEnhancedBenefitsDescription ?: "",
            it?.covidEnhancedBenefitsItems?.map { data ->
                CovidEnhancedBenefitsItem(
                    data?.title ?: "",
                    data?.covidEnhancedBenefitsItemIcon ?: "",
                    data?.covidEnhancedBenefitsItemIconAlt ?: "",
                    data?.covidEnhancedBenefitsItemText?.let { text -> HtmlTextUtils.toHtml("<br/>", text) } ?: "",
                )
            } ?: emptyList(),
            it?.covidEnhancedBenefitsCtaText ?: "",
            it?.covidEnhancedBenefitsImage ?: "",
        )
    })

    /**
     * Creates a guest transaction for the payment payload. Apart from getTravellers, this is the
     * only method that uses customerMapper.
     */
    override suspend fun generateTransactionId(generateTransactionIdPayload: GenerateTransactionIdPayload): Either<AppException, TransactionAndOrderId> =
        handleFwdCallEither(retrofit, {
            productService.generateGuestTransaction(generateTransactionIdPayload)
        }, {
            customerMapper.toTransactionAndOrderId(it)
        })

    /**
     * The return type is inferred. CheckTofaAndClientCoroutine sends the native travel payload to
     * checkTofaAndClientF, and FieldInputComposable handles the mapping step; both receive this
     * instance.
     */
    override suspend fun purchaseNativeTravel(tofaNativeTravelPayload: TofaNativeTravelPayload) =
        handleFwdCallEither(retrofit, CheckTofaAndClientCoroutine(this, tofaNativeTravelPayload), FieldInputComposable(this))

    /**
     * The riders are read as non-null objects (riderContent.riderName, not ?.), unlike the
     * nullable elements in most other methods. Only their fields and nested lists get defaults.
     */
    override suspend fun getRiderContents() =
        handleFwdCallEither(retrofit, {
            productService.getTravelRiders()
        }, {
            // Each rider becomes one RiderContent with heading texts, then benefit items made of
            // rows of single-text cells, then the important notice. A missing riders list yields
            // an empty result.
            it.riders?.map { riderContent ->
                RiderContent(
                    riderContent.riderName ?: "",
                    riderContent.riderCoverageID ?: "",
                    riderContent.seeWhatsCoveredPopupText ?: "",
                    riderContent.isNewCover ?: false,
                    riderContent.iconURL ?: "",
                    riderContent.bgImage ?: "",
                    riderContent.planbenefitsHeading?.map { planbenefits ->
                        PlanbenefitsHeading(
                            planbenefits.planbenefitsHeadingText ?: ""
                        )
                    } ?: emptyList(),
                    riderContent.riderBenefitItem?.map { riderBenefitItem ->
                        RiderBenefitItem(
                            riderBenefitItem.riderBenefitHeading ?: "",
                            riderBenefitItem.riderBenefitRow?.map { riderRow ->
                                RiderBenefitRow(
                                    riderRow.riderBenefitRowItems?.map { rowItem ->
                                        RiderBenefitRowItem(
                                            rowItem.riderBenefitRowItem ?: ""
                                        )
                                    } ?: emptyList()
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList(),
                    riderContent.importantNotice ?: ""
                )
            } ?: emptyList()
        })

    /**
     * The TrustPilot response is a bare TrustPilotData, not a FwdResponse, so it goes through
     * handleCall instead of handleFwdCallEither.
     */
    override suspend fun getTrustPilot() = handleCall(
        retrofit,
        GetTrustPilotCoroutine(this),
        TrustPilotMappingCoroutine(this),
    )

    /**
     * productId is sent as the text argument of the TrustPilot stars request, and
     * TrustPilotStarTextMappingCoroutine maps the StartTextData that comes back.
     */
    override suspend fun getStartText(productId: String) = handleCall(
        retrofit,
        GetTrustPilotStarTextCoroutine(this, productId),
        TrustPilotStarTextMappingCoroutine(this),
    )

    /**
     * Fetches all products and maps them with ProductMappingCoroutine, which also attaches each
     * product's request subpath based on its name.
     */
    override suspend fun fetchProductsEither() =
        handleFwdCallEither(
            retrofit,
            GetProductsEitherCoroutine(this),
            ProductMappingCoroutine(this),
        )

    /**
     * Handler for the whole FwdResponse in checkDuplicateNric. It ignores its argument, null or
     * not, and always returns Right with "success" as both status and message.
     */
    object CheckDuplicateNricMapper : (FwdResponse<CheckDuplicateNricData?>?) -> Either<AppException, CheckDuplicateNric> {
        override fun invoke(p1: FwdResponse<CheckDuplicateNricData?>?): Either<AppException, CheckDuplicateNric> {
            return Either.Right(CheckDuplicateNric("success", "success"))
        }

    }

    /**
     * Identity mapping: it returns the Discount it receives, so verifyPromoCode yields the
     * service's Discount unchanged.
     */
    class VerifyPromoCodeCoroutine() : suspend (Discount) -> Discount {
        override suspend operator fun invoke(
            promo: Discount,
        ) = promo
    }
}
