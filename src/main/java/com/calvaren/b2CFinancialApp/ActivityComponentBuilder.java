package com.calvaren.b2CFinancialApp;

import android.app.Activity;

import component.AppActivityComponent;

/**
 * Builds the app's activity component for one activity; the activity must be set before build().
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    AppActivityComponent build();
}
