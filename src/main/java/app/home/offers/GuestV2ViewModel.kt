/*
 * Builds the guest home screen state. Construction starts separate coroutines that load offers,
 * the first offer bottom, header content and a new-notification flag. Each one merges its result
 * into one shared state flow. Every write goes through update and copies current.data, so a load
 * changes only its own fields and keeps what the others have written. getReferralUrl and
 * refreshNotification are on-demand calls: the first sends a one-time event, and the second runs
 * the notification use case's refresh.
 */
package app.home.offers

import androidx.lifecycle.viewModelScope
import app.api2.ContactUsService
import app.api2.FirebaseService
import app.api2.PromotionApi
import app.base.BaseViewModel
import app.notification.HasNewNotificationUseCase
import app.session.SessionStorage
import app.ui.guest.GuestScreenState
import app.ui.guest.ReferralEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import promotion.PromotionItem
import timber.log.Timber

class GuestV2ViewModel(
    private val promoRepository: PromotionApi,
    private val contentRepository: ContactUsService,
    val preferenceStorage: SessionStorage,
    val firebaseRepository: FirebaseService,
    private val hasNewNotification: HasNewNotificationUseCase
) : BaseViewModel<ReferralEvent>() {

    /**
     * Mutable holder written by every loader. The screen should read the read-only state view
     * below.
     */
    val uiState = MutableStateFlow(GuestScreenState())
    val state = uiState.asStateFlow()

    /**
     * These launches run concurrently in viewModelScope, so their results can land in any order.
     * Each one touches distinct fields, which keeps the order from mattering.
     */
    init {
        viewModelScope.launch {
            // Marks loading before the offers request, so the screen can show progress until
            // either branch below clears it.
            uiState.update { current ->
                val data = current.data
                current.withData(
                    data.copy(
                        loading = true,
                    )
                )
            }

            // fold takes the failure handler first and the success handler second.
            promoRepository.getOffers().fold(
                { error ->
                    uiState.update { current ->
                        val data = current.data
                        // On failure, offers are emptied and isError is set. Stale offers are not
                        // kept alongside the error flag.
                        current.withData(
                            data.copy(
                                loading = false,
                                offers = emptyList(),
                                isError = true,
                            )
                        )
                    }
                },
                {
                    uiState.update { current ->
                        val data = current.data
                        current.withData(
                            data.copy(
                                loading = false,
                                offers = it.map { offer -> PromotionItem.OfferItem(offer) },
                                isError = false,
                            )
                        )
                    }
                }
            )
        }

        viewModelScope.launch {
            promoRepository.getOfferBottoms().fold(
                { error ->
                    Timber.e(error)
                },
                {
                    // Only the first offer bottom is used. An empty list leaves offersBottom at
                    // its previous value.
                    it.firstOrNull()?.let { offerBottom ->
                        Timber.e(offerBottom.defineText)

                        uiState.update { current ->
                            val data = current.data
                            current.withData(
                                data.copy(
                                    offersBottom = offerBottom,
                                )
                            )
                        }
                    }
                }
            )
        }

        viewModelScope.launch {
            // A failure is ignored, so title and contentImgURL keep their defaults.
            contentRepository.getMasterData().fold(
                {},
                {
                    uiState.update { current ->
                        val data = current.data
                        current.withData(
                            data.copy(
                                title = it.homePageHeaderTitle,
                                contentImgURL = it.homePageHeaderBackground,
                            )
                        )
                    }
                }
            )
        }

        // Sets the use case's error callback to a logging lambda.
        hasNewNotification.error = {
            Timber.tag("NotificationTag")
            Timber.e("$it")
        }

        viewModelScope.launch {
            hasNewNotification.notificationRepository.observeHasNewNotification().collect {
                // Timber.tag applies only to the next log call, so the tag reaches only the
                // Timber.d line.
                Timber.tag("NotificationTag")
                Timber.d("$it")
                // Each emitted value replaces hasNewNotifications, so the flag follows the latest
                // emission.
                uiState.update { current ->
                    val data = current.data
                    current.withData(
                        data.copy(
                            hasNewNotifications = it,
                        )
                    )
                }
            }
        }

        viewModelScope.launch {
            checkFirebaseMasterData()
        }
    }

    fun getReferralUrl() {
        viewModelScope.launch {
            // A failed lookup sends no event, so the caller gets no signal for it.
            contentRepository.getContactPhone().fold(
                {},
                {
                    sendEvent(ReferralEvent.GetReferralUrl(it))
                }
            )
        }
    }

    fun refreshNotification() {
        viewModelScope.launch {
            hasNewNotification.refresh()
        }
    }
}
