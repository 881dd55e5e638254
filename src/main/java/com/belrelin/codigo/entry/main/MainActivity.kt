/*
 * Hosts the app's five tab root screens under one FragNavController, keeps the bottom bar in step
 * with them, turns incoming links into navigation, and turns view model and app-wide events into
 * screens and dialogs. Links come from the launch intent, a later new intent, or the link kept in
 * deepLinkHelper's storage, and pass through handleDeepLink and then openDeepLink to a push or a
 * tab switch. MainEvent values reach eventSubscription, and GlobalEvents are collected only while
 * the activity is STARTED, which drives the session expiry dialogs. The intent data, the stored
 * link and mainViewModel.loggedWithCyber together decide whether a link is handled once or kept
 * for a replay after login. fragNavController and connectivityManager are created in onCreate, so
 * navigation before that does nothing, and the network callback is only registered between
 * onResume and onPause.
 */
package com.belrelin.codigo.entry.main

import alert.AlertDialogFragment
import analytics.Analytics
import analytics.InsureTabTracker
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import auth.AuthEventListener
import base.BackPressHandler
import base.BaseActivity
import base.BaseFragment
import base.BaseViewModel
import auth.biometric.permission.BiometricPermissionFragment
import app.consult.search.ConnectivityCallback
import app.consult.search.InAppEventHandler
import app.bravoza.BravoZaFragment
import com.zenvoto.Zenvoto
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.onboarding.LoginMethod
import com.belrelin.codigo.models.FwdError
import com.belrelin.codigo.work.SessionExtendDialogWorker
import com.belrelin.codigo.work.SessionExtendWorker
import com.belrelin.common.manager.ActionLayoutStyle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.microsoft.clarity.Clarity
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import app.util2.AndroidApiHelper
import consultation.ConsultationListener
import app.ui.timer.CountDownDialog
import app.cyber.redeem.CyberPayloadData
import app.cyber.redeem.CyberRedeemFragment
import app.databinding.BottomNavBinding
import di.appComponent
import app.ui.click.MessageDialog
import events.GlobalEvents
import app.ui.guest.GuestBottomSheet
import app.help.HelpFragment
import app.ui.AnalyticsTracker
import app.ui.PreferenceHolder
import app.ui.TopSheetPresenter
import app.home.HomeFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import joincall.JoinCallFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.onboarding.location.LocationPermissionFragment
import logging.AppLogger
import app.login.phone.PhoneNumberLoginFragment
import maintenance.MaintenanceFragment
import app.bravoza.state.MyBravoZaFragment
import app.navigation.Navigator
import notification.detail.NotificationDetailFragment
import app.notification.list.NotificationListFragment
import app.profile.ProfileFragment
import notification.setup.NotificationSetupFragment
import popup.PopupWindowHelper
import feature.products.pager.ProductPagerFragment
import app.webview.ProductDetailWebViewFragment
import promotion.PromotionsFragment
import app.searchdoctor.ui.SearchDoctorFragment
import app.consultation.viewmodel.SignupFragment
import app.session.SessionStorage
import travel.purchase.TravelProductPageFragment
import dialoghost.DialogHost
import ui.ProgressHelper
import appupdate.UpdateDialogFragment
import app.consult.VideoCallFragment

/**
 * Screens reach navigation, login and consultation changes through this one activity, because it
 * implements Navigator, FragNav's transaction listener, ConsultationListener and
 * AuthEventListener.
 */
