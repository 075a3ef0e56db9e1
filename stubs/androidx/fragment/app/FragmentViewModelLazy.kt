// Stand-in for the view-model delegates of androidx.fragment:fragment-ktx. The served 1.3.6 passes
// no creation extras, which Hilt's view-model factory (lifecycle 2.5) reads; fragment 1.5, which
// does, can't be linked here (../README: aapt). Only the members the app calls.
package androidx.fragment.app

import androidx.annotation.MainThread
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/** A view model kept in the store of [ownerProducer]'s owner (this fragment unless given). */
@MainThread
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    return createViewModelLazy(VM::class, { owner.viewModelStore }, { creationExtras(owner) },
        factoryProducer ?: {
            (owner as? Fragment)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        })
}

/** A view model kept in the store of this fragment's activity, made by the activity's factory. */
@MainThread
inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(VM::class, { requireActivity().viewModelStore },
    { creationExtras(requireActivity()) },
    factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })

@MainThread
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras = { creationExtras(this) },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Fragment 1.5 does this as the fragment is attached; here it is done as the fragment is built.
    enableHandles(this)
    return ViewModelLazy(viewModelClass, storeProducer,
        factoryProducer ?: { defaultViewModelProviderFactory }, extrasProducer)
}

/** The extras that fragment/activity 1.5 give: [owner] as saved-state and store owner, its arguments. */
@PublishedApi
internal fun creationExtras(owner: ViewModelStoreOwner): CreationExtras = MutableCreationExtras().also {
    if (owner is Fragment) {
        enableHandles(owner)
        it[SAVED_STATE_REGISTRY_OWNER_KEY] = owner
        owner.arguments?.let { args -> it[DEFAULT_ARGS_KEY] = args }
    } else if (owner is FragmentActivity) {
        enableHandles(owner)
        it[SAVED_STATE_REGISTRY_OWNER_KEY] = owner
        owner.intent?.extras?.let { args -> it[DEFAULT_ARGS_KEY] = args }
    }
    it[VIEW_MODEL_STORE_OWNER_KEY] = owner
}

private fun <T> enableHandles(owner: T) where T : SavedStateRegistryOwner, T : ViewModelStoreOwner {
    if (owner.savedStateRegistry.getSavedStateProvider(HANDLES_PROVIDER) == null) owner.enableSavedStateHandles()
}

private const val HANDLES_PROVIDER = "androidx.lifecycle.internal.SavedStateHandlesProvider"
