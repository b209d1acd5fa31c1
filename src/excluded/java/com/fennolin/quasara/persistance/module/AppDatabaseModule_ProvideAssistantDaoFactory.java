/*
 * Hands out the AssistantDao held by the AppDatabase. get() first pulls the database from its
 * provider. The static provideAssistantDao method then checks the module for null, reads the DAO
 * from the database and rejects a null result.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.AssistantDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideAssistantDaoFactory implements Provider<AssistantDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideAssistantDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public AssistantDao get() {
        // The database provider is consulted on every get() call rather than once at construction,
        // so the factory uses whatever that provider returns at each request.
        return provideAssistantDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideAssistantDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideAssistantDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static, so code that already holds a database can get the DAO without a factory. A null
     * database fails at the getAssistantDao call.
     */
    public static AssistantDao provideAssistantDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        AssistantDao assistantDao = database.getAssistantDao();
        // A null DAO stops here with a NullPointerException rather than being passed to a
        // consumer.
        Preconditions.checkNotNull(assistantDao);
        return assistantDao;
    }
}
