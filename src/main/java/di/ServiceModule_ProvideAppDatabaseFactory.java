/*
 * Supplies AppDatabase to Dagger from a ServiceModule and a Context provider. Each get() reads the
 * Context provider and passes that Context, with the module, to the static provideAppDatabase,
 * which calls the module method of the same name.
 */
package di;

import android.content.Context;

import app.di.ServiceModule;
import com.calvaren.b2CFinancialApp.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AppDatabase from ServiceModule.provideAppDatabase(...).
 */
public final class ServiceModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    public ServiceModule_ProvideAppDatabaseFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(module, contextProvider.get());
    }

    public static ServiceModule_ProvideAppDatabaseFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ServiceModule_ProvideAppDatabaseFactory(module, contextProvider);
    }

    public static AppDatabase provideAppDatabase(ServiceModule instance, Context context) {
        // The factory keeps no database between calls, and a null from the module is turned into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
    }
}
