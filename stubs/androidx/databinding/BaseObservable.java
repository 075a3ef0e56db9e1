/*
 * Stand-in for androidx.databinding.BaseObservable (databinding-runtime, which no registry
 * serves): the Observable that ViewDataBinding extends, so that the binding classes'
 * notifyPropertyChanged(BR id) reaches the callbacks registered on the binding. Observable
 * itself comes from databinding-common.
 */
package androidx.databinding;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {

    private final CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks =
            new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells every registered callback that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
