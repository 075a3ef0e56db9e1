package component;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one view model. Hilt's view model factory reads from it the providers of the
 * view models, keyed by their class names.
 */
public abstract class AppViewModelComponent implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * View model class name to the provider that builds it.
     */
    public abstract Map getViewModelFactoryMap();

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return (Map<String, Provider<ViewModel>>) getViewModelFactoryMap();
    }
}
