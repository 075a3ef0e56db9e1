/*
 * Shows the final sign-up screen and moves on to the home screen once its view model reports
 * success.
 */
package com.calvaren.b2CFinancialApp.ui.signup.allCompleted

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ui.fragments.BaseFragment
import com.maslak.calvaren.R
import com.calvaren.b2CFinancialApp.ui.home.HomeActivity
import com.calvaren.b2CFinancialApp.utils.observeLiveData
import app.databinding.FragmentAllCompletedBinding
import viewmodel.AllCompletedViewModel

class AllCompletedFragment:BaseFragment(R.layout.fragment_all_completed) {
    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAllCompletedBinding
    private val viewModel: AllCompletedViewModel by viewModels()

    /**
     * The Void payload is ignored; the event's arrival alone hands a HomeActivity Intent to
     * finishAndStartActivity.
     */
    private fun onContinueClick(data: Void?) {
        finishAndStartActivity(Intent(requireActivity(), HomeActivity::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model as its listener, so its clicks go to the view model, not
        // to this fragment.
        binding.setListener(viewModel)
        // Ties the layout's LiveData bindings to the view's lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        observeLiveData(viewModel.successEvent(), ::onContinueClick)
    }

}
