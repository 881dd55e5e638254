/*
 * Runs the pre-login flow in one fragment container: a splash fragment first, then the
 * walkthrough, start, login and permission screens, and finally MainActivity in a fresh task.
 * Navigation requests from fragments arrive through the overridden navigator and auth callbacks,
 * and all of them end in addFragment, which stacks a screen that back can undo, or
 * replaceFragment, which leaves no back stack entry. View model events drive the update and
 * maintenance screens, and GlobalEvents collected while started show top sheets or bottom dialogs.
 * One DialogHost holds the current bottom dialog, and the network callback registered in onCreate
 * is released in onDestroy.
 */
package com.belrelin.codigo.entry.initial

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import appupdate.UpdateDialogFragment
import auth.AuthEventListener
import base.BackPressHandler
import base.BaseActivity
import base.BaseViewModel
import base.InputHolder
import auth.biometric.permission.BiometricPermissionFragment
import bottomdialog.BottomDialog
import com.zenvoto.Zenvoto
import com.belrelin.codigo.R
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.feature.onboarding.LoginMethod
import com.belrelin.codigo.work.SessionExtendDialogWorker
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.databinding.FrameContentBinding
import di.getActivityAppComponent
import dialoghost.DialogHost
import events.GlobalEvents
import app.initial.ConnectivityListener
import initial.EmarsysEventHandler
import app.initial.InitialViewModel
import app.initial.NoOpAction
import initial.StartSmsFailureHandler
import app.initial.StartSmsSuccessHandler
import app.initial.WindowInsetsHelper.disableDecorFitsSystemWindows
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.onboarding.location.LocationPermissionFragment
import logging.AppLogger
import maintenance.MaintenanceFragment
import app.navigation.Navigator
import notification.setup.NotificationSetupFragment
import app.login.phone.PhoneNumberLoginFragment
import app.consultation.viewmodel.SignupFragment
import app.splash.SplashFragment
import app.auth.result.StartFragment
import app.session.SessionStorage
import app.ui.TopSheetPresenter
import app.ui.preferences.WalkthroughFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Every screen change targets R.id.fragmentContainer, so "current screen" checks elsewhere in this
 * class read findFragmentById on that id.
 */
class InitialActivity : BaseActivity<InitialEvent>(), Navigator, AuthEventListener {

    private lateinit var binding: FrameContentBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is only used when the view model is first accessed, so injectDependencies must
     * have run by then.
     */
    private val viewModel: InitialViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var preferenceStorage: SessionStorage

    override fun getViewModel(): BaseViewModel<InitialEvent> = viewModel
    override fun injectDependencies() {
        getActivityAppComponent().inject(this)
    }

    // hold current loading fragment

    private val loadingDialogHolder = DialogHost.getInstance()

    /**
     * Updates and maintenance are shown as screens on the back stack, so a later "not available"
     * event can remove them with a single pop.
     */
    override fun handleEvent(event: InitialEvent) {
        when (event) {
            is InitialEvent.ForceUpdateEvent -> {
                if (event.updateAvailable) {
                    val dialogFragment = UpdateDialogFragment()
                    dialogFragment.arguments = Bundle().apply {
                        putString("update_title", event.title)
                        putString("update_message", event.message)
                        putString("update_url", event.updateUrl)
                    }
                    addFragment(dialogFragment, null)
                } else {
                    // The screen is popped only when it is the top fragment, so the pop cannot
                    // remove an unrelated screen that the user has opened above it.
                    if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is UpdateDialogFragment) popBackStack(null)
                }
            }

            is InitialEvent.NewUpdateEvent -> {
                // Shows an optional update as a bottom dialog held by the shared DialogHost, with
                // "Skip" doing nothing, so a later false event can dismiss it through the same
                // holder.
                if (event.updateAvailable) {
                    val action = UpdateLinkAction(event, this)
                    BottomDialog.create(
                        dialogHost = loadingDialogHolder,
                        title = event.title,
                        message = event.message,
                        leftAction = "Update" to action,
                        rightAction = "Skip" to NoOpAction,
                    ).show(supportFragmentManager, null)
                } else {
                    // Dismissing the shared holder closes whichever bottom dialog it currently
                    // holds, even one that came from a global event.
                    loadingDialogHolder.dismiss()
                }
            }
            is InitialEvent.MaintenanceEvent -> {
                if (event.maintenanceMode) {
                    val dialogFragment = MaintenanceFragment()
                    dialogFragment.arguments = Bundle().apply {
                        putString("maintenance_title", event.title)
                        putString("maintenance_message", event.message)
                    }
                    addFragment(dialogFragment, null)
                } else {
                    // This follows the same top-of-container check as the force update case, so
                    // the maintenance screen is removed only when it is the one showing.
                    if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MaintenanceFragment) popBackStack(null)
                }
            }

