package com.calvaren.b2CFinancialApp;

import component.AppActivityRetainedComponent;

/**
 * Builds the app's retained component; Hilt's retained component manager reaches it through the
 * application component's retainedComponentBuilder().
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    AppActivityRetainedComponent build();
}
