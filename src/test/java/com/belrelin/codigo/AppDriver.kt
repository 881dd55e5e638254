package com.belrelin.codigo

import org.robolectric.shadows.ShadowBiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.Executor
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadow.api.Shadow
import android.hardware.biometrics.BiometricManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.result.StartFragment
import app.injection.factory.LoginWithNricFragment
import app.login.phone.PhoneNumberLoginFragment
import app.onboarding.location.LocationPermissionFragment
import app.onboarding.otp.OtpFragment
import app.splash.SplashFragment
import app.ui.preferences.WalkthroughFragment
import com.belrelin.codigo.entry.initial.InitialActivity
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.services.FwdFirebaseMessagingService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scottyab.rootbeer.RootBeer
import com.zenvoto.Zenvoto
import network.ApiSettings
import notification.setup.NotificationSetupFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowApplication
import androidx.work.impl.WorkManagerImpl
import server.BackendServer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import java.io.File
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Drives the app as a user does, from its start (FwdApp, InitialActivity) against stubs/server.
 *
 * A test class uses it so (the server starts before Robolectric makes the application, whose DI
 * graph builds its Retrofit clients from [ApiSettings.BASE_URL_PROPERTY] in onCreate):
 *
 *     @RunWith(RobolectricTestRunner::class)
 *     @Config(application = FwdApp::class, shadows = [AppDriver.ShadowRootBeer::class])
 *     class XTest {
 *         companion object {
 *             @BeforeClass @JvmStatic fun up() = AppDriver.startServer()
 *             @AfterClass @JvmStatic fun down() = AppDriver.stopServer()
 *         }
 *         @get:Rule val app = AppDriver()
 *         ...
 *
 * Before each test the rule gives the server its seed again (same port, so the same base URL) and
 * installs Google Play services; after it, it clears Firebase's instances (FwdApp starts Firebase,
 * and each test gets a new application).
 *
 * What the device gets, since Robolectric's device is not a phone:
 * - Google Play services and the Play Store (packages com.google.android.gms and
 *   com.android.vending, signed with Google's certificate). SplashFragment asks
 *   GoogleApiAvailability and, without them, shows Play services' own error dialog.
 * - [ShadowRootBeer]: RootBeer's other checks read the host's file system and run host commands
 *   (`which su`, `mount`); the host would count as a rooted phone and the secure screens would
 *   show their "root detected" dialog. The shadow keeps the Android-side checks.
 */
class AppDriver : ExternalResource() {

    companion object {
        private var server: BackendServer? = null
        private const val PLAY_SERVICES_VERSION = 250_000_000
        /** The phone's push token, as FCM hands it to the app (see [launch]). */
        const val PUSH_TOKEN = "fcm-token-phone"

        /** Starts stubs/server on a free port and points the app at it. Call from @BeforeClass. */
        @JvmStatic
        fun startServer() {
            val s = BackendServer.start(0)
            server = s
            System.setProperty(ApiSettings.BASE_URL_PROPERTY, s.url())
        }

        @JvmStatic
        fun stopServer() {
            server?.stop()
            server = null
            System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
        }

        /** The seed customer (stubs/server/seed.json `customers`, first entry). */
        val customer: JsonObject by lazy {
            val path = System.getProperty("stub.server.seed") ?: "stubs/server/seed.json"
            JsonParser.parseString(File(path).readText()).asJsonObject
                .getAsJsonArray("customers")[0].asJsonObject
        }

        /** The seed customer with [id] (stubs/server/seed.json `customers`). */
        fun customer(id: String): JsonObject =
            JsonParser.parseString(File(System.getProperty("stub.server.seed") ?: "stubs/server/seed.json").readText()).asJsonObject
                .getAsJsonArray("customers").map { it.asJsonObject }.first { it["id"].asString == id }

        val mobile: String get() = customer["mobile"].asString
        val nric: String get() = customer["nric"].asString
        val password: String get() = customer["password"].asString
    }

    /** RootBeer without the checks that read the host machine instead of the device. */
    @Implements(RootBeer::class)
    class ShadowRootBeer {
        @RealObject
        private lateinit var real: RootBeer

        @Implementation
        protected fun isRootedWithBusyBoxCheck(): Boolean =
            real.detectRootManagementApps() || real.detectPotentiallyDangerousApps() || real.detectTestKeys()
    }

    /**
     * Google Maps' initializer as on a phone with Play services: the maps renderer ships in Play
     * services' dynamic module, which Robolectric's device lacks; a phone reports its renderer.
     */
    @Implements(MapsInitializer::class)
    class ShadowMapsInitializer {
        companion object {
            @JvmStatic
            @Implementation
            fun initialize(context: Context, renderer: MapsInitializer.Renderer?, callback: OnMapsSdkInitializedCallback?): Int {
                callback?.onMapsSdkInitialized(MapsInitializer.Renderer.LEGACY)
                return ConnectionResult.SUCCESS
            }
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    val server: BackendServer get() = checkNotNull(AppDriver.server) { "AppDriver.startServer() in @BeforeClass" }

    override fun before() {
        freshServer()
        installPlayServices()
        // A phone runs the app in the process named after its package (WorkManager runs work only
        // there), and each test is a new phone: WorkManager's instance, a static, is made again for
        // the new application (its worker factory and session storage).
        ShadowApplication.setProcessName(context.packageName)
        context.applicationInfo.processName = context.packageName
        for (field in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Compose's main dispatcher is a static. When a background thread handed it a coroutine after the last
        // test's last idle, Robolectric cleared that post from the looper, and the dispatcher, which believes
        // its run still posted, never posted again: nothing recomposed and Compose fields took no input. A new
        // phone's dispatcher has no such post: it is marked unposted and posts its queue again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
        }
        ui.dispatch(EmptyCoroutineContext, Runnable {})
        // The marketing SDK's stand-in keeps its geofence flag in a static: a new phone has it off.
        Zenvoto.geofence.disable()
        // FileProvider keeps each authority's roots (the app's data folders) in a static: a new
        // phone has new folders (the camera's photo file of a later test was "not in a root").
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    override fun after() {
        // A test that stops half-way leaves work queued on the main looper (Compose's snapshot
        // notices among it); run it out, or the next test's Compose fields stop taking input.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        FirebaseApp.clearInstancesForTest()
    }

    // ---- the app's start and log-in ----

    /**
     * InitialActivity (with [data] as a link, e.g. an activation link), idled past the splash. FCM, a host this
     * machine lacks, hands a phone's first start its push token ([PUSH_TOKEN]); here the test plays its part.
     */
    fun launch(data: Uri? = null): InitialActivity {
        Robolectric.setupService(FwdFirebaseMessagingService::class.java).onNewToken(PUSH_TOKEN)
        val intent = Intent(context, InitialActivity::class.java).setData(data)
        val activity = Robolectric.buildActivity(InitialActivity::class.java, intent).setup().get()
        idleUntil {
            topFragment(activity) !is SplashFragment || shadowOf(activity).peekNextStartedActivity() != null
        }
        return activity
    }

    /** From a fresh start to the welcome screen, paging through the walkthrough with its buttons. */
    fun toWelcome(): InitialActivity {
        val activity = launch()
        if (topFragment(activity) is WalkthroughFragment) {
            repeat(4) { click(activity, context.getString(R.string.next2)) }
            // the last page's own button, once the pager's Next has faded out
            idleUntil { context.getString(R.string.next2) !in texts(activity) }
            click(activity, context.getString(R.string.walkthrough_get_started))
        }
        assertTrue("welcome screen, found ${topFragment(activity)}", idleUntil { topFragment(activity) is StartFragment })
        return activity
    }

    /**
     * Welcome -> Login -> mobile number and NRIC/FIN (its last four characters, as the password
     * step checks them) -> the password screen.
     */
    fun toPasswordStep(mobile: String = AppDriver.mobile, nric: String = AppDriver.nric): InitialActivity {
        val activity = toWelcome()
        click(activity, context.getString(R.string.login))
        assertTrue("phone log-in screen", idleUntil { topFragment(activity) is PhoneNumberLoginFragment })
        // Each field is typed into once it holds the focus (see typeInto), as a user types after tapping it.
        type(activity, context.getString(R.string.login_mobile_number_label), mobile)
        type(activity, context.getString(R.string.login_nric_label), nric.takeLast(4))
        assertTrue("typed: ${texts(activity)}", idleUntil { texts(activity).containsAll(listOf(mobile, nric.takeLast(4))) })
        click(activity, context.getString(R.string.btn_next))
        assertTrue(
            "password screen, found ${topFragment(activity)}: ${texts(activity)}",
            idleUntil { topFragment(activity) is LoginWithNricFragment },
        )
        return activity
    }

    /** The password step done: the OTP screen that the server's code goes to. */
    fun toOtpStep(who: JsonObject = customer): InitialActivity {
        val activity = toPasswordStep(who["mobile"].asString, who["nric"].asString)
        val password = who["password"].asString
        type(activity, 0, password)
        click(activity, context.getString(R.string.next2))
        assertTrue(
            "OTP screen, found ${topFragment(activity)}: ${texts(activity)}",
            idleUntil { topFragment(activity) is OtpFragment },
        )
        return activity
    }

    /** Types the code the server sent to [mobile] into the OTP screen and submits it (a tap on the screen, OtpFragment's submit). */
    fun enterOtp(activity: FragmentActivity, code: String = otp(mobile)) {
        val otp = topFragment(activity) as OtpFragment
        type(activity, 0, code)
        tap(activity, context.getString(R.string.otp_submit_hint))
    }

    /**
     * Logs in as the seed customer through the app's own screens (welcome, phone, password, OTP,
     * then the notification and location set-up steps, each skipped) and returns the MainActivity
     * that the app starts. [who]: another customer of the seed; [notifications]: the set-up's "turn on".
     */
    fun logIn(who: JsonObject = customer, notifications: Boolean = false): MainActivity {
        // A phone without a fingerprint sensor: after the code the log-in goes through the set-up steps.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = toOtpStep(who)
        enterOtp(activity, otp(who["mobile"].asString))
        val skipped = mutableSetOf<Fragment>()
        val done = idleUntil {
            val top = topFragment(activity)
            if (top != null && skipped.add(top)) when (top) {
                is NotificationSetupFragment -> click(activity, context.getString(if (notifications) R.string.setup_notification_allow else R.string.setup_not_now))
                is LocationPermissionFragment -> click(activity, context.getString(R.string.setup_not_now))
            }
            startedMain(activity)
        }
        assertTrue("MainActivity after log-in, found ${topFragment(activity)}: ${texts(activity)}", done)
        return openMain(activity)
    }

    /** The MainActivity that [from] started, created as Android would create it. */
    fun openMain(from: Activity): MainActivity {
        assertTrue("MainActivity started", idleUntil { startedMain(from) })
        val intent = shadowOf(from).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return main
    }

    private fun startedMain(from: Activity) =
        shadowOf(from).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    // ---- time ----

    /** Runs what the main looper has now, and the next few frames. */
    fun idle() = repeat(5) {
        // Compose sends its state changes from a coroutine that the JVM's first test started on that
        // test's main looper; later tests' typed text reaches their screens only when sent here.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        layOutCompose()
    }

    /**
     * A phone's frame also draws, and Compose measures and lays out what changed in its draw pass
     * (AndroidComposeView.dispatchDraw); Robolectric draws nothing, so a change that needs no new
     * view layout (e.g. items arriving in a LazyColumn inside a pager) would never show. This does
     * the frame's measure and layout for each Compose root of every window that has one pending.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOutCompose() {
        val windows = android.view.WindowManagerGlobal.getInstance().windowViews
        for (view in windows.flatMap { allViews(it) }) {
            if (view is ViewRootForTest && view.isAttachedToWindow && view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
        }
    }

    /** OkHttp answers on its own threads: waits (real time) and idles until [cond] or the timeout. */
    fun idleUntil(timeoutMs: Long = 15_000, cond: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            if (cond()) return true
            Thread.sleep(20)
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layOutCompose()
        }
        return cond()
    }

    // ---- the screen ----

    /** The screen on top: the last shown fragment with a view (dialogs, hidden and detached tabs left out). */
    fun topFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden && it.view != null && it !is DialogFragment }

    /** The texts on screen: views and Compose nodes of the window, then of each open dialog. */
    fun texts(activity: Activity): List<String> =
        (listOf(activity.window.decorView) + dialogs().mapNotNull { it.window?.decorView }).flatMap { textsIn(it) }

    /**
     * Taps what shows [text]: an open dialog's first, then the top screen's, then the window's
     * (tabs). A view: the nearest clickable view holding it; Compose: the nearest node with a click
     * action (which must be enabled). [nth] picks a later one where several show the same text.
     */
    fun click(activity: FragmentActivity, text: String, nth: Int = 0) = click(activity, text, nth, waitEnabled = true)

    /** As [click]; a disabled Compose node is waited for (input checks run a moment after typing) once. */
    private fun click(activity: FragmentActivity, text: String, nth: Int, waitEnabled: Boolean) {
        var skip = nth
        for (root in roots(activity)) {
            for (view in allViews(root)) {
                if (view.isShown && view is TextView && view.text?.toString()?.trim() == text) {
                    if (skip-- > 0) continue
                    touch(view, "\"$text\"")
                    return
                }
                if (view is ViewRootForTest && view.isShown) {
                    val found = composeNodes(view.semanticsOwner.unmergedRootSemanticsNode)
                        .filter { n -> nodeTexts(n).any { it.trim() == text } }
                    if (found.size <= skip) { skip -= found.size; continue }
                    var n: SemanticsNode? = found[skip]
                    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                    checkNotNull(n) { "\"$text\" is not clickable" }
                    assertTrue("\"$text\" has no size", n.boundsInRoot.width > 0f && n.boundsInRoot.height > 0f)
                    if (waitEnabled && n.config.getOrNull(SemanticsProperties.Disabled) != null) {
                        idleUntil(5_000) { false }
                        return click(activity, text, nth, waitEnabled = false)
                    }
                    assertTrue("\"$text\" is disabled: ${texts(activity)}", n.config.getOrNull(SemanticsProperties.Disabled) == null)
                    n.config[SemanticsActions.OnClick].action!!.invoke()
                    idle()
                    return
                }
            }
        }
        throw AssertionError("no \"$text\" on screen (top ${topFragment(activity)?.javaClass?.simpleName}): ${texts(activity)}")
    }

    /**
     * Saves a picture of [activity]'s window as [name] in the build folder (target/ unless -Dbuild.dir) and prints
     * the texts on it. The test runs with @GraphicsMode(NATIVE): Robolectric's real drawing, as a phone draws.
     */
    fun snapshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue("a blank picture", pixels.distinct().size > 1)
        // the test classes' folder (where the build wrote Robolectric's test_config.properties) is in the build folder
        val config = File(javaClass.classLoader!!.getResource("com/android/tools/test_config.properties")!!.toURI())
        val file = File(config.parentFile.parentFile.parentFile.parentFile.parentFile, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The screen (${view.width}x${view.height}) saved to $file; the texts on it:\n" + texts(activity).joinToString("\n") { "  $it" })
        return file
    }

    /** Touches the centre of [view] (an icon with no word) through its window, as [click] does a word. */
    fun tapView(activity: FragmentActivity, view: View) = touch(view, "${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")}")

    /** Chooses [item] in a dropdown as a user does: a touch on the field drops its list down (a window of its own), a touch on the entry picks it. */
    fun pick(activity: FragmentActivity, field: android.widget.AutoCompleteTextView, item: String) {
        assertTrue("\"$item\" offered", idleUntil { (0 until (field.adapter?.count ?: 0)).any { field.adapter.getItem(it).toString() == item } })
        tapView(activity, field)
        assertTrue("the list of ${field.resources.getResourceEntryName(field.id)} drops down", field.isPopupShowing)
        val row = android.view.WindowManagerGlobal.getInstance().windowViews.filter { it !== field.rootView }.flatMap { allViews(it) }
            .first { it is TextView && it.isShown && it.text.toString() == item }
        tapView(activity, row)
        // the list plays its press before it hands the entry on
        assertTrue("$item chosen", idleUntil { field.text.toString() == item && !field.isPopupShowing })
        idle()
    }

    /** Touches the bottom navigation tab titled [title] ("Home", "Insure", "Promotions", "Help"). */
    fun openTab(activity: FragmentActivity, title: String) {
        val label = allViews(activity.window.decorView).firstOrNull { v ->
            v.isShown && v is TextView && v.text?.toString() == title &&
                generateSequence(v.parent) { it.parent }.any { it is com.google.android.material.navigation.NavigationBarView }
        } ?: throw AssertionError("no tab \"$title\": ${texts(activity)}")
        touch(label, "tab \"$title\"")
    }

    /**
     * A finger on the centre of [view]: scrolled into sight first, then ACTION_DOWN and ACTION_UP sent to its window.
     * Fails when the view has no size, lies outside its window, or the touch does not reach the clickable view that
     * holds it (covered by another, or disabled).
     */
    private fun touch(view: View, what: String, again: Boolean = true) {
        assertTrue("$what has no size (${view.width}x${view.height})", view.width > 0 && view.height > 0)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle()
        // Scrolling that runs as the screen is drawn (a pager's page sliding in) comes to rest first: Robolectric draws
        // no window by itself, so each frame's scroll step (View.computeScroll) is taken here until the view stays put.
        var last: List<Int>? = null
        for (i in 1..120) {
            allViews(view.rootView).forEach { it.computeScroll() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val now = IntArray(2).also { view.getLocationInWindow(it) }.toList()
            if (now == last) break
            last = now
        }
        // A focused field brings its cursor back into sight as the screen is next drawn, which can scroll the view away
        // again: then it is scrolled into sight once more, as a finger scrolls again.
        if (again && !android.graphics.Rect(0, 0, view.rootView.width, view.rootView.height).contains(last!![0] + view.width / 2, last[1] + view.height / 2)) return touch(view, what, false)
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        val window = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val origin = IntArray(2).also { window.getLocationInWindow(it) }
        val x = at[0] - origin[0] + view.width / 2f
        val y = at[1] - origin[1] + view.height / 2f
        assertTrue("$what lies outside its window at ($x, $y)", x >= 0 && y >= 0 && x < window.width && y < window.height)
        var reached = target == null
        val listenerInfo = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
        val old = target?.let { t ->
            listenerInfo.get(t)?.let { li -> li.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(li) as View.OnTouchListener? }
        }
        target?.setOnTouchListener { v, e -> reached = true; old?.onTouch(v, e) ?: false }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        target?.setOnTouchListener(old)
        assertTrue("$what: the touch did not reach it (covered or disabled)", reached)
        idle()
    }

    /** Asserts that [text] comes on screen (window or dialog) within [timeoutMs]. */
    fun see(activity: Activity, text: String, timeoutMs: Long = 15_000) =
        assertTrue("\"$text\" on screen: ${texts(activity)}", idleUntil(timeoutMs) { text in texts(activity) })

    /**
     * Touches (ACTION_DOWN, ACTION_UP) the centre of what shows [text] (or an icon with that
     * description), through its window's root view: for lists that react to touches only
     * (RecyclerView OnItemTouchListener), where a click does nothing, and for what may be covered.
     */
    fun tap(activity: FragmentActivity, text: String) {
        for (root in roots(activity)) {
            val window = root.rootView
            val origin = IntArray(2).also { window.getLocationOnScreen(it) }
            for (view in allViews(root)) {
                var x = Float.NaN
                var y = Float.NaN
                if (view.isShown && view is TextView && view.text?.toString()?.trim() == text) {
                    val at = IntArray(2).also { view.getLocationOnScreen(it) }
                    x = at[0] - origin[0] + view.width / 2f
                    y = at[1] - origin[1] + view.height / 2f
                } else if (view is ViewRootForTest && view.isShown) {
                    val node = composeNodes(view.semanticsOwner.unmergedRootSemanticsNode)
                        .firstOrNull { n -> (nodeTexts(n) + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.trim() == text } } ?: continue
                    val at = IntArray(2).also { view.view.getLocationOnScreen(it) }
                    val box = node.boundsInRoot
                    x = at[0] - origin[0] + box.center.x
                    y = at[1] - origin[1] + box.center.y
                }
                if (x.isNaN()) continue
                val time = android.os.SystemClock.uptimeMillis()
                for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
                    val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
                    window.dispatchTouchEvent(event)
                    event.recycle()
                }
                idle()
                return
            }
        }
        throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
    }

    /**
     * Taps the first node or view showing a text that [match] accepts and that sits in something
     * clickable (a label that only names a button is passed over), e.g. a list row or a button
     * whose text is also a title elsewhere on screen.
     */
    fun press(activity: FragmentActivity, what: String, match: (String) -> Boolean = { it.trim() == what }) {
        for (root in roots(activity)) {
            for (view in allViews(root)) {
                if (view.isShown && view is TextView && view.text?.toString()?.let(match) == true) {
                    var v: View? = view
                    while (v != null && !v.isClickable) v = v.parent as? View
                    if (v == null) continue
                    touch(view, "\"$what\"")
                    return
                }
                if (view is ViewRootForTest && view.isShown) {
                    for (node in composeNodes(view.semanticsOwner.unmergedRootSemanticsNode)) {
                        if (nodeTexts(node).none(match)) continue
                        var n: SemanticsNode? = node
                        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                        if (n == null || n.config.getOrNull(SemanticsProperties.Disabled) != null) continue
                        n.config[SemanticsActions.OnClick].action!!.invoke()
                        idle()
                        return
                    }
                }
            }
        }
        throw AssertionError("nothing clickable shows \"$what\": ${texts(activity)}")
    }

    /**
     * Taps the first clickable, enabled Compose node that comes after the node showing [text] (in
     * the screen's order): an icon button with no text of its own beside a row's label.
     */
    fun pressAfter(activity: FragmentActivity, text: String) {
        val nodes = roots(activity).flatMap { allViews(it) }.filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { composeNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val at = nodes.indexOfFirst { n -> nodeTexts(n).any { it.trim() == text } }
        check(at >= 0) { "no \"$text\" on screen: ${texts(activity)}" }
        val button = nodes.drop(at + 1).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the last enabled, clickable Compose node showing [text] (a sheet's button under the screen's own). */
    fun pressLast(activity: FragmentActivity, text: String) {
        val nodes = roots(activity).flatMap { allViews(it) }.filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { composeNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        val button = nodes.filter { n -> nodeTexts(n).any { it.trim() == text } }.mapNotNull { node ->
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null }
        }.lastOrNull() ?: throw AssertionError("nothing clickable shows \"$text\": ${texts(activity)}")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Taps the switch (a Compose node with a toggleable state and a click action) in the row that
     * shows [label]: of the switches near the label, the one level with it.
     */
    fun toggle(activity: FragmentActivity, label: String) {
        for (root in roots(activity)) for (view in allViews(root)) {
            if (view !is ViewRootForTest || !view.isShown) continue
            val text = composeNodes(view.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { node -> nodeTexts(node).any { it.trim() == label } } ?: continue
            var n: SemanticsNode? = text
            while (n != null) {
                val switch = composeNodes(n).filter {
                    it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null
                }.minByOrNull { Math.abs(it.boundsInRoot.center.y - text.boundsInRoot.center.y) }
                if (switch != null) {
                    switch.config[SemanticsActions.OnClick].action!!.invoke()
                    idle()
                    return
                }
                n = n.parent
            }
        }
        throw AssertionError("no switch by \"$label\" on screen: ${texts(activity)}")
    }

    /** Flips the [index]th switch or checkbox (a Compose node with a toggle state) on screen; -1 the last. */
    fun toggle(activity: FragmentActivity, index: Int = 0) {
        val nodes = roots(activity).flatMap { allViews(it) }.filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { composeNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .distinctBy { it.id }
        val i = if (index < 0) nodes.size + index else index
        check(i in nodes.indices) { "no switch $index on screen: ${texts(activity)}" }
        nodes[i].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Picks "Camera" in the photo chooser that shows (PhotoPicker) and returns the camera's photo to [activity]. */
    fun takePhoto(activity: Activity) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
    }

    /** The server's data for [method] [path], asked with the session the app holds. */
    fun api(main: com.belrelin.codigo.entry.main.MainActivity, method: String, path: String, body: String? = null) =
        call(method, path, body, main.preferenceStorage.getMainToken()?.accessToken).get("data")

    /** Types into the input field labelled [label] (Compose label or placeholder, or a view's hint). */
    fun type(activity: FragmentActivity, label: String, text: String) =
        typeInto(activity, text, "\"$label\"") { labels -> labels.any { it.trim() == label } }

    /** Types into the [index]th input field of the top screen. */
    fun type(activity: FragmentActivity, index: Int, text: String) {
        var i = 0
        typeInto(activity, text, "field $index") { i++ == index }
    }

    private fun typeInto(activity: FragmentActivity, text: String, what: String, pick: (List<String>) -> Boolean) {
        for (root in roots(activity)) {
            for (view in allViews(root)) {
                if (!view.isShown) continue
                if (view is EditText && pick(listOfNotNull(view.hint?.toString()))) {
                    view.requestFocus()
                    idle()
                    view.setText(text)
                    idle()
                    return
                }
                if (view is ViewRootForTest) {
                    for (node in composeNodes(view.semanticsOwner.unmergedRootSemanticsNode)) {
                        val setText = node.config.getOrNull(SemanticsActions.SetText) ?: continue
                        if (!pick(composeNodes(node).flatMap { nodeTexts(it) })) continue
                        // as a user taps a field and types once it holds the focus (text typed while a
                        // field is still taking the focus is lost)
                        val id = node.id
                        fun focused() = composeNodes(view.semanticsOwner.unmergedRootSemanticsNode)
                            .firstOrNull { it.id == id }?.config?.getOrNull(SemanticsProperties.Focused) == true
                        if (!focused()) node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
                        assertTrue("input $what takes the focus", idleUntil(5_000) { focused() })
                        setText.action!!.invoke(AnnotatedString(text))
                        idle()
                        return
                    }
                }
            }
        }
        throw AssertionError("no input $what on screen: ${texts(activity)}")
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Where a user's tap lands first: the newest dialog, the top screen, then the whole window. */
    private fun roots(activity: FragmentActivity): List<View> =
        dialogs().reversed().mapNotNull { it.window?.decorView } +
            listOfNotNull(topFragment(activity)?.view, activity.window.decorView)

    private fun textsIn(root: View): List<String> {
        val out = mutableListOf<String>()
        for (view in allViews(root)) {
            if (!view.isShown) continue
            if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
            if (view is ViewRootForTest) composeNodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { out += nodeTexts(it) }
        }
        return out
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.filter { it.isNotBlank() } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotBlank() })

    private fun composeNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { composeNodes(it) }

    private fun allViews(root: View): List<View> {
        val out = mutableListOf(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) out += allViews(root.getChildAt(i))
        return out
    }

    // ---- the server ----

    /** The server's answer (the envelope, or its error form) to [method] [path] with a JSON [body]. */
    fun call(method: String, path: String, body: String? = null, token: String? = null): JsonObject {
        val conn = URL(server.url() + path.removePrefix("/")).openConnection() as HttpURLConnection
        conn.requestMethod = method
        token?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }

    /** The one-time code the server last sent to [mobile] (its test endpoint). */
    fun otp(mobile: String): String =
        call("GET", "__test/otp?mobile=$mobile").getAsJsonObject("data")["otp"].asString

    // ---- set-up ----

    /** The seed again, on the same port: each test starts from the same backend. */
    private fun freshServer() {
        val port = server.port()
        server.stop()
        for (attempt in 1..50) {
            try {
                AppDriver.server = BackendServer.start(port)
                return
            } catch (e: BindException) {
                Thread.sleep(100)
            }
        }
        AppDriver.server = BackendServer.start(port)
    }

    private fun installPlayServices() {
        val certificate = googleCertificate()
        for (pkg in listOf("com.google.android.gms", "com.android.vending")) {
            shadowOf(context.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                @Suppress("DEPRECATION")
                versionCode = PLAY_SERVICES_VERSION
                @Suppress("DEPRECATION")
                signatures = arrayOf(Signature(certificate))
                applicationInfo = ApplicationInfo().apply {
                    packageName = pkg
                    enabled = true
                }
            })
        }
        assertEquals(
            "Play services check (needs meta-data com.google.android.gms.version in the manifest)",
            ConnectionResult.SUCCESS,
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context),
        )
    }

    /**
     * Play services' own check accepts Google's release certificate only; play-services-basement
     * (18.9.0) keeps its list in com.google.android.gms.common.zzn.zza, each entry's bytes from zzc().
     */
    private fun googleCertificate(): ByteArray {
        val list = Class.forName("com.google.android.gms.common.zzn").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null) as Array<*>
        val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzc")
            .apply { isAccessible = true }
        return bytes.invoke(list.first()) as ByteArray
    }

    // ---- the phone's fingerprint sensor and key store ----

    /**
     * The phone's fingerprint sensor: the system prompt that a touch unlocks, handing back the crypto
     * object it was given (Robolectric's own prompt hands back none).
     */
    @Implements(BiometricPrompt::class)
    class ShadowFingerprintPrompt {
        companion object {
            private var pending: Triple<BiometricPrompt.CryptoObject?, Executor, BiometricPrompt.AuthenticationCallback>? = null

            fun asking() = pending != null

            fun reset() {
                pending = null
            }

            /** A touch with the enrolled finger. */
            fun touch() {
                val (crypto, executor, callback) = checkNotNull(pending) { "no fingerprint prompt shown" }
                pending = null
                val result = ReflectionHelpers.callConstructor(
                    BiometricPrompt.AuthenticationResult::class.java,
                    ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto),
                    ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
                )
                executor.execute { callback.onAuthenticationSucceeded(result) }
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        @Implementation
        protected fun authenticate(
            crypto: BiometricPrompt.CryptoObject,
            cancel: CancellationSignal,
            executor: Executor,
            callback: BiometricPrompt.AuthenticationCallback,
        ) {
            pending = Triple(crypto, executor, callback)
        }
    }

    /** The phone's key store ("AndroidKeyStore"; the JVM has none): AES keys generated and kept by alias. */
    class DeviceKeyStore : Provider(NAME, "1.0", "device key store") {
        init {
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }

        companion object {
            const val NAME = "AndroidKeyStore"
            val keys = HashMap<String, Key>()
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = alias in keys
            override fun engineIsCertificateEntry(alias: String?) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        }

        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            override fun engineGenerateKey(): SecretKey =
                SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
        }
    }
}
