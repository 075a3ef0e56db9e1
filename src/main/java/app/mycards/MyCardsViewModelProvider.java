package app.mycards;

import javax.inject.Provider;

import di.ServiceLocator;

/**
 * Returns the view model class name after passing it through ServiceLocator.checkNotNull.
 */
public abstract class MyCardsViewModelProvider implements Provider {
    public static String provide() {
        return (String) ServiceLocator.checkNotNull(MyCardsViewModelClassName.getClassName());
    }
}