            is InitialEvent.UrgentEvent -> {
            }
        }
    }

    override fun setupBinding() {
        setContentView(R.layout.frame_content)
        binding = DataBindingUtil.setContentView(this, R.layout.frame_content)
    }

    /**
     * Replacing the fragment means back does not return to the splash or walkthrough underneath;
     * the flag is passed to StartFragment as "showLogin".
     */
    private fun showLoginFragment(cancellable: Boolean) {
        replaceFragment(
            StartFragment().apply { arguments = bundleOf("showLogin" to cancellable) },
            null,
        )
    }

    override fun navigate(fragmentId: Int, fragment: InputHolder) {
    }

    /**
     * Assumes setupBinding has already run from the base class, because binding is lateinit and is
     * read immediately after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // The result is null only when the intent has no extras; extras without the key give
        // false, and no extras also ends as false below.
        val skipSplash = intent.extras?.getBoolean("skipSplash")
        // On recreation the FragmentManager restores the existing splash or later screens, so
        // adding the splash again would stack a duplicate.
        if (savedInstanceState == null) {
            val cancellable = if (skipSplash != null) {
                skipSplash
            } else {
                false
            }
            // Only whether the deep link token exists is logged, never its value.
            val token: String? = intent?.data?.getQueryParameter("token")
            AppLogger.e("token present: ${token != null}")
            val splashFragment = SplashFragment().apply{ arguments = Bundle().apply {
                putBoolean("skipSplash",cancellable)
                putString("activationAccountToken",token)
            } }
            // commitNow places the splash synchronously and without a back stack entry, so back on
            // the splash falls through to finishing the activity.
            supportFragmentManager.commitNow {
                add(R.id.fragmentContainer, splashFragment)
            }
        }
        lifecycleScope.launch {
            // use lifecycle to auto handle coroutine
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops this collection when the activity stops and restarts it
                // on start, and collectLatest drops an unfinished handler when a newer event
                // arrives.
                GlobalEvents.eventFlow.collectLatest { event ->
                    if (event !is GlobalEvents.Event.Handled && event !is GlobalEvents.Event.Empty) {
                        if (event.showWithTopSheet) {
                            TopSheetPresenter.show(
                                this@InitialActivity,
                                lifecycleScope,
                                event,
                            )
                        } else {
                            // The previous bottom dialog is dismissed first, so the holder keeps
                            // at most one global-event dialog at a time.
                            loadingDialogHolder.dismiss()
                            // Showing a DialogFragment after onSaveInstanceState throws an
                            // IllegalStateException, so the event is skipped rather than shown in
                            // that state.
                            if (!supportFragmentManager.isStateSaved) {
                                BottomDialog.create(
                                    dialogHost = loadingDialogHolder,
                                    title = event.title,
                                    message = event.msg,
                                    leftAction = getString(R.string.ok) to { },
                                ).show(supportFragmentManager, null)
                            }
                        }
                    }
                }
            }
        }

        // The retriever is started here on every onCreate, with the success and failure handlers
        // receiving the task result.
        SmsRetriever
            .getClient(this)
            .startSmsRetriever()
            .addOnSuccessListener(
                StartSmsSuccessHandler,
            ).addOnFailureListener(StartSmsFailureHandler())

        // The callback is registered once per onCreate and balanced by the unregister in
        // onDestroy.
        setupNetworkCallback()
        viewModel.setPushToken()
        Zenvoto.getInApp().setEventHandler(EmarsysEventHandler(this))
    }

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityListener
    private lateinit var networkRequest: NetworkRequest
    var networkCheckTime = 0L

    /**
     * Builds a request that accepts networks with either a Wi-Fi or a cellular transport, because
     * multiple transport types in one request match any of them.
     */
    private fun setupNetworkCallback() {
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkRequest =
            NetworkRequest
                .Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()
        networkCallback = ConnectivityListener(this)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun openLocationPermission() {
        addFragment(LocationPermissionFragment(), null)
    }

    override fun openBiometricPermission() {
        replaceFragment(BiometricPermissionFragment(), null)
    }

    override fun openNotificationSetup(view2StringPairs: List<Pair<View, String>>?) {
        addFragment(NotificationSetupFragment(), view2StringPairs)
    }

    /**
     * Before the back action, login and signup screens get the edge-to-edge window flags applied
     * again; the decor change runs only on API levels above R.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        if (currentFragment is PhoneNumberLoginFragment || currentFragment is SignupFragment) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                disableDecorFitsSystemWindows(window)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        // A BackPressHandler fragment gets the first chance at back, and only a false result or a
        // non-handler fragment reaches the default behaviour.
        if (currentFragment is BackPressHandler && currentFragment.handleBackPress()) {
            // The fragment has handled the back press, do nothing
        } else {
            // The fragment has not handled the back press, so we can proceed with default behavior
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires setupNetworkCallback to have run, because the lateinit fields throw if
        // onDestroy follows an onCreate that failed before that point.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun openMain() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes this activity and anything else in the
            // task, so back from MainActivity does not return to the login flow.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun onSplashComplete(cancellable: Boolean) {
        // Without a pending deep link the walkthrough comes first, and its onFinish opens the
        // start screen; with one, the walkthrough is skipped.
        if (!preferenceStorage.isDeepLinkPending()) {
            addFragment(WalkthroughFragment().apply { onFinish = { showLoginFragment(cancellable) } }, null)
        } else {
            showLoginFragment(cancellable)
        }

        // Anonymous sign-in starts in both branches, right after the first post-splash screen is
        // committed.
        viewModel.signInAnonymously()
    }

    override fun onLoginSuccess(loginMethod: LoginMethod) {

        viewModel.saveContactToZenvoto()
        Analytics.logEvent(
            "Log in successfully",
            "Login method",
            loginMethod.value,
        )

        // Schedule the session expiry alert after log-in, replacing any pending one
        val sessionExpiryWorkRequest = OneTimeWorkRequestBuilder<SessionExtendDialogWorker>()
            .setInitialDelay(viewModel.getSessionExpiryTimeUseCase.getSessionExpiryMillis(), TimeUnit.MILLISECONDS)
            .addTag("SessionExtendDialogWorker")
            .build()
        // The tagged work is cancelled before the new request is enqueued, so repeated logins
        // leave a single pending expiry alert instead of several.
        WorkManager.getInstance(this).cancelAllWorkByTag("SessionExtendDialogWorker")

        // The initial delay equals the remaining session time, for example 1800000 ms for a
        // 30-minute session, after which SessionExtendDialogWorker runs.
        WorkManager.getInstance(this)
            .enqueue(sessionExpiryWorkRequest)
            .state
            .observeForever { operationState ->
                AppLogger.e(
                    "session extend dialog worker operation state: $operationState"
                )
            }
        // Leaves for MainActivity only after the worker is enqueued, since openMain clears this
        // activity from the task.
        openMain()
    }

    override fun openLogin(arg: Any?) {
        // Adds the login screen on top with a back stack entry, so back returns to the screen
        // beneath it.
        addFragment(PhoneNumberLoginFragment(), null)
    }

    override fun openMainScreen() {
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    @SuppressLint("CommitTransaction")
    override fun replaceFragment(fragment: Fragment, view2StringPairs: List<Pair<View, String>>?) {
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer, fragment)
            // Shared elements need reordered transactions to animate between the outgoing and
            // incoming fragments, so reordering is enabled only when pairs are given.
            if (!view2StringPairs.isNullOrEmpty()) {
                view2StringPairs.forEach {
                    addSharedElement(it.first, it.second)
                }
                setReorderingAllowed(true)
            }
        }
    }

    override fun <T : Fragment> replaceFragmentOf(
        clazz: Class<T>,
        view2StringPairs: List<Pair<View, String>>?,
        argument: Bundle?,
    ) {
        // newInstance requires T to have an accessible no-argument constructor; the bundle becomes
        // the fragment's arguments unchanged, and a null bundle means no arguments.
        replaceFragment(clazz.newInstance().apply { arguments = argument }, view2StringPairs)
    }

    @SuppressLint("CommitTransaction")
    override fun addFragment(fragment: Fragment, view2StringPairs: List<Pair<View, String>>?) {
        supportFragmentManager.commit {
            add(R.id.fragmentContainer, fragment)
            // A null name puts an unnamed back stack entry, which the pops below remove one at a
            // time.
            addToBackStack(null)
            if (!view2StringPairs.isNullOrEmpty()) {
                view2StringPairs.forEach {
                    addSharedElement(it.first, it.second)
                }
                setReorderingAllowed(true)
            }
        }
    }

    override fun <T : Fragment> addFragmentOf(
        clazz: Class<T>,
        view2StringPairs: List<Pair<View, String>>?,
        argument: Bundle?,
    ) {
        addFragment(clazz.newInstance().apply { arguments = argument }, view2StringPairs)
    }

    override fun popBackStack(view2StringPairs: List<Pair<View, String>>?) {
        // Pops the top back stack entry asynchronously, which undoes the last addFragment.
        supportFragmentManager.popBackStack()
    }

    override fun popBackStackTo(fragmentId: Int, view2StringPairs: List<Pair<View, String>>?) {
        // With flags 0 the FragmentManager treats the id as a back stack entry id and pops down to
        // that entry while keeping it.
        supportFragmentManager.popBackStack(fragmentId, 0)
    }

    override fun onSkipped() {
    }

    override fun onUpdateDismissed() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Forwards each new deep link intent to Zenvoto for tracking, because a relaunch into the
        // existing activity arrives here and not in onCreate.
        intent?.let { Zenvoto.trackDeepLink(this, it) }
    }
}
