package com.calvaren.b2CFinancialApp;

import androidx.fragment.app.Fragment;

import component.AppFragmentComponent;

/**
 * Builds the app's fragment component for one fragment; the fragment must be set before build().
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(Fragment fragment);

    @Override
    AppFragmentComponent build();
}
