package settings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SettingsViewModelKey implements Provider
{
    /**
     * The key Hilt's view model factory looks up; it must stay equal to the view model's fully
     * qualified name and to its entry in the view model component's map.
     */
    public static String key() {
        return (String) Preconditions.checkNotNullFromProvides("com.calvaren.b2CFinancialApp.ui.settings.SettingsViewModel");
    }
}
