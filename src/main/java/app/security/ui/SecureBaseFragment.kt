/*
 * Gives app fragments shared dialog helpers, a security gate that runs on every resume, location
 * navigation and a notification-permission prompt. All dialogs go through one shared DialogHost,
 * which onDestroy dismisses through releaseResources. When a fragment resumes, it checks for root,
 * then hooking frameworks, then a debugger. If any check fires, it shows a blocking dialog whose
 * OK button finishes the activity. Otherwise it calls onSecurityCheckPassed, which subclasses
 * override to start their own work.
 */
package app.security.ui

import alert.AlertDialogs
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.provider.Settings
import androidx.annotation.LayoutRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import app.ui.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import base.BaseFragment2
import co.obsatix.domain.models.FwdMessage
import com.belrelin.codigo.R
import com.belrelin.codigo.feature.locate.detail.LocateDetailFragment
import com.belrelin.codigo.models.FwdError
import com.scottyab.rootbeer.RootBeer
import dialoghost.DialogHost
import app.locate.LocateFragment
import logging.AppLogger
import notification.getTelemedChannel
import pub.devrel.easypermissions.EasyPermissions

abstract class SecureBaseFragment<E> : BaseFragment2<E> {

	/**
	 * Shared [DialogHost] that shows and releases this fragment's dialogs.
	 */
	val dialogManager: DialogHost = DialogHost.instance

	constructor()

	constructor(@LayoutRes layoutRes: Int): super(layoutRes)

	/**
	 * Shows a dialog through [AlertDialogs.DEFAULT], whose actions are laid out side by side.
	 */
	fun showDialog(
		title: String, message: String, titleDrawable: Int? = null, infoTabsEnabled: Boolean = false,
		actionPrimary: Pair<String, () -> Unit>, actionSecondary: Pair<String, () -> Unit>? = null
	): DialogFragment =
		AlertDialogs.DEFAULT.showDialogFragment(
			dialogManager, title, message, titleDrawable,
			actionPrimary, actionSecondary)

	/**
	 * An error dialog with one button; the caller shows it.
	 */
	fun createErrorDialog(title: String?, message: String?, positiveButton: Pair<String, () -> Unit>): DialogFragment =
		showDialog(title.orEmpty(), message.orEmpty(), actionPrimary = positiveButton)

	/**
	 * The app's analytics tracker.
	 */
	fun analytics(): AnalyticsTracker = AnalyticsTracker(FirebaseAnalytics.getInstance(requireContext()))

	/**
	 * Each access builds a new tracker from the current context, so reading it before the fragment
	 * is attached throws from requireContext.
	 */
	val analytics: AnalyticsTracker get() = analytics()

	/**
	 * Dialogs are dismissed before the superclass tears down, while the fragment is still usable.
	 */
	override fun onDestroy() {
		releaseResources()
		super.onDestroy()
	}

	/**
	 * Runs on every resume, not once, so returning from the background repeats the checks and can
	 * show the dialog again.
	 */
	override fun onResume() {
		super.onResume()

		val context = requireContext()
		val rootBeer = RootBeer(context)

		// Both strings stay empty unless a check fires; the later blank test uses that to decide
		// between blocking and continuing.
		var title = ""
		var message = ""
		// Root takes priority: if it is found, the hook and debugger checks are skipped and only
		// the root strings are used.
		if (rootBeer.isRootedWithBusyBoxCheck) {
			message = getString(R.string.app_security_compromised)
			title = getString(R.string.root_detected)
		} else {
			// Inspect the current stack for frames left by hooking frameworks.
			val hookDetected = try {
				// The exception is thrown only to capture the current call stack, which the catch
				// block then scans frame by frame.
				throw Exception("blah")
			} catch (e: Exception) {
				var detected = false
				var zygoteInitCount = 0
				for (element in e.stackTrace) {
					// The counter only advances on matching frames because of short-circuit
					// evaluation. For example, a stack with ZygoteInit in two frames reaches 2 and
					// flags the device, while a single ZygoteInit frame does not.
					if (element.className == "com.android.internal.os.ZygoteInit" && ++zygoteInitCount == 2) {
						AppLogger.log("Substrate is active on the device.")
						detected = true
					}
					if (element.className == "com.saurik.substrate.MS$2" && element.methodName == "invoked") {
						AppLogger.log("A method on the stack trace has been hooked using Substrate.")
						detected = true
					}
					if (element.className == "de.robv.android.xposed.XposedBridge" && element.methodName == "main") {
						AppLogger.log("Xposed is active on the device.")
						detected = true
					}
					if (element.className == "de.robv.android.xposed.XposedBridge" && element.methodName == "handleHookedMethod") {
						AppLogger.log("A method on the stack trace has been hooked using Xposed.")
						detected = true
					}
					// Every frame is tested against each rule, and a frame can match several. The
					// flag only ever goes from false to true, so one match is enough.
					if (element.className.contains("frida") || element.methodName.contains("frida")) {
						AppLogger.log("Frida is active on the device.")
						detected = true
					}
					if (element.className.startsWith("com.frida.") || element.className.startsWith("a.")) {
						AppLogger.log("Frida hooks detected on the stack trace.")
						detected = true
					}
				}
				detected
			}
			// The debugger check runs only when no hook was found, so a hooked and debugged app
			// gets the hook message.
			if (hookDetected) {
				message = "Hook detected. App security is subjected to be compromised."
				title = "Hook detected"
			} else if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
				message = "App security is subjected to be compromised."
				title = "Debug Mode detected"
			}
		}

