/*
 * Gives access to the FileDao stored in an AppDatabase. Each get() takes a database from the
 * provider and calls provideFileDao. That method checks the module, reads the DAO and throws if it
 * is null, so the factory itself holds no DAO between calls.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.FileDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideFileDaoFactory implements Provider<FileDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideFileDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public FileDao get() {
        // Nothing is cached: two get() calls ask the database provider twice and call getFileDao
        // twice.
        return provideFileDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideFileDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideFileDaoFactory(module, appDatabaseProvider);
    }

    /**
     * A null database argument throws at the getFileDao call, after the module check.
     */
    public static FileDao provideFileDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        FileDao fileDao = database.getFileDao();
        // A null from getFileDao becomes a NullPointerException here.
        Preconditions.checkNotNull(fileDao);
        return fileDao;
    }
}
