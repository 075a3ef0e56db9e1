package com.calvaren.b2CFinancialApp;

import androidx.lifecycle.SavedStateHandle;

import component.AppViewModelComponent;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds the app's view model component for one view model; Hilt's view model factory sets both
 * the saved state handle and the lifecycle before build().
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    @Override
    AppViewModelComponent build();
}
