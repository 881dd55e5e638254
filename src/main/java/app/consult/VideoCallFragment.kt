/*
 * Runs a one-to-one OpenTok video call with a text chat carried over session signals. onCreate
 * loads the stored JoinCallResult, and onViewCreated either shows a "No session" dialog or wires
 * the UI and calls requestPermissions, which builds and connects a Session from that result.
 * Session callbacks drive the rest: onConnected publishes the local camera into footerFrame,
 * onStreamReceived subscribes the remote stream into headerFrame, and onSignalReceived appends
 * chat messages to viewModel.chats. The call is torn down through disconnectSession, which sets
 * callEnded so that later disconnect or error callbacks skip the "Disconnected!" banner.
 */
package app.consult

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatAdapter
import app.security.ui.SecureBaseFragment
import app.ui.click.ClickDispatcher2
import app.ui.click.ClickDispatcher3
import app.ui.click.DispatchingClickListener
import app.ui.click.MessageDialog
import app.ui.viewBinding
import app.widget.CheckedChangeListener
import base.BackPressHandler
import base.BaseViewModel
import co.obsatix.domain.models.consult.JoinCallResult
import androidx.core.content.ContextCompat
import com.belrelin.codigo.R
import com.belrelin.codigo.databinding.FragmentVideoCallBinding
import com.belrelin.codigo.models.Chat
import com.belrelin.codigo.models.ChatContainer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import consultation.ConsultationListener
import di.getFragmentAppComponent
import app.garvavo.consultation.SearchDoctorEvent
import javax.inject.Inject
import logging.AppLogger
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import permissions.PermissionDialogs

