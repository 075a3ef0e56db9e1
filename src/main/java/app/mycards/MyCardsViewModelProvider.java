package app.mycards;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns the view model class name after passing it through Preconditions.checkNotNull.
 */
public abstract class MyCardsViewModelProvider implements Provider {
    public static String provide() {
        return (String) Preconditions.checkNotNull(MyCardsViewModelClassName.getClassName());
    }
}
