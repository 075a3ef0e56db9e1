package app.settings.removeaccount;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns the view model class name after passing it through Preconditions.checkNotNull.
 */
public abstract class RemoveAccountViewModelProvider implements Provider {
    public static String provide() {
        return (String) Preconditions.checkNotNull(RemoveAccountViewModelClassName.getClassName());
    }
}
