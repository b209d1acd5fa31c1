/*
 * Provides the ThreadDao through an AppDatabase obtained from a provider. The constructor and
 * create only store the module and the provider. get() fetches the database and calls
 * provideThreadDao, which checks the module, reads the DAO and throws if it is null.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.ThreadDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideThreadDaoFactory implements Provider<ThreadDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideThreadDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ThreadDao get() {
        // The database provider is called on every get(); nothing is cached in this factory.
        return provideThreadDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideThreadDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideThreadDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Usable without a factory instance. A null database argument throws at the getThreadDao call,
     * after the module check.
     */
    public static ThreadDao provideThreadDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        ThreadDao threadDao = database.getThreadDao();
        // A null ThreadDao becomes an immediate NullPointerException rather than a null handed to
        // a consumer.
        Preconditions.checkNotNull(threadDao);
        return threadDao;
    }
}
