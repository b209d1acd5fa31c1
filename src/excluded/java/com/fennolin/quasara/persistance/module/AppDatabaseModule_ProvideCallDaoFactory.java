/*
 * Exposes the CallDao of an AppDatabase through the Provider interface. The constructor or create
 * only stores the module and the database provider. get() resolves the database and delegates to
 * provideCallDao, which returns the DAO once it is known to be non-null.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.CallDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideCallDaoFactory implements Provider<CallDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideCallDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public CallDao get() {
        // Each call fetches the database again, so nothing is held between calls.
        return provideCallDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideCallDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideCallDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static, so callers that already have a database can get the DAO directly. A null database
     * fails at the getCallDao call.
     */
    public static CallDao provideCallDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        CallDao callDao = database.getCallDao();
        // Guarantees that callers never receive a null CallDao.
        Preconditions.checkNotNull(callDao);
        return callDao;
    }
}
