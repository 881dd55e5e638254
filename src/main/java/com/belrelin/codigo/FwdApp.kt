/*
 * Sets up the app process when it starts and turns events from the Zenvoto SDK into stored state.
 * `onCreate` initialises the payment gateway and time-zone rules, then injects the `lateinit`
 * fields from the lazily built component. It then configures Zenvoto, plants a logging tree and,
 * when a session token exists, queues a token refresh. `handleEvent` writes a deep link or
 * notification into `preferenceStorage`, then opens `MainActivity` only when no main token is
 * stored. `workManagerConfiguration` builds its worker factory from the injected fields, so it
 * must not be read before `onCreate` has injected them.
 */
package com.belrelin.codigo

import android.app.Application
import timber.log.Timber
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.api.AuthApi
import co.obsatix.domain.models.notification.Notification
import com.zenvoto.Zenvoto
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.core.util.getNullableString
import com.zenvoto.mobileengage.api.event.EventHandler
import com.belrelin.codigo.entry.main.MainActivity
import com.belrelin.codigo.work.TokenRefreshWorker
import com.google.firebase.crashlytics.internal.common.t_2
import com.google.firebase.crashlytics.internal.common.x_2
import com.sylatix.gateway.android.sdk.GatewayRegion
import com.sylatix.gateway.android.sdk.GatewaySDK
import com.sylatix.gateway.android.sdk.InitializationCallback
import di.AppComponent
import f2.m_2
import app.di.AppComponentImpl
import app.di.AppComponentInjector
import app.di.AppComponentModule
import app.claim.mapper.AuthMapper
import org.json.JSONObject
import app.session.SessionStorage
import app.ui.AnalyticsTracker
import app.ui.NotificationTopicSubscriber
import app.session2.SessionExpiryCalculator
import app.work.AppWorkerFactory
import java.net.URLEncoder

class FwdApp : Application(), Configuration.Provider, EventHandler {
	/**
	 * These `lateinit` fields are filled by `inject(this)` in `onCreate`. Reading any of them
	 * earlier throws `UninitializedPropertyAccessException`.
	 */
	lateinit var preferenceStorage: SessionStorage
	lateinit var authService: AuthApi
	lateinit var authMapper: AuthMapper

	lateinit var topicSubscriber: NotificationTopicSubscriber

	lateinit var analytics: AnalyticsTracker
	lateinit var getSessionExpiryTimeUseCase: SessionExpiryCalculator

	/**
	 * The component is built on its first `.value` read, which happens in `onCreate`. The value is
	 * the last expression of the lambda, the `AppComponentImpl`.
	 */
	val appComponent: Lazy<Any> =
		kotlin.lazy {
			AppComponentModule(0)
			AppComponentImpl(this)
		}

	/**
	 * The getter builds a new `Configuration` on every read. The worker factory it creates
	 * captures the injected fields as they are at that moment.
	 */
	override val workManagerConfiguration: Configuration
		get() = Configuration.Builder()
			.setMinimumLoggingLevel(Log.DEBUG)
			.setWorkerFactory(
				AppWorkerFactory(
					preferenceStorage,
					authService,
					authMapper,
					getSessionExpiryTimeUseCase
				)
			)
			.build()

	/**
	 * With a stored main token this does nothing. Without one it starts `MainActivity` as a new
	 * task and clears any existing task.
	 */
	fun openMainIfNoSession() {
		if (preferenceStorage.getMainToken() == null) {
			Intent(this, MainActivity::class.java).also {
				it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				startActivity(it)
			}
		}
	}

