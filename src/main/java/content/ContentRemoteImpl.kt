/*
 * Implements RenmeLixRepository over a Retrofit service: each method hands the shared retrofit
 * instance and a contentService call to a network helper, usually with a lambda that reshapes the
 * response. Suspend methods return their results through handleFwdCallEither or handleCall, while
 * getDataSource and getLocalSource return flows from handleFwdCallAsFlow. Mapping lambdas replace
 * null fields with defaults, and timeslot mapping also derives a start time from each label.
 */
package content

import app.elretro.ContactUsFlow
import timber.log.Timber
import app.elretro.RenmeLixRepository
import app.api.RenmeLixApi
import co.obsatix.domain.models.contactus.RenmeLixTimeslot
import co.obsatix.domain.models.contactus.ProductLabel
import co.obsatix.domain.models.contactus.Timing
import com.belrelin.data.model.request.content.RenmeLixRequest
import com.belrelin.data.model.request.content.RenmeLixTimeslotRequestParam
import util.either.Either
import app.errors.AppException
import app.claim.mapper.ContentMapper
import network.handleCall
import network.handleFwdCallAsFlow
import network.handleFwdCallEither
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatterBuilder

internal class ContentRemoteImpl(
    private val retrofit: retrofit2.Retrofit,
    val contentService: RenmeLixApi,
    private val mapper: ContentMapper
) : RenmeLixRepository {

    override suspend fun fetchSubjects(): Either<AppException, List<String>> =
        handleFwdCallEither(
            retrofit,
            {
                contentService.getHolidays()
            },
            {
                // Keeps only each item's holidayDate, in the same order.
                it.map {
                    it.holidayDate
                }
            }
        )

    override fun getDataSource() =
        handleFwdCallAsFlow(retrofit) {
            contentService.getTerms()
        }


    /**
     * Uses the same helper as getDataSource, but wraps the flow in ContactUsFlow for callers.
     */
    override fun getLocalSource(): ContactUsFlow =
        ContactUsFlow(
            handleFwdCallAsFlow(retrofit) {
                contentService.getContactUs()
            }
        )

    override suspend fun fetchProductLabels(): Either<AppException, List<ProductLabel>> =
        handleFwdCallEither(
            retrofit,
            {
                contentService.getAllProductsForRenmeLix()
            },
            {
                // A null id or productName becomes an empty string, so each item still yields one
                // ProductLabel.
                it.map { data ->
                    ProductLabel(data.id ?: "", data.productName ?: "")
                }
            }
        )

    override suspend fun fetchMessage(): Either<AppException, String> =
        handleFwdCallEither(
            retrofit,
            {
                contentService.getChatbot()
            },
            {
                // The response becomes the success value unchanged.
                it
            }
        )

    override suspend fun fetchTimeslot(request: RenmeLixTimeslotRequestParam): Either<AppException, RenmeLixTimeslot> =
        handleFwdCallEither(
            retrofit,
            {
                contentService.getRenmeLixTimeslots(request)
            },
            {
                RenmeLixTimeslot(
                    it.timings.orEmpty().map { timing ->
                        // The first word of the label is parsed as an hour with an am/pm marker
                        val formatter = DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("ha").toFormatter()
                        Timing(
                            available = timing.available ?: false,
                            id = timing.id ?: 0,
                            label = timing.label.orEmpty(),
                            type = timing.type.orEmpty(),
                            startTime = try {
                                // For the label "9AM - 10AM" the token "9AM" gives 09:00, "12PM"
                                // gives 12:00 and "12AM" gives 00:00, and "9am" also works because
                                // case is ignored.
                                LocalTime.parse(timing.label?.split(" ")?.getOrNull(0), formatter)
                            } catch (e: Exception) {
                                Timber.e(e, "Error parsing time ${timing.label}")
                                null
                            }
                        )
                    }
                )
            }
        )

    /**
     * Uses handleCall instead, so the return type is whatever handleCall gives for
     * mapper.toMasterData's result.
     */
    override suspend fun sendRequest() =
        handleCall(
            retrofit,
            {
                contentService.getMasterData()
            },
            {
                mapper.toMasterData(it)
            }
        )

    override suspend fun submitRenmeLix(renmeLixRequest: RenmeLixRequest): Either<AppException, String> =
        handleFwdCallEither(
            retrofit,
            {
                contentService.requestRenmeLix(renmeLixRequest)
            },
            {
                it
            }
        )

}
