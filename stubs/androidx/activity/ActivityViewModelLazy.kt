// Stand-in for ComponentActivity.viewModels() of androidx.activity:activity-ktx (no registry here
// serves activity-ktx 1.2.4): only the member the app calls.
package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * The activity's view model of type VM, made on first use by the activity's default factory (for
 * Hilt activities, Hilt's factory) and kept in the activity's view model store.
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory })
