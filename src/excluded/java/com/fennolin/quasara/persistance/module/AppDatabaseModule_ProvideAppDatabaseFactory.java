/*
 * Obtains the AppDatabase from the module itself, and is the one factory here with no provider
 * inputs. The DAO factories in this package receive their AppDatabase through a provider and read
 * their DAOs from it.
 */
package com.fennolin.quasara.persistance.module;

import dagger.hilt.internal.Preconditions;

import com.fennolin.quasara.persistance.AppDatabase;

import di.provider.Provider;

public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Provider<AppDatabase> {
    private final AppDatabaseModule module;

    public AppDatabaseModule_ProvideAppDatabaseFactory(AppDatabaseModule module) {
        this.module = module;
    }

    @Override
    public AppDatabase get() {
        return provideAppDatabase(module);
    }

    public static AppDatabaseModule_ProvideAppDatabaseFactory create(AppDatabaseModule module) {
        return new AppDatabaseModule_ProvideAppDatabaseFactory(module);
    }

    public static AppDatabase provideAppDatabase(AppDatabaseModule module) {
        // No separate module.getClass() check is needed, because calling provideAppDatabase on a
        // null module already throws a NullPointerException. A null result is then rejected by
        // checkNotNull.
        AppDatabase database = module.provideAppDatabase();
        Preconditions.checkNotNull(database);
        return database;
    }
}
