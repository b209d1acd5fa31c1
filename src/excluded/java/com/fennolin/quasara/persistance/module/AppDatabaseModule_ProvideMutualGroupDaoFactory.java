/*
 * Supplies the MutualGroupDao owned by an AppDatabase. The factory stores the module and a
 * database provider without calling them. Each get() obtains the database, then
 * provideMutualGroupDao checks the module, reads the DAO through getMutualGroupDao and throws if
 * that DAO is null.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.MutualGroupDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideMutualGroupDaoFactory implements Provider<MutualGroupDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideMutualGroupDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MutualGroupDao get() {
        // The database provider is called once per get(), so a provider that returns different
        // databases yields DAOs from different databases.
        return provideMutualGroupDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideMutualGroupDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideMutualGroupDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Can be used directly with a database in hand. A null database throws at the getter call,
     * after the module check.
     */
    public static MutualGroupDao provideMutualGroupDao(AppDatabaseModule module,
            AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        MutualGroupDao mutualGroupDao = database.getMutualGroupDao();
        // Ensures a non-null MutualGroupDao is returned, or throws a NullPointerException.
        Preconditions.checkNotNull(mutualGroupDao);
        return mutualGroupDao;
    }
}
