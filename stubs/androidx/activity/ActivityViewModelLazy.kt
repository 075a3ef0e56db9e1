// Stand-in for ComponentActivity.viewModels() of androidx.activity:activity-ktx (no registry here
// serves activity-ktx 1.2.4): only the member the app calls.
package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The activity's view model of type VM, made on first use by the activity's default factory (for
 * Hilt activities, Hilt's factory) and kept in the activity's view model store. The creation
 * extras name the activity as saved-state and store owner, with its intent's extras as default
 * arguments, which Hilt's factory (lifecycle 2.5) reads and activity 1.2.4 doesn't supply.
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, {
        // Activity 1.5 does this in its constructor; it must happen before the activity is started.
        if (savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            enableSavedStateHandles()
        }
        MutableCreationExtras().also { extras ->
            extras[SAVED_STATE_REGISTRY_OWNER_KEY] = this
            extras[VIEW_MODEL_STORE_OWNER_KEY] = this
            intent?.extras?.let { extras[androidx.lifecycle.DEFAULT_ARGS_KEY] = it }
        }
    })
