/*
 * Shows a full-screen dialog that plays a sequence of stories taken from navigation arguments. The
 * fragment fills the StoryPlayer view model's items once, builds one progress bar per story in a
 * single grid row, then starts at page 0. Playback is driven by three LiveData streams from the
 * view model: a selected page index loads and animates that story's image, while the finished and
 * reset signals both close the dialog. Tapping the image resets the current bar and requests the
 * next page.
 */
package com.calvaren.b2CFinancialApp.ui.newFeatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import ui.fragments.BaseDialogFragment
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.FragmentFeatureBinding
import ui.story.StoryAdapter
import ui.story.StoryPlayer
import ui.story.StoryProgress
import app.util.AnimationHelper
import app.util.AnimationType
import app.util.loadImage

class FeatureFragment : BaseDialogFragment(R.layout.fragment_feature) {

    private lateinit var binding: FragmentFeatureBinding
    private lateinit var animationHelper: AnimationHelper
    private lateinit var adapter: StoryAdapter

    private val viewModel by viewModels<StoryPlayer>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Sizes the dialog's window to fill the screen; if the dialog or its window is null,
        // nothing changes.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set ViewModel as the listener for the layout
        binding.featureListener = viewModel

        // Observe finished state
        observeLiveData(viewModel.finished, ::onProgressCompleted)
        observeLiveData(viewModel.pageSelected, ::onMoveToNextImage)
        observeLiveData(viewModel.resetSignal, ::onBackClicked)
        // animationHelper must exist before setupViews calls showPage(0), since any page emission
        // reaches onMoveToNextImage, which uses it.
        animationHelper = AnimationHelper(requireContext())
        loadStories()
        setupViews()

    }

    private fun loadStories() {
        // Items are appended to the view model, and a null storyList adds nothing.
        // A view model that survived recreation already holds them.
        if (viewModel.items.isNotEmpty()) return
        FeatureFragmentArgs.fromBundle(requireArguments()).storyList?.map {
            viewModel.items.add(it)
        }
    }


    private fun setupViews() {
        binding.storyImage.setOnClickListener {
            (viewModel.progressBars[viewModel.currentIndex] as StoryProgress).resetProgress()
            viewModel.showPage(viewModel.currentIndex + 1)
        }
        // The bars are created before the adapter because the adapter receives progressBars and
        // the item count when it is constructed.
        viewModel.createProgressBars()
        adapter = StoryAdapter(viewModel.items.size, viewModel.progressBars)
        binding.recyclerView.adapter = adapter
        // The span count equals the story count, so all bars share one row. With no stories the
        // span is kept at 1, since GridLayoutManager rejects 0.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), viewModel.items.size.coerceAtLeast(1))
        viewModel.showPage(0)

    }


    private fun onBackClicked(unit: Unit?) {
        dialog?.cancel()
    }


    private fun onProgressCompleted(unit: Unit?) {
        dialog?.cancel()
    }

    /**
     * A null index is ignored; otherwise the index selects from items, so it must lie within the
     * list that loadStories filled.
     */
    private fun onMoveToNextImage(index: Int?) {
        index?.let {
            loadImage(requireContext(), viewModel.items[it].imageUrl, binding.storyImage)
            animationHelper.animate(AnimationType.FADE_IN_LEFT, binding.storyImage)
        }

    }

}
