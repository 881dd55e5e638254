/*
 * Shows one notification's detail. onCreate copies the NOTIFICATION_ID argument and a serialized
 * Notification into the view model's state. onViewCreated then binds the layout to the view
 * model's request launcher and calls getNotiDetail, which chooses its fetch path from that state,
 * so the arguments must be applied first. Results arrive through the launcher's data LiveData,
 * observed with the view's lifecycle.
 */
package notification.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.R
import di.fragmentAppComponent
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.databinding.ItemDetailsBinding
import app.ui.StatusBarColorController
import co.obsatix.domain.models.notification.Notification
import co.obsatix.domain.models.notification.NotificationDetail
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.either.Either

class NotificationDetailFragment : BaseFragment2<Any>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: NotificationDetailViewModel by viewModels { viewModelFactory }
    lateinit var binding: ItemDetailsBinding

    override fun screenName(): String = TAG
    override fun analyticsName() = "notification_detail"

    override fun inject() {
        fragmentAppComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(NOTIFICATION_ID)?.let {
            viewModel.notificationId = it
        }
        arguments?.getSerializable(FWD_NOTIFICATION)?.let { item ->
            val notification=item as Notification
            // viewModelScope dispatches on Dispatchers.Main.immediate, so on the main thread both
            // states are set before onCreate returns and before getNotiDetail reads them.
            viewModel.viewModelScope.launch {
                viewModel.notificationState.value=notification
                // detailState is built from the same notification so the view model's update path
                // can return it without fetching it.
                viewModel.detailState.value=NotificationDetail(
                    id=notification.id,
                    title=notification.title,
                    date=notification.date,
                    description = notification.description,
                    imageURL = notification.imageUrl
                )

            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's viewModel variable takes the request launcher, not the view model;
        // lifecycleOwner lets its LiveData-backed bindings refresh.
        binding.viewModel = viewModel.requestLauncher
        binding.lifecycleOwner = viewLifecycleOwner
        binding.logoImage.setOnClickListener {
            navigator.popBackStack()
        }

        // Runs on each view creation, including when this fragment's view is rebuilt after coming
        // back from the back stack.
        viewModel.getNotiDetail()


        viewModel.requestLauncher.data.observe(viewLifecycleOwner){
            when(it){
                is Either.Left<*>->{

                }
                is Either.Right<*>->{

                }
            }
        }
        // Without a forwarded notification this stores the id of the view model's default
        // Notification.
        viewModel.preferenceStorage.permissions= listOf(viewModel.notificationState.value.id)
        StatusBarColorController(requireActivity(),this,R.color.blue_deep)
    }

    override fun onEvent(event: Any) {
        when (event as NotificationDetailEvent) {
            is NotificationDetailEvent.Error -> {
            }
        }
    }

    override fun provideViewModel(): BaseViewModel<*> = viewModel

    companion object {
        private const val TAG = "NotificationDetailFragment"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val FWD_NOTIFICATION = "FWD_NOTIFICATION"
    }
}