		// Only one of the checks can set these strings, and it sets both, so in practice this
		// branch means some check fired.
		if (!message.isBlank() && !title.isBlank()) {
			AlertDialogs.DEFAULT.showDialogFragment(
				dialogManager, title, message, null,
				getString(R.string.button_txt_ok) to { requireActivity().finish() }
			).show(childFragmentManager, "ErrorDialog")
		} else {
			onSecurityCheckPassed()
		}
	}

	/**
	 * Called from [onResume] when no security issue was found.
	 */
	open fun onSecurityCheckPassed() {
	}

	/**
	 * Dismiss failures are logged and swallowed, so teardown in onDestroy carries on even if the
	 * host has no dialog showing.
	 */
	fun releaseResources() {
		try {
			dialogManager.dismiss()
		} catch (e: Exception) {
			AppLogger.error(e)
		}
	}

	fun openLocateFragment() {
		// Leaves the current screen before pushing the next one, so the locate screen replaces
		// this fragment rather than stacking on top of it.
		navigator.navigateBack()
		val requiredPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
		// If fine location is already granted, the detail view opens directly. Otherwise the
		// locate screen opens with a flag that has it request the permission.
		if (EasyPermissions.hasPermissions(requireContext(), *requiredPermissions)) {
			val fragment = LocateDetailFragment()
			fragment.arguments = Bundle().apply {
				putString("extra-locate-type", "clinic-travel")
				putString("extra-title", "Travel")
			}
			navigator.navigateTo(fragment, null)
		} else {
			val fragment = LocateFragment()
			fragment.arguments = Bundle().apply {
				putBoolean("visitForLocationPermissionRequest", true)
				putString("locateTitle", "travel")
				putString("locateType", "clinic-travel")
			}
			navigator.navigateTo(fragment, null)
		}
	}

	fun showErrorDialog(error: FwdError) {
		showDialog(error.title, error.message,
			actionPrimary = getString(R.string.button_txt_ok) to {}).show(childFragmentManager, "ErrorDialog")
	}

	fun showRetryDialog(isFromLocateFlow: Boolean) {
		val title = getString(R.string.retry_location_title)
		val message = when(isFromLocateFlow){
			false -> getString(R.string.retry_location_message_tele)
			true -> getString(R.string.retry_location_message_locate)
		}
		// In the locate flow the dialog has two buttons, support and cancel. In the other flow it
		// has one cancel button, because the secondary action is null.
		val actionPrimary: Pair<String, () -> Unit> = if (isFromLocateFlow) getString(R.string.locate_support) to { openLocateFragment() }
		else getString(R.string.cancel) to { navigator.navigateBack() }
		val actionSecondary: Pair<String, () -> Unit>? = if (isFromLocateFlow) getString(R.string.cancel) to { navigator.navigateBack() }
		else null
		showDialog(
			title,
			message,
			infoTabsEnabled = false,
			actionPrimary = actionPrimary,
			actionSecondary = actionSecondary
		).show(childFragmentManager, null)
	}

	/**
	 * The action runs on every path: at once when notifications are usable, or from either dialog
	 * button. The prompt delays the action but never cancels it.
	 */
	fun ensureNotificationsEnabled(action: () -> Unit) {
		val context = requireContext()
		if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
			// Notification channels only exist from SDK 26 on, so the app-level setting is enough below it.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				action.invoke()
				return
			}
			val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			val channel = notificationManager.getTelemedChannel()
			// Default to running the action if the channel is null or allowed.
			if (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE) {
				action.invoke()
				return
			}
		}

		// Otherwise, prompt the user to open notification settings.
		val title = getString(R.string.notifications_disabled)
		val message = getString(R.string.notifications_disabled_message)
		val settings = getString(R.string.settings)
		// The action runs right after the settings screen is launched, not after the user returns,
		// so it does not wait for the setting to change.
		val goToSettings: () -> Unit = {
			val openChannelSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
			val intent = if (openChannelSettings) {
				Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
					putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
					putExtra(Settings.EXTRA_CHANNEL_ID, "GARVAVO")
				}
			} else {
				Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
					putExtra("app_package", requireContext().packageName)
					putExtra("app_uid", requireContext().applicationInfo.uid)
				}
			}
			startActivity(intent)
			action.invoke()
		}
		val postpone = getString(R.string.push_notification_postpone)
		// Both buttons lead to the action. Settings opens the system screen first, and postpone
		// runs the action directly.
		AlertDialogs.DEFAULT.showDialogFragment(
			dialogManager, title, message, null,
			settings to goToSettings,
			postpone to { action.invoke() }
		).show(childFragmentManager, "NotificationEnableDialog")
	}

	/**
	 * Like showErrorDialog, this uses a single OK button that does nothing beyond closing the
	 * dialog.
	 */
	fun showSuccessDialog(message: FwdMessage) {
		showDialog(message.title, message.message,
			actionPrimary = getString(R.string.button_txt_ok) to {}).show(childFragmentManager, "SuccessDialog")
	}
}
