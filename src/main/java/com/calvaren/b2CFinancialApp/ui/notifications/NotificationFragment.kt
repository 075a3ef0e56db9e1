package com.calvaren.b2CFinancialApp.ui.notifications

import ui.fragments.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.models.enums.BottomNavigationEnum
import com.calvaren.b2CFinancialApp.models.retrofit.newFeatures.FeatureItem
import com.calvaren.b2CFinancialApp.models.retrofit.notification.NotificationItem
import com.calvaren.b2CFinancialApp.models.retrofit.notification.WorkOrderResultListResponse
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import com.calvaren.b2CFinancialApp.utils.setVisibleOrGone
import app.databinding.FragmentNotificationBinding
import app.notifications.NotificationAdapter
import app.util.LoaderDialogHolder
import ui.story.FeatureAdapter

/**
 * The user's notifications and the app's new features. It opens with the response the calling
 * screen fetched, or loads one when none was passed; reading or deleting a notification reloads
 * the whole list. Back returns to the bottom navigation tab it was opened from.
 */
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_notification) {
    private lateinit var binding: FragmentNotificationBinding
    private val viewModel: NotificationFragmentViewModel by viewModels()
    private lateinit var notificationAdapter: NotificationAdapter

    /**
     * The passed response is used only when the fragment is first created; afterwards the list is
     * loaded again, so a reload done while this fragment lived is not replaced by the older response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = NotificationFragmentArgs.fromBundle(requireArguments())
        viewModel.selectedTab = args.fromBottomNavigation
        val response = args.notificationResponse
        if (response != null && savedInstanceState == null) {
            setResponse(response)
        } else {
            viewModel.loadNotifications()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NotificationFragment.viewModel
        }

        observeLiveData(viewModel.loading, ::onLoadingState)
        observeLiveData(viewModel.refreshSignal, ::onNotificationsLoaded)

        setupViews()
        showNotifications()
        setBackPressHandler { navigateWithOptionalReset(tabDirections()) }
    }

    private fun setResponse(response: WorkOrderResultListResponse) {
        viewModel.featureList = response.featureList
        viewModel.featureExists = response.featureExists
        viewModel.workOrderResultList = response.workOrderResultListResponse
        viewModel.unreadCount = response.unreadNotificationCount
    }

    private fun setupViews() {
        notificationAdapter = NotificationAdapter(
            requireContext(),
            listOf(),
            viewModel::onItemClick,
            viewModel::deleteNotification,
            viewModel::readNotification
        )
        binding.recyclerViewArchive.apply {
            adapter = notificationAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.recyclerViewNotifications.layoutManager = LinearLayoutManager(requireContext())

        // The glasses marks every notification as read; the bell beside it shows while any is
        // unread.
        binding.includedEmptyState.glassesImage.setImageResource(R.drawable.ic_notification_read_all)
        binding.includedEmptyState.notificationImage.setImageResource(R.drawable.ic_alarm_bell_purple)
        binding.includedEmptyState.glassesImage.setOnClickListener { viewModel.readAllNotifications() }

        binding.buttonClear.setOnClickListener {
            navigateWithOptionalReset(FeatureNavigationDirections.toMyCampaignsAction())
        }
    }

    /**
     * Shows what the view model holds: the feature cards when features exist, the notification
     * rows or the empty state, and the unread count.
     */
    private fun showNotifications() {
        val notifications = viewModel.workOrderResultList.filterIsInstance<NotificationItem>()
        val features = viewModel.featureList.filterIsInstance<FeatureItem>()

        binding.recyclerViewNotifications.adapter =
            FeatureAdapter(requireContext(), features, ::onFeatureClick)
        binding.groupList.setVisibleOrGone(viewModel.featureExists && features.isNotEmpty())

        notificationAdapter.updateList(notifications)
        binding.textViewArchiveTitle.setVisibleOrGone(viewModel.hasWorkOrderResults())
        binding.recyclerViewArchive.setVisibleOrGone(viewModel.hasWorkOrderResults())
        binding.groupEmpty.setVisibleOrGone(!viewModel.hasWorkOrderResults())

        binding.includedEmptyState.notificationImage.setVisibleOrGone(viewModel.hasUnreadNotifications())
        binding.includedErrorState.titleView.text = viewModel.unreadCount.toString()
        binding.includedErrorState.cardView.setVisibleOrGone(viewModel.hasUnreadNotifications())
    }

    private fun onNotificationsLoaded(data: Void?) {
        showNotifications()
    }

    private fun onLoadingState(isLoading: Boolean?) {
        if (isLoading == true) {
            LoaderDialogHolder.show(context, false)
        } else {
            LoaderDialogHolder.dismiss()
        }
    }

    /**
     * The feature's stories open over this screen, which keeps its view model.
     */
    private fun onFeatureClick(item: FeatureItem) {
        navigateWithOptionalReset(
            FeatureNavigationDirections.toFeatureAction(item.imageList.toTypedArray()),
            isResetNav = false
        )
    }

    private fun tabDirections(): NavDirections = when (viewModel.selectedTab) {
        BottomNavigationEnum.MY_CARDS -> FeatureNavigationDirections.toMyCardsAction()
        BottomNavigationEnum.MY_TRANSACTIONS -> FeatureNavigationDirections.toMyTransactionsAction()
        BottomNavigationEnum.ANALYSIS -> FeatureNavigationDirections.toMyAnalysisAction()
        BottomNavigationEnum.MY_CAMPAIGNS -> FeatureNavigationDirections.toMyCampaignsAction()
        BottomNavigationEnum.CREDIT -> FeatureNavigationDirections.toCreditAction()
    }
}
