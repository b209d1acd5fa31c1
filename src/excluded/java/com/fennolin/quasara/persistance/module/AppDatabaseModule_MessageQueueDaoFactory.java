/*
 * Supplies the MessageQueueDao by asking an AppDatabase for it, where the database comes from a
 * provider. get() fetches the database on each call and passes it, with the module, to the static
 * messageQueueDao method. That method returns the DAO only after a non-null check.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.MessageQueueDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_MessageQueueDaoFactory implements Provider<MessageQueueDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_MessageQueueDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MessageQueueDao get() {
        return messageQueueDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_MessageQueueDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_MessageQueueDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Usable without a factory instance. A null database argument makes the getter call throw a
     * NullPointerException before any DAO is looked up.
     */
    public static MessageQueueDao messageQueueDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        MessageQueueDao messageQueueDao = database.getMessageQueueDao();
        // Turns a null DAO from the database into an immediate NullPointerException instead of
        // handing null to whoever receives it.
        Preconditions.checkNotNull(messageQueueDao);
        return messageQueueDao;
    }
}
