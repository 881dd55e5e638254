/*
 * Implements the promotion remote data source. It fetches offers, promo codes, bottom banners,
 * offer details and a latest feed through PromoService, then turns the raw responses into domain
 * models. Each of the five methods passes handleCall the shared Retrofit instance, a lambda that
 * makes the service call, a mapper from response to domain result, and FallbackErrorResultMapper,
 * so every result comes back as an Either of AppException or the mapped value. The session token
 * is read from SessionStorage inside each call's lambdas, so a login or logout changes which
 * filter, argument or endpoint the next call uses.
 */
package data.promo.paging

import app.api.PromoService
import app.claim.mapper.OfferMapper
import app.errors.AppException
import app.network2.FallbackErrorResultMapper
import app.network2.handleCall
import app.session.SessionStorage
import co.obsatix.domain.models.promotion.Offer
import co.obsatix.domain.models.promotion.OfferBottom
import co.obsatix.domain.models.promotion.OfferDetail
import co.obsatix.domain.models.promotion.PromoCode
import co.obsatix.domain.models.promotion.Promotions
import retrofit2.Retrofit
import util.either.Either

/**
 * Holds no mutable state of its own; mapper converts raw offer records for getPromo, getOffers and
 * getLatest, while the other models are built inline.
 */
class PromoRemoteImpl(
    private val mapper: OfferMapper,
    private val service: PromoService,
    private val preferenceStorage: SessionStorage,
    private val retrofit: Retrofit
) : PromotionRemoteDataSource {

    /**
     * Offers survive only if userType is 2 or matches accountType. A logged-out user (0) keeps
     * offers with userType 2 and 0 and loses those with userType 1. A null offers or promoCodes
     * list yields an empty list rather than a failure.
     */
    override suspend fun getPromo(): Either<AppException, Promotions> = handleCall(
        retrofit = retrofit,
        remoteCall = { service.getPromo() },
        mapper = {
            // 1 when a user is logged in, 0 otherwise
            val accountType = if (preferenceStorage.getMainToken() == null) 0 else 1
            // keep offers meant for everyone (2) or for the current login type
            val result = it.copy(offers = it.offers?.filter { offer -> offer.userType == 2 || offer.userType == accountType})
            val offers = result.offers?.map { mapper.toOffer(it) } ?: emptyList()
            val promoCodes = result.promoCodes?.map {
                // showDate becomes the counter flag and is set true only on the labelType 0 path
                // when showDays is explicitly false.
                var showDate = false
                // labelType 1 keeps quotaLabel. labelType 0 with showDays false gives a null label
                // and turns the counter on. labelType 0 with showDays true or null keeps
                // quotaLabel with the counter off. Any other labelType, including null, gives a
                // null label.
                val quotaLabel: String? = when {
                    it.labelType == 1 -> {
                        it.quotaLabel
                    }

                    it.labelType == 0 -> {
                        // Comparing with false means a null showDays falls to the else branch, the
                        // same as true.
                        if (it.showDays == false) {
                            showDate = true
                            null
                        } else it.quotaLabel
                    }

                    else -> null
                }
                // Missing strings become empty, a missing labelType becomes -1 and a missing
                // hasTnc becomes false, while tncUrl may stay null.
                PromoCode(
                    iconUrl = it.product?.iconURL.orEmpty(),
                    pageIconFileName = it.promoPageIconFilename.orEmpty(),
                    labelType = it.labelType ?: -1,
                    bodyLabel = it.promoPageBodyLabel.orEmpty(),
                    headerLabel = it.promoPageHeaderLabel.orEmpty(),
                    quotaLabel = quotaLabel,
                    shouldShowCounter = showDate,
                    validFrom = it.validFrom.orEmpty(),
                    validTo = it.validTo.orEmpty(),
                    hasTnc = it.hasTnc ?: false,
                    tncUrl = it.tncUrl,
                    productCode = it.product?.productCode.orEmpty(),
                    promoCode = it.frontendCode.orEmpty(),
                    productUrl = it.product?.webviewProductUrl.orEmpty(),
                    quoteUrl = it.product?.webviewQuoteUrl.orEmpty()
                )
            } ?: emptyList()
            Promotions(
                offers = offers,
                promoCodes = promoCodes
            )
        },
        errorMapper = FallbackErrorResultMapper
    )

    /**
     * Every element, even a null one, becomes an OfferBottom with empty strings and status false
     * as defaults, so the output has the same size as the response. The arguments are positional,
     * so their order must match OfferBottom's constructor parameters.
     */
    override suspend fun getBottomOffer(): Either<AppException, List<OfferBottom>> = handleCall(
        retrofit = retrofit,
        remoteCall = { service.getBottomOffers() },
        mapper = { it.map { data -> 
            OfferBottom(
                data?.id ?: "",
                data?.defineText ?: "",
                data?.defineCtaText ?: "",
                data?.defineCtaLink ?: "",
                data?.defineImageUrl ?: "",
                data?.status ?: false,
                data?.createdOn ?: "",
                data?.updatedOn ?: ""
            )
        } },
        errorMapper = FallbackErrorResultMapper
    )

    /**
     * url is always set to an empty string, while bigImageUrl and the three CTA fields pass
     * through unchanged and may be null. Only navigationPage and the text fields get empty-string
     * defaults.
     */
    override suspend fun getOfferDetail(id: String): Either<AppException, OfferDetail> =
        handleCall(
            retrofit = retrofit,
            remoteCall = { service.getOfferDetail(id) },
            mapper = {
                OfferDetail(
                    id = it.id.orEmpty(),
                    title = it.title.orEmpty(),
                    desc = it.description.orEmpty(),
                    tag = it.tag.orEmpty(),
                    smallImageUrl = it.imageUrl.orEmpty(),
                    bigImageUrl = it.imageUrl2,
                    url = "",
                    ctaType = it.cta,
                    ctaText = it.cta_text,
                    ctaLink = it.cta_link,

                    navigationPage = it.navigationPage ?: ""

                )
            },
            errorMapper = FallbackErrorResultMapper
        )

    /**
     * Here the 0 or 1 login flag is passed to the service as an argument, and unlike getPromo no
     * userType filter is applied to the mapped list.
     */
    override suspend fun getOffers(): Either<AppException, List<Offer>> = handleCall(
        retrofit = retrofit,
        remoteCall = { service.getOffers(if (preferenceStorage.getMainToken() == null) 0 else 1) },
        mapper = { it.map { data -> mapper.toOffer(data) } },
        errorMapper = FallbackErrorResultMapper
    )

    /**
     * The result list is built in a fixed order: a pdpa card (id -1) first if present, then a
     * notice card (id -2) if hasNotice is true, then either a fallback card (id -3) when offers is
     * null or empty, or every mapped offer. For example, a response with pdpa, no notice and an
     * empty offers list yields two cards, -1 then -3.
     */
    override suspend fun getLatest(limit: Int, types: List<Int>): Either<AppException, List<Offer>> = 
        handleCall(
            retrofit = retrofit,
            remoteCall = {
                val token = preferenceStorage.getMainToken()
                val accountType = token?.accountType
                // policy owners get their own latest feed
                if (token != null && accountType != null && accountType.equals("PolicyOwner", true)) {
                    // Chosen only when a token exists and its accountType equals PolicyOwner,
                    // ignoring case.
                    service.getLatestForMember(limit, types)
                } else {
                    // Used for logged-out users and for any token whose accountType is null or
                    // different.
                    service.getLatest(limit, types)
                }
            },
            mapper = {
                val offers = arrayListOf<Offer>()
                if (it.pdpa != null) {
                    // Negative ids and types mark synthetic cards. Only the headline and body come
                    // from the pdpa message, falling back to empty strings.
                    val offer = Offer(
                        id = "-1",
                        type = -1,
                        iconFileName = "",
                        iconUrl = "",
                        createdOn = null,
                        countLabel = "",
                        headlineLabel = it.pdpa.message_title ?: "",
                        subTitleValue = "",
                        tncUrl = "",
                        validFrom = "",
                        validTo = "",
                        promoTab = "",
                        bodyLabel = it.pdpa.message_content ?: "",
                        promoPageCTAUrl = "",
                        promoPageCTACaption = "",
                        promoPageMobileCTAUrl = "",
                        businessType = ""
                    )
                    offers.add(offer)
                }
                if (it.notice != null && it.notice.hasNotice) {
                    // The notice card carries notice_count in validTo, defaulting to "0", with the
                    // nearest notice's short and long content as headline and body.
                    val offer = Offer(
                        id = "-2",
                        type = -2,
                        iconFileName = "",
                        iconUrl = "",
                        createdOn = null,
                        countLabel = "",
                        headlineLabel = it.notice.nearest?.shortContent ?: "",
                        subTitleValue = "",
                        tncUrl = "",
                        validFrom = "",
                        validTo = it.notice.notice_count ?: "0",
                        promoTab = "",
                        bodyLabel = it.notice.nearest?.longContent ?: "",
                        promoPageCTAUrl = "",
                        promoPageCTACaption = "",
                        promoPageMobileCTAUrl = "",
                        businessType = ""
                    )
                    offers.add(offer)
                }
                if (it.offers.isNullOrEmpty()){
                    // Fallback card with fixed English text and validTo "0", added only when there
                    // are no real offers to show.
                    val offer = Offer(
                        id = "-3",
                        type = -3,
                        iconFileName = "",
                        iconUrl = "",
                        createdOn = null,
                        countLabel = "",
                        headlineLabel = "We couldn't find any suitable offer for you",
                        subTitleValue = "",
                        tncUrl = "",
                        validFrom = "",
                        validTo = "0",
                        promoTab = "",
                        bodyLabel = "You may click below to check our promotion corner",
                        promoPageCTAUrl = "",
                        promoPageCTACaption = "",
                        promoPageMobileCTAUrl = "",
                        businessType = ""
                    )
                    offers.add(offer)
                } else {
                    // Real offers are appended after any pdpa or notice cards, keeping their
                    // response order.
                    offers.addAll(it.offers?.map { data -> mapper.toOffer(data) } ?: emptyList())
                }
                offers
            },
            errorMapper = FallbackErrorResultMapper
        )
}