class MainActivity : BaseActivity<MainEvent>(), Navigator, FragNavController.TransactionListener,
    ConsultationListener, AuthEventListener {

    /**
     * Assigned by setupBinding. onCreate reads bottomNavigation from it right after
     * super.onCreate, and reading a lateinit property before it is assigned throws, so the binding
     * must exist by then.
     */
    lateinit var binding: BottomNavBinding

    /**
     * Stays null until onCreate builds the controller. Every navigation call in this class goes
     * through ?., so a call made before then does nothing and throws nothing.
     */
    var fragNavController: FragNavController? = null

    @Inject
    lateinit var deepLinkHelper: PreferenceHolder

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var preferenceStorage: SessionStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var progressHelper: ProgressHelper

    /**
     * Built lazily through viewModelFactory. injectInto must therefore have filled the factory
     * before the first read, which is the progressHelper.bind call in onCreate.
     */
    val mainViewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * When an UrgentEvent arrives, any popup held here is dismissed first, whether or not the
     * event is urgent.
     */
    var popupWindowHelper: PopupWindowHelper? = null

    /**
     * Assigned in onCreate together with networkRequest and networkCallback. onResume registers
     * the callback and onPause unregisters it, so connectivity changes are only reported while the
     * activity is resumed.
     */
    lateinit var connectivityManager: ConnectivityManager

    lateinit var networkCallback: ConnectivityCallback

    /**
     * Matches networks that offer Wi-Fi or cellular transport.
     */
    lateinit var networkRequest: NetworkRequest

    /**
     * Holds the latest activity-scoped message dialog, so a new global event can dismiss the one
     * before it and onStop can close it.
     */
    var messageDialog: MessageDialog? = null

    /**
     * Shared with every AlertDialogFragment created here. dismiss() and currentDialog let a new
     * alert or a session expiry close the alert already on screen.
     */
    val dialogHost: DialogHost = DialogHost.instance

    /**
     * The list order fixes the tab indices: 0 HomeFragment, 1 ProductPagerFragment, 2
     * BravoZaFragment, 3 PromotionsFragment, 4 HelpFragment. onTabTransaction, the menu listener
     * and every switchTab call depend on this order. The list is built once, when onCreate hands
     * it to the controller.
     */
    private val pages: List<Fragment> by lazy {
        val page1 = HomeFragment()
        val page2 = ProductPagerFragment()
        val page3 = BravoZaFragment()
        val page4 = PromotionsFragment()
        val page5 = HelpFragment()
        listOf(page1, page2, page3, page4, page5)
    }

    // Shows a toast when a download has completed
    private val downloadReceiver = object : BroadcastReceiver() {
        // The intent is never read, so every DOWNLOAD_COMPLETE broadcast delivered to this
        // receiver shows the same toast, whatever was downloaded.
        override fun onReceive(ctxt: Context, intent: Intent) {
            Toast.makeText(ctxt, R.string.download_complete, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns false when there is no active network or it reports no capabilities. Otherwise it
     * returns true if the network has any one of the four listed transports, so an active network
     * with only other transports counts as unavailable.
     */
    fun isNetworkAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }

    /**
     * Routing depends only on the host; handleDeepLink has already checked the scheme. The first
     * matching branch wins. Three of the hosts come from string resources and the rest are
     * literals.
     */
    fun openDeepLink(uri: Uri) {
        val singpassHost = getString(R.string.host_singpass)
        val productHost = getString(R.string.host)
        val travelHost = getString(R.string.host_travel)
        val cyberHost = getString(R.string.host_cyber)
        val host = uri.host
        when {
            host == "notification" -> {
                val notificationId = uri.getQueryParameter("id")
                // A notification link needs a non-blank id query parameter. For example,
                // notification?id= with an empty value only logs a warning and opens nothing.
                if (notificationId != null && notificationId.isNotBlank()) {
                    val fragment = NotificationDetailFragment()
                    fragment.arguments = Bundle().apply {
                        putString("NOTIFICATION_ID", notificationId)
                    }
                    pushFragment(fragment, null)
                } else {
                    AppLogger.warning("Deeplink notiDetail: notiId is invalid")
                }
            }

            // The kept link and the intent data are cleared before anything is pushed, so neither
            // the STARTED replay nor onLoginSuccess runs the same redirect a second time. A
            // missing code or state is passed on as an empty string.
            host == singpassHost || host == "app.fwd.singpass" -> {
                deepLinkHelper.storage.clearDeepLink()
                intent.data = null
                AppLogger.tag("SingpassLogin")
                AppLogger.debug("redirected uri: $uri")
                val code = uri.getQueryParameter("code") ?: ""
                val state = uri.getQueryParameter("state") ?: ""
                // Pops the current tab's stack using Navigator's default arguments, so the login
                // screen is pushed close to the tab root. If the tab is already at its root,
                // popFragments returns without doing anything.
                popFragments()
                val fragment = PhoneNumberLoginFragment()
                fragment.arguments = Bundle().apply {
                    putString("extra_key_code", code)
                    putString("extra_key_state", state)
                }
                pushFragment(fragment, null)
            }

            host == cyberHost -> goToCyberPayment(uri)

            // A product-host link that carries policy_no is treated as a cyber payment link. For
            // example, ?policy_no=P1 goes to goToCyberPayment, and the same link without the
            // parameter opens the whole URI in the web view.
            host == productHost -> {
                val policyNumber = uri.getQueryParameter("policy_no")
                if (!policyNumber.isNullOrEmpty()) {
                    goToCyberPayment(uri)
                } else {
                    pushFragment(ProductDetailWebViewFragment.newInstance(uri.toString()), null)
                }
            }

            host == travelHost -> pushFragment(TravelProductPageFragment(), null)

            // The insured and offer/promotion hosts only switch tabs and push nothing.
            host == "insured" -> navigateToInsureTab()

            host == "offer" || host == "promotion" -> navigateToPromotionsTab()

            else -> {
                AppLogger.tag("Else")
                AppLogger.warning(uri.toString())
            }
        }
        // A cyber link opened with an access token sets loggedWithCyber, so the stored link and the
        // intent data are dropped here. Without a token the flag is false and the link is kept for
        // onLoginSuccess to replay. Any other link acts once: it is dropped too.
        if (mainViewModel.loggedWithCyber || host != cyberHost &&
            (host != productHost || uri.getQueryParameter("policy_no").isNullOrEmpty())) {
            // Because && binds tighter than ||, a product link with policy_no fails both parts of
            // the test when loggedWithCyber is false, so it is kept like a cyber link.
            // goToCyberPayment sets the flag on every call, so its value here always reflects this
            // link.
            deepLinkHelper.storage.clearDeepLink()
            intent.data = null
        }
    }

    override fun setupBinding() {
        // Inflates bottom_nav as the content view and keeps the binding that onCreate and
        // onFragmentTransaction use.
        binding = DataBindingUtil.setContentView(this, R.layout.bottom_nav)
    }

    override fun getViewModel(): BaseViewModel<MainEvent> {
        return mainViewModel
    }

    override fun injectInto() {
        appComponent(this).inject(this)
    }

    /**
     * Each event is logged at warning level before it is handled. Events that match no branch are
     * ignored.
     */
    override fun eventSubscription(event: MainEvent) {
        AppLogger.warning(event.toString())
        when (event) {
            is MainEvent.Error -> {
                // The OK action's lambda is empty, so the dialog only reports the error's title
                // and message.
                val dialog = AlertDialogFragment.newInstance(
                    dialogHost = dialogHost,
                    title = event.error.title,
                    message = event.error.message,
                    primaryAction = getString(R.string.errorOk) to {},
                )
                dialog.show(supportFragmentManager, "ErrorDialog")
            }

            is MainEvent.ForceUpdateEvent -> {
                // When no forced update is pending, the container is popped only if
                // UpdateDialogFragment is the screen on top, so an unrelated screen is never
                // popped. When an update is pending, a new update screen is pushed carrying the
                // title, message and URL.
                if (!event.updateAvailable) {
                    if (supportFragmentManager.findFragmentById(R.id.fragment_container) is UpdateDialogFragment) {
                        popFragment(null)
                    }
                    return
                }
                val fragment = UpdateDialogFragment()
                fragment.arguments = Bundle().apply {
                    putString("update_title", event.title)
                    putString("update_message", event.message)
                    putString("update_url", event.updateUrl)
                }
                pushFragment(fragment, null)
            }

            is MainEvent.NewUpdateEvent -> {
                // An optional update gets a dialog whose Update action opens updateUrl through
                // ACTION_VIEW, while Skip does nothing. When no update is available, whatever
                // dialog dialogHost holds is dismissed instead.
                if (event.updateAvailable) {
                    val updateAction = "Update" to {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.updateUrl)))
                    }
                    val skipAction = "Skip" to {}
                    AlertDialogFragment.newInstance(
                        dialogHost = dialogHost,
                        title = event.title,
                        message = event.message,
                        primaryAction = updateAction,
                        secondaryAction = skipAction,
                    ).show(supportFragmentManager, null)
                    return
                }
                dialogHost.dismiss()
            }

            is MainEvent.MaintenanceEvent -> {
                // Follows the same rule as ForceUpdateEvent. The maintenance screen is popped only
                // while it is on top, and it is pushed again each time maintenance mode is
                // reported on.
                if (!event.maintenanceMode) {
                    if (supportFragmentManager.findFragmentById(R.id.fragment_container) is MaintenanceFragment) {
                        popFragment(null)
                    }
                    return
                }
                val fragment = MaintenanceFragment()
                fragment.arguments = Bundle().apply {
                    putString("maintenance_title", event.title)
                    putString("maintenance_message", event.message)
                }
                pushFragment(fragment, null)
            }

            is MainEvent.UrgentEvent -> {
                popupWindowHelper?.dismiss()
                if (event.urgent) {
                    TopSheetPresenter.showTopSheet(this, event.title, event.message)
                }
            }

            is MainEvent.ConsultationBooked -> {
                // The active consultation is recorded before either screen opens. A call not yet
                // joined goes to the join screen, where missing provider details become empty
                // strings. A call already joined goes straight to VideoCallFragment.
                mainViewModel.setActiveConsultation(event.patientId, event.consultId)
                if (!event.hasJoinedCall) {
                    val provider = event.providerInfo
                    val providerName = provider?.providerName ?: ""
                    val providerClinic = provider?.providerClinic ?: ""
                    val providerImageUrl = provider?.providerImageUrl ?: ""
                    pushFragmentByClass(
                        JoinCallFragment::class.java,
                        bundle = JoinCallFragment.createArguments(
                            event.patientId,
                            event.consultId,
                            providerName,
                            providerClinic,
                            providerImageUrl
                        )
                    )
                    return
                }
                val fragment = VideoCallFragment()
                fragment.arguments = Bundle().apply {
                    putString("extra-patientId", event.patientId)
                    putString("extra-consultId", event.consultId)
                }
                pushFragment(fragment, null)
            }

            // IS_CONTINUE_SEARCH set to true tells the search screen to continue an earlier
            // search.
            MainEvent.ContinueSearchEvent -> {
                val fragment = SearchDoctorFragment()
                fragment.arguments = Bundle().apply {
                    putBoolean("IS_CONTINUE_SEARCH", true)
                }
                pushFragment(fragment, null)
            }

            is MainEvent.DocumentIsReady -> {
                // The dialog cannot be cancelled and has a single button, which runs
                // OpenVideoCallAction with this event. Its tag lets onDestroy find it and dismiss
                // it.
                val builder = MessageDialog.Builder()
                builder.title = getString(R.string.document_ready_title)
                builder.message = getString(R.string.document_ready_message)
                builder.cancelable = false
                builder.singleButton = true
                builder.positiveButton(getString(R.string.document_ready_action)) {
                    OpenVideoCallAction(this, event).invoke()
                }
                builder.build().show(supportFragmentManager, "DocumentReadyDialog")
            }

            MainEvent.NoCurrentConsultationEvent -> {
                val builder = MessageDialog.Builder()
                builder.title = getString(R.string.no_current_consultation_title)
                builder.message = getString(R.string.no_current_consultation_message)
                builder.cancelable = false
                builder.singleButton = true
                builder.positiveButton(getString(R.string.errorOk)) {}
                builder.build().show(supportFragmentManager, "NoCurrentConsultation")
            }

            // A logout event goes through the same session clearing and return to home as a
            // user-chosen logout.
            MainEvent.LogoutEvent -> signInsuredCheck()

            is MainEvent.GoToCyberRedeem -> {
                // The redeem screen receives the event's payload as a Serializable and records the
                // entry point as a notification.
                Analytics.track("View redemption page", "Entry point", "Notification")
                val fragment = CyberRedeemFragment()
                fragment.arguments = Bundle().apply {
                    putSerializable("extra-cyber-payload-data", event.payloadData)
                }
                pushFragment(fragment, null)
            }

            else -> Unit
        }
    }

    /**
     * Index 1 is the tab shown by the insureTab menu item. Like every other switchTab call here,
     * this does nothing while the controller is null.
     */
    fun navigateToInsureTab() {
        fragNavController?.switchTab(1)
    }

    fun navigateToPromotionsTab() {
        fragNavController?.switchTab(3)
    }

    /**
     * showInsureTab, openInsuredTab and onInsuranceTabSeeAllProductsClicked all end in
     * switchTab(1).
     */
    fun showInsureTab() = navigateToInsureTab()

    fun openInsuredTab() = navigateToInsureTab()

    /**
     * showPromotions, showPromotionsTab and openOfferTab all end in switchTab(3).
     */
    fun showPromotions() = navigateToPromotionsTab()

    /**
     * Shows or hides the bottom bar for the screen now on top, as after a transaction.
     */
    fun refreshNavigation() =
        onFragmentTransaction(fragNavController?.currentFrag, FragNavController.TransactionType.POP)

    fun showPromotionsTab() = navigateToPromotionsTab()

    fun openOfferTab() = navigateToPromotionsTab()

    // The home screen's top menu and policy actions.

    override fun onMainScreenInboxClicked() = pushFragmentByClass(NotificationListFragment::class.java)

    /**
     * The profile screen is pushed onto the current tab's stack, with no arguments.
     */
    override fun onInsuranceTabProfileClicked() = pushFragmentByClass(ProfileFragment::class.java)

    override fun onInsuranceTabSeeAllProductsClicked() = navigateToInsureTab()

    /**
     * Buying a held product again starts on the travel product page, where its quotes are offered
     * again.
     */
    override fun onInsuranceTabPolicyProductClicked(productId: String) = pushFragment(TravelProductPageFragment(), null)

    /**
     * A missing query parameter becomes an empty string. With an access token, loggedWithCyber is
     * set to true, and the redeem check runs only if policy_no, start_date, end_date and plan_cat
     * are all non-blank; product_code may be blank. For example, a link with no plan_cat emits an
     * Error event. Without a token, the flag is set to false and the guest login sheet opens, and
     * openDeepLink then keeps the link.
     */
    fun goToCyberPayment(uri: Uri) {
        AppLogger.tag("CyberRedeem")
        AppLogger.debug(uri.toString())
        val policyNumber = uri.getQueryParameter("policy_no").orEmpty()
        val startDate = uri.getQueryParameter("start_date").orEmpty()
        val endDate = uri.getQueryParameter("end_date").orEmpty()
        val productCode = uri.getQueryParameter("product_code").orEmpty()
        val planCat = uri.getQueryParameter("plan_cat").orEmpty()
        if (mainViewModel.preferenceStorage.hasAccessToken()) {
            val cyberPayload = CyberPayloadData(
                policyNumber = policyNumber,
                planCat = planCat,
                startDate = startDate,
                endDate = endDate,
                productCode = productCode
            )
            with(mainViewModel) {
                loggedWithCyber = true
                if (cyberPayload.policyNumber.isNotBlank() && cyberPayload.startDate.isNotBlank() &&
                    cyberPayload.endDate.isNotBlank() && cyberPayload.planCat.isNotBlank()
                )
                    checkRedeemablePayload(cyberPayload)
                else emit(MainEvent.Error(FwdError("Empty payloads", "Empty payloads")))
            }
        } else {
            mainViewModel.apply {
                loggedWithCyber = false
            }
            showGuestLoginSheet()
        }
    }

    /**
     * The work runs in a coroutine, so the caller returns before any navigation happens. A null
     * uri does nothing. Any non-null uri clears the logged-out flag first, even one that is then
     * rejected.
     */
    fun handleDeepLink(uri: Uri?) {
        lifecycleScope.launch {
            if (uri != null) {
                preferenceStorage.setLoggedOut(false)
                // A link is accepted when its scheme equals the app scheme resource, or when it is
                // https on the product host.
                if (getString(R.string.scheme) == uri.scheme || (uri.scheme == "https" && uri.host == getString(R.string.host))) {
                    openDeepLink(uri)
                } else {
                    AppLogger.tag("Singpass")
                    AppLogger.warning(uri.toString())
                    AppLogger.warning("Abnormal incoming scheme ${uri.scheme}")

                    // Opens a notification that was stored before the app was brought to front
                    val notification = preferenceStorage.getPendingNotification()
                    // The pending notification is looked at only when the incoming link is
                    // rejected. It opens only if its title is non-empty and is cleared after it is
                    // pushed, so it opens at most once.
                    notification?.let {
                        if (it.title != "") {
                            val fragment = NotificationDetailFragment()
                            val bundle = Bundle().apply {
                                putString("NOTIFICATION_ID", notification.id)
                                putSerializable("FWD_NOTIFICATION", notification)
                            }
                            fragment.arguments = bundle
                            pushFragment(fragment, null)
                            preferenceStorage.clearPendingNotification()
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the stored session and marks the user logged out before navigating. The first
     * clearStack empties the tab the user was on and the second empties home's stack after the
     * switch, so both tabs end at their roots.
     */
    fun signInsuredCheck() {
        mainViewModel.preferenceStorage.let { holder ->
            holder.clearSession()

            holder.setLoggedOut(true)
        }

        fragNavController?.clearStack()
        fragNavController?.switchTab(0)
        fragNavController?.clearStack()
    }

    /**
     * Login pushes the phone login screen. Sign up pushes SignupFragment and tells it to return
     * home when its primary action dismisses it. Each action first logs its own analytics event.
     */
    fun showGuestLoginSheet() {
        val modal = GuestBottomSheet()
        modal.primaryAction = {
            analytics.tracker.logEvent(null, "home_login_login")
            pushFragmentByClass(PhoneNumberLoginFragment::class.java)
        }
        modal.secondaryAction = {
            analytics.tracker.logEvent(null, "home_login_sign_up_insured")
            val signupFragment = SignupFragment()
            signupFragment.onPrimaryDismiss = { goToHome() }
            pushFragment(signupFragment, null)
        }
        modal.show(supportFragmentManager, GuestBottomSheet::class.java.name)
    }

    /**
     * Clearing before the switch sends the tab being left back to its root. The fragment is then
     * pushed onto the new tab's stack.
     */
    override fun switchTabAndPush(index: Int, fragment: BaseFragment) {
        fragNavController?.clearStack()
        fragNavController?.switchTab(index)
        pushFragment(fragment, null)
    }

    /**
     * The session expiry value is used directly as the delay in milliseconds. Work with the same
     * tag is cancelled before enqueueing, so at most one dialog worker is waiting. The activity
     * then returns home and replays the intent data or the stored link, so a cyber link kept
     * earlier for lack of a token is handled now that a token exists.
     */
    override fun onLoginSuccess(loginMethod: LoginMethod) {
        mainViewModel.onLoginSuccess()

        Analytics.track("Log in successfully", "Login method", loginMethod.value)

        // Schedules the dialog that offers to extend the session
        val timeStamp = mainViewModel.getSessionExpiryTimeUseCase.getSessionExpiryMillis()
        val extendSessionJob =
            OneTimeWorkRequestBuilder<SessionExtendDialogWorker>()
                .setInitialDelay(timeStamp, TimeUnit.MILLISECONDS)
                .addTag("SessionExtendDialogWorker")
                .build()

        WorkManager.getInstance(this).cancelAllWorkByTag("SessionExtendDialogWorker")
        WorkManager.getInstance(this)
            .enqueue(extendSessionJob)
            .state
            .observeForever {
                AppLogger.info("session extend dialog worker operation state: $it")
            }

        fragNavController?.clearStack()
        fragNavController?.switchTab(0)

        val data = intent?.data ?: Uri.parse(deepLinkHelper.storage.deepLink)
        handleDeepLink(data)
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        // Index 1 maps to the insureTab menu item, and any index outside 0 to 4 throws.
        val itemId = when (index) {
            0 -> R.id.homeTab
            1 -> R.id.insureTab
            2 -> R.id.documentTab
            3 -> R.id.promotionsTab
            4 -> R.id.helpTab
            else -> throw IllegalStateException("Unknown index $index for bottom nav ")
        }
        // Keeps the bottom bar's selection in step when the tab is changed in code rather than by
        // a tap.
        binding.bottomNavigation.selectedItemId = itemId
        when (index) {
            1 -> {
                // The first selection happens on start up and is not tracked
                if (InsureTabTracker.hasOpened) {
                    Clarity.sendCustomEvent("Insure on tap")
                }
                InsureTabTracker.hasOpened = true
            }

            3 -> Clarity.sendCustomEvent("Promotions on tap")
            4 -> Clarity.sendCustomEvent("Help on tap")
        }
    }

    /**
     * The bottom bar is visible only while a tab root screen, or MyBravoZaFragment, is on top. Any
     * pushed screen hides it.
     */
    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        // The transaction type is never read. A null fragment hides the bar.
        binding.let { it ->
            it.bottomNavigation.visibility =
                if (fragment is HomeFragment ||
                    fragment is ProductPagerFragment ||
                    fragment is BravoZaFragment ||
                    fragment is MyBravoZaFragment ||
                    fragment is PromotionsFragment ||
                    fragment is HelpFragment
                ) View.VISIBLE else View.GONE
        }
    }

    /**
     * Same steps as backToHome. Only the tab being left is cleared, and home keeps its stack.
     */
    override fun goToHome() {
        fragNavController?.clearStack()
        fragNavController?.switchTab(0)
    }

    override fun openLocationPermission() {
        pushFragment(LocationPermissionFragment(), null)
    }

    /**
     * Shared elements turn on reordering so transitions can run. With null, the default options
     * are used.
     */
    override fun pushFragment(fragment: Fragment, sharedElements: List<Pair<View, String>>?) {
        val builder = FragNavTransactionOptions.newBuilder()
        if (sharedElements != null) {
            builder.allowReordering(true)
            sharedElements.forEach {
                builder.addSharedElement(it)
            }
        }
        fragNavController?.pushFragment(fragment, builder.build())
    }

    /**
     * Replaces the screen on top instead of pushing, so back does not return to the screen it
     * replaced.
     */
    override fun openBiometricPermission() {
        replaceFragment(BiometricPermissionFragment(), null)
    }

    /**
     * Creates the screen by reflection, so the class needs a public no-argument constructor. A
     * null bundle leaves the arguments null.
     */
    override fun <T : Fragment> pushFragmentByClass(
        clazz: Class<T>, sharedElements: List<Pair<View, String>>?,
        bundle: Bundle?
    ) {
        val instance = clazz.newInstance()
        instance.arguments = bundle
        pushFragment(instance, sharedElements)
    }

    /**
     * Follows the same reflection rule as pushFragmentByClass, but swaps out the screen on top
     * instead of pushing.
     */
    override fun <T : Fragment> replaceFragmentByClass(
        clazz: Class<T>,
        sharedElements: List<Pair<View, String>>?,
        bundle: Bundle?
    ) {
        val instance = clazz.newInstance()
        instance.arguments = bundle
        replaceFragment(instance, sharedElements)
    }

    override fun onConsultationCleared() {
        mainViewModel.clearActiveConsultation()
    }

    override fun cancelConsultRequest(patientId: String, consultId: String) {
        mainViewModel.cancelConsultRequest(patientId, consultId)
    }

    override fun replaceFragment(fragmentToReplace: Fragment, sharedElements: List<Pair<View, String>>?) {
        val builder = FragNavTransactionOptions.newBuilder()

        if (sharedElements != null) {
            builder.allowReordering(true)
            sharedElements.forEach {
                builder.addSharedElement(it)
            }
        }

        fragNavController?.replaceFragment(fragmentToReplace, builder.build())
    }

    /**
     * Does nothing at a tab root. When shared elements are given, reordering is turned off, the
     * opposite of pushFragment.
     */
    override fun popFragments(depth: Int, sharedElements: List<Pair<View, String>>?) {
        if (fragNavController?.isRootFragment == true) return
        val builder = FragNavTransactionOptions.newBuilder()
        if (sharedElements != null) {
            builder.allowReordering(false)
            sharedElements.forEach {
                builder.addSharedElement(it)
            }
        }
        fragNavController?.popFragments(depth, builder.build())
    }

    /**
     * Follows the same rules as popFragments, with the depth fixed at 1.
     */
    override fun popFragment(sharedElements: List<Pair<View, String>>?) {
        if (fragNavController?.isRootFragment == true) return
        val builder = FragNavTransactionOptions.newBuilder()
        if (sharedElements != null) {
            builder.allowReordering(false)
            sharedElements.forEach {
                builder.addSharedElement(it)
            }
        }
        fragNavController?.popFragments(1, builder.build())
    }

    /**
     * Off a root screen, a BackPressHandler on top may consume back; otherwise one screen is
     * popped. At a root, back leaves through the system only on home; any other tab switches to
     * home. With no controller, the system handles back.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (fragNavController?.isRootFragment == false) {
            if (fragment is BackPressHandler)
                if (fragment.handleBackPress())
                    return
            fragNavController?.popFragment()
        } else {
            if (fragNavController?.isRootFragment == true) {
                if (fragNavController?.currentStackIndex == 0) {
                    super.onBackPressed()
                } else {
                    fragNavController?.switchTab(0)
                }
            } else
                super.onBackPressed()
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts listening for an incoming SMS; both result listeners are empty.
        SmsRetriever.getClient(this).startSmsRetriever()
            .addOnSuccessListener { }
            .addOnFailureListener { }

        // Ties the progress display to the view model's loading state. This is the first read of
        // mainViewModel, which is where it gets built.
        progressHelper.bind(this, mainViewModel.loading)

        // Removes the documents item from the menu. If that throws, the whole menu is swapped for
        // the no-documents menu, so the item is absent either way.
        try {
            binding.bottomNavigation.menu.removeItem(R.id.documentTab)
        } catch (e: Exception) {
            AppLogger.error(e)
            binding.bottomNavigation.menu.clear()
            binding.bottomNavigation.inflateMenu(R.menu.bottom_menu_navigation_no_documents)
        }

        binding.lifecycleOwner = this

        // The controller must exist, have its listener set and have its root screens assigned
        // before initialize. initialize(0, savedInstanceState) either starts on home or restores
        // the saved stacks.
        val controller = FragNavController(supportFragmentManager, R.id.fragment_container)
        fragNavController = controller
        controller.transactionListener = this
        controller.rootFragments = pages
        controller.initialize(0, savedInstanceState)

        with(binding.bottomNavigation) {
            itemIconTintList = null
            // Tapping the tab already selected empties that tab's stack back to its root.
            setOnNavigationItemReselectedListener {
                fragNavController?.clearStack()
            }
            setOnNavigationItemSelectedListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.homeTab -> fragNavController?.switchTab(0)
                    R.id.insureTab -> fragNavController?.switchTab(1)
                    R.id.documentTab -> fragNavController?.switchTab(2)
                    R.id.promotionsTab -> fragNavController?.switchTab(3)
                    R.id.helpTab -> fragNavController?.switchTab(4)
                }
                // Returning true makes the tapped item show as selected.
                true
            }
        }

        // Reacts to app wide session and error events while the activity is started
        lifecycleScope.launch {
            // The collector runs only while the activity is STARTED and restarts on each new
            // start. With collectLatest, a newer event cancels the handling of an earlier one if
            // that handling is still suspended.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalEvents.eventFlow.collectLatest { event ->
                    if (event is GlobalEvents.Event.SessionExpiring) {
                        // Showing a DialogFragment after the state has been saved throws, so the
                        // event is dropped in that case. It is also dropped when there is no
                        // access token to extend.
                        if (supportFragmentManager.isStateSaved) return@collectLatest
                        if (!mainViewModel.preferenceStorage.hasAccessToken()) return@collectLatest
                        // Logout and timeout both cancel all WorkManager work, including the
                        // scheduled dialog worker, before clearing the session.
                        val logoutAction = getString(R.string.logout) to { dialog: DialogFragment ->
                            WorkManager.getInstance(this@MainActivity).cancelAllWork()
                            signInsuredCheck()
                            dialog.dismiss()
                        }
                        val extendAction = getString(R.string.extend_session) to { dialog: DialogFragment ->
                            val extendSessionJob = OneTimeWorkRequestBuilder<SessionExtendWorker>()
                                .addTag("SessionExtendWorker")
                                .build()
                            // Cancelling by tag first means a second extension request replaces
                            // any pending one.
                            WorkManager.getInstance(this@MainActivity).cancelAllWorkByTag("SessionExtendWorker")
                            WorkManager.getInstance(this@MainActivity)
                                .enqueue(extendSessionJob)
                                .state
                                .observeForever { }
                            dialog.dismiss()
                        }
                        val onTimeout = { dialog: DialogFragment ->
                            WorkManager.getInstance(this@MainActivity).cancelAllWork()
                            signInsuredCheck()
                            dialog.dismiss()
                        }
                        val config = CountDownDialog.Param(
                            R.string.session_expiring_title,
                            90L,
                            logoutAction,
                            extendAction,
                            onTimeout
                        )
                        val countDownDialog = CountDownDialog(config)
                        countDownDialog.isCancelable = false
                        countDownDialog.show(supportFragmentManager, "FWDCountDownDialog")
                    } else if (event is GlobalEvents.Event.SessionExpired) {
                        if (supportFragmentManager.isStateSaved) return@collectLatest
                        // The current alert is dismissed with state loss allowed, and the
                        // reference is dropped so a later dismiss does not act on it.
                        dialogHost.currentDialog?.dismissAllowingStateLoss()
                        dialogHost.currentDialog = null
                        // A user who is not logged in gets no dialog; the session is cleared and
                        // marked logged out silently. A logged-in user gets a dialog, and both of
                        // its actions clear the session, while login again also opens the guest
                        // sheet.
                        if (!preferenceStorage.isLoggedIn()) {
                            val storage = mainViewModel.preferenceStorage
                            storage.clearSession()
                            storage.setLoggedOut(true)
                        } else {
                            val title = getString(R.string.session_expired_title)
                            val message = getString(R.string.session_expired_message)
                            val loginAction = getString(R.string.login_again) to {
                                signInsuredCheck()
                                showGuestLoginSheet()
                            }
                            val closeAction = getString(R.string.close) to {
                                signInsuredCheck()
                            }
                            AlertDialogFragment.newInstance(
                                dialogHost = dialogHost,
                                title = title,
                                message = message,
                                actionStyle = ActionLayoutStyle.VERTICAL,
                                primaryAction = loginAction,
                                secondaryAction = closeAction,
                            ).show(supportFragmentManager, null)
                        }
                    } else if (event.isCustomHandled) {
                        TopSheetPresenter.handleEvent(this@MainActivity, lifecycleScope, event)
                    } else if (event.isActivityScoped) {
                        // Only one activity-scoped dialog is kept. The previous one is dismissed,
                        // and the new one is stored so that onStop can close it.
                        messageDialog?.dismiss()
                        val builder = MessageDialog.Builder()
                        builder.title(event.title)
                        builder.message(event.message)
                        builder.singleButton = true
                        builder.positiveButton(getString(R.string.errorOk)) {}
                        val dialog = builder.build()
                        messageDialog = dialog
                        dialog.show(supportFragmentManager, "ActivityScopeDialog")
                    } else {
                        // For any other event, the alert dialogHost holds is dismissed, and a new
                        // one is shown only while the state is not yet saved.
                        dialogHost.dismiss()
                        if (!supportFragmentManager.isStateSaved) {
                            AlertDialogFragment.newInstance(
                                dialogHost = dialogHost,
                                title = event.title,
                                message = event.message,
                                primaryAction = getString(R.string.errorOk) to {},
                            ).show(supportFragmentManager, null)
                        }
                    }
                }
            }
        }

        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        networkCallback = ConnectivityCallback(this)
        // Polling starts once per activity creation, after the view model has been built.
        mainViewModel.startPolling()

        val intentFilter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
        AndroidApiHelper.registerExportedReceiver(this, downloadReceiver, intentFilter)

        Zenvoto.inApp
            .setEventHandler(InAppEventHandler(this))

        // After a one-second delay, each entry into STARTED replays the intent data or the stored
        // link. A link that openDeepLink keeps, such as a cyber link opened without a token, is
        // therefore handled again each time the activity returns to the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                delay(1000)
                val data = intent.data ?: Uri.parse(deepLinkHelper.storage.deepLink)
                handleDeepLink(data)
            }
        }
    }

    /**
     * The controller's stacks are saved so that initialize in onCreate can restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController?.onSaveInstanceState(outState)
    }

    /**
     * The active consultation is cleared first. The view model takes consultId before patientId,
     * the reverse of this method's parameter order.
     */
    override fun onConsultationStarted(patientId: String, consultId: String) {
        mainViewModel.clearActiveConsultation()
        mainViewModel.onConsultationStarted(consultId, patientId)
    }

    /**
     * Clears the active consultation the same way before reporting the end, again passing
     * consultId first.
     */
    override fun onConsultationEnded(patientId: String, consultId: String) {
        mainViewModel.clearActiveConsultation()
        mainViewModel.onConsultationEnded(consultId, patientId)
    }

    override fun openNotificationSetup(sharedElements: List<Pair<View, String>>?) {
        pushFragment(NotificationSetupFragment(), sharedElements)
    }

    /**
     * arg is not read; the login screen is always pushed without arguments.
     */
    override fun openLogin(arg: Any?) {
        pushFragmentByClass(PhoneNumberLoginFragment::class.java)
    }

    override fun onLoginCancelled() {
    }

    override fun onLogout(forceLogout: Boolean) {
    }

    override fun backToHome() {
        fragNavController?.clearStack()
        fragNavController?.switchTab(0)
    }

    override fun clearStack() {
        fragNavController?.clearStack()
    }

    /**
     * Records the chosen consultation as the active one, as a ConsultationBooked event does.
     */
    override fun onConsultationSelected(patientId: String, consultId: String) {
        mainViewModel.setActiveConsultation(patientId, consultId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes only to the current tab's top screen.
        fragNavController?.currentFrag?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        (supportFragmentManager.findFragmentByTag("DocumentReadyDialog") as? MessageDialog)?.dismiss()
        (supportFragmentManager.findFragmentByTag("NoCurrentConsultation") as? MessageDialog)?.dismiss()
        // The two tagged consultation dialogs are dismissed before the activity is torn down.
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The STARTED replay, onLoginSuccess and openDeepLink's clearing read the activity's
        // intent, so the new link takes the launch link's place.
        setIntent(intent)
        if (intent != null) {
            // Zenvoto receives every non-null new intent before deep link handling.
            Zenvoto.trackDeepLink(this, intent)
        }
        // After an 800 ms delay, the new link is handled, or the stored link when the new intent
        // has no data.
        lifecycleScope.launch {
            delay(800)
            val data = intent?.data ?: Uri.parse(deepLinkHelper.storage.deepLink)
            handleDeepLink(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on every resume and is undone in onPause, so the callback is never
        // registered twice.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onPause() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The activity-scoped dialog is closed and its reference dropped, so the next event starts
        // without one.
        messageDialog?.dismiss()
        messageDialog = null
    }
}
