/*
 * Turns a RepositoryModule into a Dagger Factory for ReceiverRegistrar. The constructor or create
 * keeps the module, and each get() passes it to the static provideReceiverRegistrar, which calls
 * provideSmsRetrieverService and returns its result.
 */
package di;

import app.di.RepositoryModule;
import app.network.service.ReceiverRegistrar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ReceiverRegistrar from RepositoryModule.provideSmsRetrieverService(...).
 */
public final class RepositoryModule_ProvideReceiverRegistrarFactory implements Factory<ReceiverRegistrar> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideReceiverRegistrarFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public ReceiverRegistrar get() {
        return provideReceiverRegistrar(module);
    }

    public static RepositoryModule_ProvideReceiverRegistrarFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideReceiverRegistrarFactory(module);
    }

    public static ReceiverRegistrar provideReceiverRegistrar(RepositoryModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null never enters the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideSmsRetrieverService());
    }
}
