/*
 * Hands out the TagDao kept by an AppDatabase. get() gets the database from its provider and
 * passes it to provideTagDao. That method rejects a null module, reads the DAO and rejects a null
 * DAO.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.TagDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideTagDaoFactory implements Provider<TagDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideTagDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TagDao get() {
        // Each call resolves the database again, so no DAO is kept by the factory.
        return provideTagDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideTagDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideTagDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static, so a caller holding a database can call it without a factory. A null database fails
     * at getTagDao.
     */
    public static TagDao provideTagDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        TagDao tagDao = database.getTagDao();
        // The caller never receives a null TagDao from this method.
        Preconditions.checkNotNull(tagDao);
        return tagDao;
    }
}
