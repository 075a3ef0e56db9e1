package app.settings.removeaccount;

import javax.inject.Provider;

import di.ServiceLocator;

/**
 * Returns the view model class name after passing it through ServiceLocator.checkNotNull.
 */
public abstract class RemoveAccountViewModelProvider implements Provider {
    public static String provide() {
        return (String) ServiceLocator.checkNotNull(RemoveAccountViewModelClassName.getClassName());
    }
}
