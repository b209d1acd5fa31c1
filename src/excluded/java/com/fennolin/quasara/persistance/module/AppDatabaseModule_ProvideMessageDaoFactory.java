/*
 * Provides the MessageDao by way of an AppDatabase. The factory keeps the module and a database
 * provider. get() fetches the database and calls the static provideMessageDao, which rejects a
 * null module, reads the DAO from the database and rejects a null DAO before returning it.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.MessageDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideMessageDaoFactory implements Provider<MessageDao> {
    /**
     * The module is stored and passed along only for the null check in provideMessageDao.
     */
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideMessageDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MessageDao get() {
        // The database is requested anew on each call.
        return provideMessageDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideMessageDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideMessageDaoFactory(module, appDatabaseProvider);
    }

    public static MessageDao provideMessageDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        MessageDao messageDao = database.getMessageDao();
        // Makes a missing DAO fail at this point with a NullPointerException instead of reaching a
        // consumer as null.
        Preconditions.checkNotNull(messageDao);
        return messageDao;
    }
}