	/**
	 * Each recognised event name stores its data, calls `openMainIfNoSession` and returns early.
	 * Unrecognised names fall through to the final log.
	 */
	override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
		val log = Timber.Forest
		log.d("event-name:$eventName")
		log.d("payload:$payload")
		when (eventName) {
			"DeepLink" -> {
				log.d("Catching form Deeplink ...\nevent-name:$eventName")
				// A null payload skips storing. A payload without a "url" key makes `getString`
				// throw a `JSONException`.
				payload?.getString("url")?.let {
					log.d("UrL $it")
					preferenceStorage.setDeepLink(it)
				}
				openMainIfNoSession()
				return
			}

			"notification_detail" -> {
				// The ?: "" fallback covers a null payload. A missing key gives "" from
				// optString.
				val title = payload?.optString("title") ?: ""
				val body = payload?.optString("description") ?: ""
				val imageUrl = payload?.optString("image_url") ?: ""
				log.d("zenvoto::noti-> $payload")
				// Only title, body and image URL come from the payload. The other constructor
				// arguments are fixed constants.
				preferenceStorage.setNotification(
					Notification(
						"",
						title,
						"",
						false,
						false,
						body,
						true,
						imageUrl
					)
				)
				openMainIfNoSession()
				return
			}

			"redeem_cyber_insurance" -> {
				payload?.let { data ->
					val host = getString(R.string.insurance_deeplink_host)
					// Each payload key is paired with its value, or "" when there is none. Both
					// key and value are URL-encoded as UTF-8 and the pairs are joined with "&".
					// For example, {"plan":"a b"} gives "plan=a+b".
					val params = data.keys().asSequence().associateWith { key ->
						data.getNullableString(key) ?: ""
					}.map { (key, value) ->
						"${URLEncoder.encode(key, "utf-8")}=${URLEncoder.encode(value, "utf-8")}"
					}.joinToString("&")
					val url = "insurer://$host/?$params"
					preferenceStorage.setDeepLink(url)
				}
				openMainIfNoSession()
				return
			}
		}
		// Only reached for event names not matched above.
		log.d(eventName)
	}

	override fun onCreate() {
		super.onCreate()
		// Gateway setup runs first. Its outcome is only logged and does not block the rest of
		// `onCreate`.
		initMpgs()

		// Registers the bundled time-zone rules once per process
		if (!be.a_2.a.getAndSet(true)) {
			val zoneRulesInitializer = be.b_2(this, "org/threeten/bp/TZDB.dat")
			if (qg.g_2.a.get()) {
				throw IllegalStateException("Already initialized")
			}
			val initializerRef = qg.g_2.b
			while (!initializerRef.compareAndSet(null, zoneRulesInitializer)) {
				if (initializerRef.get() != null) {
					throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
				}
			}
		}

		Oc.g_2.i(this)
		Oc.g_2.e().c(Tc.d_2::class.java).c(Wc.b_2.a)
		val app = applicationContext as FwdApp

		// Injection must come before the Zenvoto setup and the topicSubscriber and analytics calls
		// below, since those fields are filled by injectFwdApp.
		val component = app.appComponent.value as AppComponent
		(component as AppComponentInjector).inject(this)
		// Screens and services find the graph through the injector.
		di.Injector.appComponent = component

		// Registering `this` as the handler for push, in-app and geofence events sends all three
		// to `handleEvent`.
		val zenvotoConfig = ZenvotoConfig.Builder()
			.application(this)
			.applicationCode("YOUR_ZENVOTO_APPLICATION_CODE")
			.merchantId("YOUR_ZENVOTO_MERCHANT_ID")
			.enableVerboseConsoleLogging()
			.build()
		Zenvoto.setup(zenvotoConfig)
		Zenvoto.getPush().setNotificationEventHandler(this)
		Zenvoto.getInApp().setEventHandler(this)
		Zenvoto.getGeofence().setEventHandler(this)

		// Registers the Crashlytics tree with the logger
		val tree: zg.a_2.b_2 = CrashlyticsTree()
		// Planting the root tree into itself is rejected before the shared list is touched.
		require(tree !== zg.a_2.a) { "Cannot plant Timber into itself." }
		val trees = zg.a_2.b
		// The array snapshot is rebuilt under the same lock as the list, so the list and the array
		// stay in step.
		synchronized(trees) {
			trees.add(tree)
			zg.a_2.c = trees.toTypedArray()
		}

		// Both calls use fields that only exist after the injection above.
		topicSubscriber.updateTopics()
		analytics.eventLogger.logEvent(null, "app_open")

		// Refreshes a stored session's access token once per start
		if (preferenceStorage.getMainToken() != null) {
			// `REPLACE` cancels any refresh still pending under this name from an earlier start.
			// At most one is queued at a time.
			WorkManager.getInstance(this).enqueueUniqueWork(
				"TokenRefreshWorker",
				ExistingWorkPolicy.REPLACE,
				OneTimeWorkRequestBuilder<TokenRefreshWorker>().addTag("TokenRefreshWorker").build()
			)
		}
	}

	private fun initMpgs() {
		GatewaySDK.initialize(
			this,
			"YOUR_GATEWAY_MERCHANT_ID",
			"EXAMPLE MERCHANT",
			"https://www.merchant.example/",
			GatewayRegion.ASIA_PACIFIC,
			callback = object : InitializationCallback {
				override fun onSuccess() {
					Timber.d("MPGS init success")
				}

				override fun onError(error: Throwable) {
					Timber.d("MPGS init failed")
				}
			})
	}

	/**
	 * Forwards only `DEBUG` and `ERROR` messages and drops every other priority. Each message is
	 * queued with a millisecond offset computed from the current time. A non-null throwable is
	 * queued as a second, separate record.
	 */
	inner class CrashlyticsTree : zg.a_2.b_2() {

		override fun f(e: Throwable?, message: String, priority: Int) {
			if (priority != Log.DEBUG && priority != Log.ERROR) {
				return
			}
			val core: x_2 = bd.d_2.a().a
			val elapsed = System.currentTimeMillis() - core.d
			core.o.a.a(t_2(core, elapsed, message))
			if (e != null) {
				val errorCore: x_2 = bd.d_2.a().a
				errorCore.o.a.a(m_2(8, errorCore, e))
			}
		}
	}


}
