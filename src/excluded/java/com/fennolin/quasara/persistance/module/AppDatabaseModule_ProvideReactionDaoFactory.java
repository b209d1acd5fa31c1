/*
 * Exposes the ReactionDao of an AppDatabase as a Provider. Construction only records the module
 * and the database provider. get() resolves the database and calls provideReactionDao, which
 * null-checks the module, fetches the DAO and null-checks the result.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.ReactionDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideReactionDaoFactory implements Provider<ReactionDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideReactionDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ReactionDao get() {
        // The database is asked for on every call, not at construction.
        return provideReactionDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideReactionDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideReactionDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static, so a caller with a database can get the DAO without building a factory. A null
     * database throws at getReactionDao.
     */
    public static ReactionDao provideReactionDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        ReactionDao reactionDao = database.getReactionDao();
        // A null DAO fails here with a NullPointerException and is never returned.
        Preconditions.checkNotNull(reactionDao);
        return reactionDao;
    }
}
