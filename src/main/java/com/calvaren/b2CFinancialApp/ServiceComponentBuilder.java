package com.calvaren.b2CFinancialApp;

import android.app.Service;

import component.AppServiceComponent;

/**
 * Builds the app's service component for one service; the service must be set before build().
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(Service service);

    @Override
    AppServiceComponent build();
}