class VideoCallFragment : SecureBaseFragment<SearchDoctorEvent>(R.layout.activity_video_call),
  EasyPermissions.PermissionCallbacks,
  Session.SessionListener,
  PublisherKit.PublisherListener,
  SubscriberKit.SubscriberListener,
  Session.ReconnectionListener,
  Session.ConnectionListener,
  Session.SignalListener,
  BackPressHandler {

  val binding by viewBinding(FragmentVideoCallBinding::bind)

  /**
   * The session, publisher and subscriber are rebuilt on each requestPermissions pass and set to
   * null again by disconnectSession, so any of them may be null when a callback runs.
   */
  var session: Session? = null
  var publisher: Publisher? = null
  private var subscriber: Subscriber? = null
  lateinit var layoutManager: LinearLayoutManager
  private lateinit var sheetBehavior: BottomSheetBehavior<View>
  lateinit var adapter: ChatAdapter
  /**
   * Overwritten on every received signal, so it reflects only the most recent one.
   */
  var isRemoteSignal = false
  /**
   * Null when preference storage holds no join data; onViewCreated then shows the "No session"
   * dialog and sets up nothing else.
   */
  private var joinCallResult: JoinCallResult? = null
  /**
   * Holds the activity's soft-input mode from before onCreate switched it to ADJUST_RESIZE, so
   * that onDestroy can restore it.
   */
  private var savedSoftInputMode: Int? = null
  private var errorDialog: MessageDialog? = null
  /**
   * Set to true only in disconnectSession and never cleared in this class, so after teardown this
   * fragment instance no longer shows the disconnected banner.
   */
  private var callEnded = false
  var patientId: String = ""
  var consultId: String = ""
  val messageType = "message"

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  val viewModel: ProfileChatViewModel by viewModels { viewModelFactory }

  val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

  private lateinit var consultationListener: ConsultationListener

  /**
   * EasyPermissions calls this method again after request code 101 is granted, so the connect path
   * runs from here and onPermissionsGranted can stay empty.
   */
  @AfterPermissionGranted(101)
  private fun requestPermissions() {
    val perms =
      arrayOf(Manifest.permission.INTERNET, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    // Tears down any earlier session, publisher and publisher view before building a new one, so a
    // retry does not leave two connections or two preview views.
    if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
      showStatus(getString(R.string.waiting_for_connection))

      // Initialize and connect to a session
      session?.let { session ->
        subscriber?.let { session.unsubscribe(it) }
        publisher?.let { session.unpublish(it) }
        session.disconnect()
      }
      publisher?.destroy()
      publisher = null
      binding.footerFrame.removeAllViews()
      session = null

      // A missing join result turns into empty key, session id and token; the SDK then reports the
      // failure through the error callbacks.
      session =
        Session.Builder(
          context,
          joinCallResult?.apiKey ?: "",
          joinCallResult?.sessionId ?: ""
        ).build().apply {
          setSignalListener(this@VideoCallFragment)
          setSessionListener(this@VideoCallFragment)
          setConnectionListener(this@VideoCallFragment)
          setReconnectionListener(this@VideoCallFragment)
        }

      // Connecting is asynchronous: publishing waits until onConnected, and remote video waits
      // until onStreamReceived.
      session?.connect(joinCallResult?.token ?: "")
    } else {
      // Request a permission
      EasyPermissions.requestPermissions(
        this,
        getString(R.string.neccessary_permission),
        101,
        *perms
      )
    }
  }

  /**
   * Hides the error banner first, because requestPermissions only updates the status text and
   * would leave the banner visible when permissions are missing.
   */
  fun onRetryClicked() {
    binding.cardFooterBinding.errorContainer.visibility = View.GONE
    requestPermissions()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement ConsultationListener; otherwise the lateinit field stays
    // unset and endCall throws when it reads it.
    if (context is ConsultationListener) {
      consultationListener = context
    }
  }

  override fun onPermissionsGranted(
    requestCode: Int,
    perms: List<String>
  ) {
  }

  override fun onPermissionsDenied(
    requestCode: Int,
    perms: List<String>
  ) {
    // Only a permanent denial opens the dialog that offers the settings screen; an ordinary denial
    // does nothing here.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      val builder = PermissionDialogs.Builder(this)
      builder.title = getString(R.string.video_call_permission_title)
      builder.rationale = getString(R.string.video_call_permission_rationale)
      val builderContext = builder.context
      builder.positiveButtonText = builderContext.getString(R.string.settings)
      builder.negativeButtonText = builderContext.getString(R.string.dialog_cancel)
      builder.build().show()
    }
  }

  override fun onReconnecting(session: Session?) {
    AppLogger.e("videoCall: onReconnecting")
    showStatus(getString(R.string.updating_connection))
  }

  override fun onReconnected(session: Session?) {
    AppLogger.e("videoCall: onReconnected")
    showCallView()
  }

  override fun getScreenName() = "video_call"
  override fun getFragmentTag() = "VideoCallFragment"

  override fun onStreamDropped(session: Session?, stream: Stream?) {
    AppLogger.e("videoCall: onStreamDropped ${stream?.name}")
    // Drops the reference and removes the remote view without calling unsubscribe, because the
    // stream is already gone.
    subscriber?.let {
      subscriber = null
      binding.headerFrame.removeAllViews()
    }
  }

  override fun getBaseViewModel(): BaseViewModel<*> = viewModel

  override fun inject() {
    getFragmentAppComponent().inject(this)
  }

  /**
   * Steps run in this order: notify the host, clear the stored join data so that no later instance
   * reconnects, disconnect, and only then run the caller's navigation action.
   */
  fun endCall(action: () -> Unit) {
    AppLogger.log("videoCall : endCall")
    consultationListener.onCallEnded()
    viewModel.preferenceStorage.clearJoinCall()
    AppLogger.log("videoCall: disconnectSession")
    disconnectSession()
    action()
  }

  private fun disconnectSession() {
    // Set before disconnect, so that onDisconnected or onError arriving afterwards sees the call
    // as ended on purpose.
    callEnded = true
    session?.unpublish(publisher)
    publisher?.destroy()
    publisher = null
    session?.disconnect()
    session = null
  }

  override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
    AppLogger.e("videoCall: onStreamCreated for " + publisherKit?.name)
  }

  override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
    AppLogger.e("videoCall: onStreamDestroyed for " + publisherKit?.name)
  }

  override fun onError(publisherKit: PublisherKit?, error: OpentokError?) {
    AppLogger.e("videoCall: onError for publisher " + publisherKit?.name)
  }

  override fun onStreamReceived(session: Session?, stream: Stream?) {
    AppLogger.e("videoCall: onStreamReceived " + stream?.name)
    // Only one remote stream is kept: a new one replaces the old subscriber and its view.
    if (subscriber != null) {
      this.session?.unsubscribe(subscriber)
      subscriber?.destroy()
      binding.headerFrame.removeAllViews()
    }

    subscriber = Subscriber.Builder(context, stream).build()
    subscriber?.run {
      setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FIT")
      setSubscriberListener(this@VideoCallFragment)
      this@VideoCallFragment.session?.subscribe(this)
      // The remote surface is kept below the others, while the publisher's surface is placed on
      // top in onConnected, so the local preview in footerFrame draws over the remote video.
      if (view is GLSurfaceView) {
        (view as GLSurfaceView).setZOrderOnTop(false)
      }
      binding.headerFrame.addView(this.view)
    }
    showCallView()
  }

  override fun onConnected(session: Session?) {
    binding.cardFooterBinding.errorContainer.visibility = View.GONE
    showStatus(getString(R.string.waiting_for_connection))

    AppLogger.e("videoCall: onConnected")

    // Initialize a new Publisher
    publisher = Publisher.Builder(context).name(viewModel.userName).build()
    publisher?.apply {
      setPublisherListener(this@VideoCallFragment)
      setStyle("STYLE_VIDEO_SCALE", "STYLE_VIDEO_FIT")
      binding.footerFrame.addView(this.view)
      if (this.view is GLSurfaceView) {
        (this.view as GLSurfaceView).apply {
          // Both flags are needed so that the local preview surface renders above the subscriber's
          // GLSurfaceView.
          setZOrderOnTop(true)
          setZOrderMediaOverlay(true)
        }
      }
    }
    this.session?.publish(publisher)
  }

  override fun onConnectionCreated(session: Session?, connection: Connection?) {
    AppLogger.e("videoCall: onConnectionCreated for $connection")
    showStatus(getString(R.string.waiting_for_connection))
  }

  override fun onConnectionDestroyed(session: Session?, connection: Connection?) {
    AppLogger.e("videoCall: onConnectionDestroyed for ${connection?.data}")
    showStatus(getString(R.string.waiting_for_connection))
  }

  override fun onSignalReceived(session: Session?, type: String?, data: String?, connection: Connection?) {
    AppLogger.e("videoCall: signalReceived type: $type , data: $data")
    // Signals sent from our own connection are not remote
    isRemoteSignal = connection != null && connection != this.session?.connection
    var message = data ?: ""
    // A local copy is taken, so the Chat below keeps the value for this signal even if the field
    // changes.
    val remote = isRemoteSignal
    if (message.isNotBlank()) {
      // The signal data may be a JSON chat container; otherwise it is used as plain text
      message = try {
        val container = viewModel.moshi.adapter(ChatContainer::class.java).fromJson(message)
        if (!container?.data.isNullOrBlank()) {
          container?.data ?: ""
        } else {
          container?.text ?: ""
        }
      } catch (e: Exception) {
        message
      }
      // The id is the current time in milliseconds, and the text is trimmed. The last flag starts
      // as false, because the avatar flag is worked out again over the whole list below.
      val chat = Chat(System.currentTimeMillis().toString(), message.trim(), remote, false)
      val chats = viewModel.chats
      // The whole list is rebuilt on each signal, so the avatar flags are recomputed against the
      // newly appended message.
      val messages = (chats.value ?: emptyList()) + listOf(chat)
      // Blank messages are dropped. A remote message gets showAvatar true unless the next one is also
      // remote. For remote, remote, local, the first gets false and the second true.
      val updated = messages
        .filter { it.message.isNotBlank() }
        .mapIndexed { index, item ->
          if (item.remote) {
            item.copy(showAvatar = messages.getOrNull(index + 1)?.remote != true)
          } else {
            item
          }
        }
      // Assigning value calls LiveData.setValue, which must run on the main thread; the observer
      // set up in onViewCreated then receives the list.
      chats.value = updated
    }
  }

  override fun onDisconnected(session: Session?) {
    AppLogger.e("videoCall: onDisConnected")
    // Called after a deliberate disconnect too; callEnded keeps that case from showing the banner.
    if (!callEnded) showDisconnected()
  }

  override fun onError(session: Session?, error: OpentokError?) {
    AppLogger.e("videoCall: onError: for session ${error?.message}")
    if (!callEnded) showDisconnected()
  }

  @SuppressLint("SetTextI18n")
  fun showDisconnected() {
    showCallView()
    binding.cardFooterBinding.errorContainer.visibility = View.VISIBLE
    binding.cardFooterBinding.errorMessageText.text = "Please check your internet connection"
    binding.cardFooterBinding.errorTitleText.text = "Disconnected!"
  }

  /**
   * This method and showStatus switch between the two modes: video in headerFrame, or the status
   * row, never both visible.
   */
  fun showCallView() {
    binding.headerFrame.visibility = View.VISIBLE
    binding.contentRow.visibility = View.GONE
  }

  /**
   * Also hides the error banner, so each status update clears an earlier disconnected message.
   */
  fun showStatus(statusMessage: String) {
    binding.headerFrame.visibility = View.GONE
    binding.cardFooterBinding.errorContainer.visibility = View.GONE
    binding.contentRow.visibility = View.VISIBLE
    binding.titleText.text = statusMessage
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedSoftInputMode = activity?.window?.attributes?.softInputMode
    // ADJUST_RESIZE lets the layout shrink when the keyboard opens for chat input.
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    arguments?.let {
      patientId = it.getString("extra-patientId") ?: ""
      consultId = it.getString("extra-consultId") ?: ""
    }
    // Read here, before onViewCreated, which depends on it being set to decide whether to show the
    // "No session" dialog.
    joinCallResult = viewModel.preferenceStorage.getJoinCallResult()
    viewModel.consumeEvents()
  }

  override fun onDestroy() {
    savedSoftInputMode?.let {
      activity?.window?.setSoftInputMode(it)
    }
    // Runs on every destroy except a configuration change, even if a navigation event already
    // ended the call; the action is empty because nothing follows.
    if (activity?.isChangingConfigurations == true) {
      // On a configuration change the stored join data is kept and the host is not notified, so
      // the recreated fragment reads the join data in onCreate and connects again.
      disconnectSession()
    } else {
      endCall {}
    }
    super.onDestroy()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    sheetBehavior = BottomSheetBehavior.from(binding.cardHeaderBinding.chatSheet)
    // A peek height of zero means the collapsed chat sheet is not visible until it is toggled
    // open.
    sheetBehavior.peekHeight = 0

    if (joinCallResult == null) {
      errorDialog?.dismiss()
      val builder = MessageDialog.Builder()
      builder.title = "No session"
      builder.message = "Seems the call session's been ended."
      builder.setPositive(getString(R.string.dialog_ok), NavigateBackAction(this))
      builder.setNegative(getString(R.string.dialog_cancel), NavigateHomeAction(this))
      errorDialog = builder.build().also { it.show(childFragmentManager, "Error") }
      // Returning early skips all listeners and the permission request, so only the dialog actions
      // can leave this screen.
      return
    }
    binding.cardFooterBinding.errorTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    binding.cardFooterBinding.errorMessageText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
    adapter = ChatAdapter()
    layoutManager =
      LinearLayoutManager(requireContext()).also {
        binding.cardHeaderBinding.chatList.layoutManager = it
      }
    binding.cardHeaderBinding.chatList.adapter = adapter

    // Keeps the chat list scrolled as messages are added to the adapter.
    adapter.registerAdapterDataObserver(ChatScrollObserver(this))

    viewModel.chats.observe(
      viewLifecycleOwner,
      LiveDataObserverAdapter(ChatListObserver(this))
    )

    binding.stopButton.setOnClickListener(DispatchingClickListener(this, 21))
    binding.etChat.addTextChangedListener(ChatTextWatcher(this))
    binding.cardFooterBinding.retryButton.setOnClickListener { onRetryClicked() }
    binding.moreButton.setOnClickListener(ClickDispatcher3(this, 27))
    binding.favoriteToggle.setOnCheckedChangeListener(AudioToggleListener(this))
    binding.muteToggle.setOnCheckedChangeListener(CheckedChangeListener(this, 2))
    binding.cardHeaderBinding.toggleChatButton.setOnClickListener { onToggleChatClicked() }
    binding.playButton.setOnClickListener(ClickDispatcher2(this, 22))

    // The sheet can only move between collapsed and expanded. Because the peek height is zero,
    // collapsed still hides it.
    sheetBehavior.isHideable = false
    sheetBehavior.addBottomSheetCallback(SheetStateCallback(this))

    requestPermissions()
  }

  fun onToggleChatClicked() {
    sheetBehavior.run {
      if (state != BottomSheetBehavior.STATE_EXPANDED) {
        state = BottomSheetBehavior.STATE_EXPANDED
        // Scrolls toward the end of the chat list when the sheet opens, so the newest messages are
        // in view.
        layoutManager.smoothScrollToPosition(binding.cardHeaderBinding.chatList, null, adapter.itemCount)
      } else {
        state = BottomSheetBehavior.STATE_COLLAPSED
      }
    }
  }

  /**
   * Only navigation events end the call. Each one is mapped to the action that endCall runs after
   * teardown, and any other event returns without touching the call.
   */
  override fun onEvent(event: SearchDoctorEvent) {
    (event as? SearchDoctorEvent.SearchNavigationEvent)?.let {
      val action: () -> Unit = when (it) {
        SearchDoctorEvent.SearchNavigationEvent.DismissNavigationAction -> ShowChatListAction(this)
        SearchDoctorEvent.SearchNavigationEvent.CloseNavigationAction -> NoOpAction()
        SearchDoctorEvent.SearchNavigationEvent.CancelNavigationAction -> NoOpCallback()
        SearchDoctorEvent.SearchNavigationEvent.ShowExpiredNavigationAction -> ShowConfirmDialogAction(
          this
        )

        SearchDoctorEvent.SearchNavigationEvent.ShowCancelNavigationAction -> ApplyGarvavoBundleAction(
          this
        )

        SearchDoctorEvent.SearchNavigationEvent.ShowEndNavigationAction -> NoOpDialogAction()
        else -> return
      }
      endCall(action)
    }
  }

  override fun onPause() {
    super.onPause()
    // Passes the lifecycle on to the session so that the SDK can pause and resume its camera and
    // rendering with the fragment.
    session?.onPause()
  }

  override fun onResume() {
    super.onResume()
    session?.onResume()
  }

  /**
   * Always reports back presses as handled, so back never leaves this screen. It only collapses an
   * expanded chat sheet; the call is left through navigation events.
   */
  override fun onBackPressed(): Boolean {
    sheetBehavior.run {
      if (state == BottomSheetBehavior.STATE_EXPANDED) {
        state = BottomSheetBehavior.STATE_COLLAPSED
      }
    }
    return true
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Passes the result to EasyPermissions, which calls onPermissionsGranted or
    // onPermissionsDenied and runs the method annotated for code 101.
    EasyPermissions.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults,
      this
    )
  }

  /**
   * The remote subscriber connected, so the screen switches from the status row to the video view.
   */
  override fun onConnected(subscriberKit: SubscriberKit?) {
    AppLogger.e("videoCall: onConnected [doctor publish stream] ${subscriberKit?.stream?.name}")
    showCallView()
  }

  override fun onDisconnected(subscriberKit: SubscriberKit?) {
    AppLogger.e("videoCall: onDisconnected [doctor unpublish stream] ${subscriberKit?.stream?.name}")
    // The remote stream stopped publishing, so the waiting status replaces the video until a new
    // stream arrives.
    showStatus(getString(R.string.waiting_for_connection))
  }

  override fun onError(subscriberKit: SubscriberKit?, error: OpentokError?) {
    AppLogger.e("videoCall: onError for Doctor")
  }
}
