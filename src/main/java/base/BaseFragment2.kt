package base

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.Analytics
import bottomdialog.BottomDialog
import dialoghost.DialogHost
import kotlinx.coroutines.launch
import navigation.Navigator

/**
 * A screen with a view model whose events are of type [E].
 *
 * A subclass injects its dependencies in [inject] or [injectDependencies] (both are called, on
 * attach), gives its view model under one of the names below ([getViewModel],
 * [getBaseViewModel], [provideViewModel], ...; the first that is not null is used), and handles
 * the events in [handleEvent] or [onEvent] (both are called, while the screen is started). Its
 * names for analytics are read on resume.
 */
abstract class BaseFragment2<E> : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * The activity that hosts the screen moves between screens.
     */
    val navigator: Navigator get() = requireActivity() as Navigator

    fun navigator(): Navigator = navigator

    open fun getViewModel(): BaseViewModel<*>? = null

    open fun getBaseViewModel(): BaseViewModel<*>? = null

    open fun provideViewModel(): BaseViewModel<*>? = null

    open fun baseViewModel(): BaseViewModel<*>? = null

    open fun getStateHolder(): BaseViewModel<*>? = null

    open fun createViewModel(): BaseViewModel<*>? = null

    open fun getState(): BaseViewModel<*>? = null

    open fun viewModel(): BaseViewModel<*>? = null

    open fun getViewModelHost(): BaseViewModel<*>? = null

    open fun getPresenter(): BaseViewModel<*>? = null

    open fun inject() {
    }

    open fun injectDependencies() {
    }

    open fun handleEvent(event: E) {
    }

    open fun onEvent(event: E) {
    }

    open fun getScreenName(): String? = null

    open fun screenName(): String? = null

    open fun getTitle(): String? = null

    open fun getSubtitle(): String? = null

    open fun getAnalyticsName(): String? = null

    open fun analyticsName(): String? = null

    open fun getTrackingName(): String? = null

    open fun getScreenId(): String? = null

    open fun screenTitle(): String? = null

    open fun logTag(): String? = null

    open fun getFragmentTag(): String? = null

    open fun screenTag(): String? = null

    open fun analyticsScreenName(): String? = null

    open fun getEventType(): String? = null

    open fun getLogTag(): String? = null

    /**
     * The event logger of the screens; its events go to [Analytics].
     */
    fun firebaseAnalytics(): EventLogger = EventLogger

    val firebaseAnalytics: EventLogger get() = EventLogger

    val eventLogger: EventLogger get() = EventLogger

    object EventLogger {
        /** Logs [event] with the values of [bundle] as its properties. */
        fun log(bundle: Bundle?, event: String) {
            Analytics.track(event, bundle?.keySet()?.associateWith { @Suppress("DEPRECATION") bundle.get(it) } ?: emptyMap())
        }

        fun logEvent(event: String, bundle: Bundle?) = log(bundle, event)

        /** The screen's name becomes the current screen; [screenClass] is not kept. */
        fun setCurrentScreen(activity: android.app.Activity, screenName: String?, screenClass: String?) {
            if (!screenName.isNullOrEmpty()) Analytics.setCurrentScreenName(screenName)
        }
    }

    open fun getPageId(): String? = null

    open fun screenClass(): String? = null

    open fun getAnalyticsEvent(): String? = null

    open fun category(): String? = null

    open fun eventName(): String? = null

    open fun getScreenClassName(): String? = null

    open fun getAnalyticsScreen(): String? = null

    open fun getScreenEventName(): String? = null

    open fun fragmentName(): String? = null

    open fun getScreenTag(): String? = null

    /**
     * The title of the screen's toolbar, where the screen has one.
     */
    open fun getToolbarTitle(): String? = null

    /**
     * Called on attach with [inject] and [injectDependencies].
     */
    open fun setupNavigation() {
    }

    /**
     * The navigator of the activity that hosts the screen, as [navigator].
     */
    fun navigationHost(): Navigator = navigator

    /**
     * Where a screen that picks something hands back its pick ([Navigator.setOutput]), which
     * also closes it.
     */
    fun outputHandler(): Navigator = navigator

    /**
     * True when the screen consumed the back press.
     */
    open fun onBackPressed(): Boolean = false

    open fun navigateBack() {
        navigator.navigateBack()
    }

    private fun screenViewModel(): BaseViewModel<*>? =
        getViewModel() ?: getBaseViewModel() ?: provideViewModel() ?: baseViewModel() ?: getStateHolder()
            ?: createViewModel() ?: getState() ?: viewModel() ?: getViewModelHost() ?: getPresenter()
            ?: ((this as? contract.ViewModelContractConsumer<*>)?.getViewModelContract() as? BaseViewModel<*>)

    override fun onAttach(context: Context) {
        inject()
        injectDependencies()
        setupNavigation()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = screenViewModel() ?: return
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    @Suppress("UNCHECKED_CAST")
                    event as E
                    handleEvent(event)
                    onEvent(event)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val name = getAnalyticsName() ?: analyticsName() ?: getTrackingName() ?: getSubtitle() ?: getScreenId()
            ?: screenTitle() ?: getScreenName() ?: screenName() ?: getTitle() ?: logTag() ?: getFragmentTag()
            ?: analyticsScreenName() ?: screenTag() ?: getEventType() ?: getLogTag() ?: getPageId() ?: screenClass()
            ?: eventName() ?: getScreenClassName() ?: getAnalyticsScreen() ?: getScreenEventName() ?: fragmentName()
            ?: getScreenTag()
        if (!name.isNullOrEmpty()) Analytics.setCurrentScreenName(name)
    }

    /**
     * A dialog with one or two actions; the caller shows it.
     */
    fun showDialog(
        title: String?,
        message: String?,
        positiveButton: Pair<String, () -> Unit>,
        negativeButton: Pair<String, () -> Unit>? = null,
    ): DialogFragment = BottomDialog.create(DialogHost.instance, title, message, positiveButton, negativeButton)

    fun showDialog(title: String?, message: String?, positiveText: String, onPositive: () -> Unit): DialogFragment =
        showDialog(title, message, positiveText to onPositive)
}
