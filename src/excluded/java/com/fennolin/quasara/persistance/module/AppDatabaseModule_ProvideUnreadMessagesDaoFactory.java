/*
 * Supplies an UnreadMessagesDao by reading it from an AppDatabase. The module and the database
 * provider are stored without being called. Each get() resolves the database, then
 * provideUnreadMessagesDao checks the module, fetches the DAO through getUnreadDao and rejects a
 * null result.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.UnreadMessagesDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_ProvideUnreadMessagesDaoFactory implements Provider<UnreadMessagesDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_ProvideUnreadMessagesDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public UnreadMessagesDao get() {
        // The database is requested anew on each call, so repeated calls repeat the lookup.
        return provideUnreadMessagesDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_ProvideUnreadMessagesDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_ProvideUnreadMessagesDaoFactory(module, appDatabaseProvider);
    }

    /**
     * Static, so it can be called with a database in hand. A null database throws at the getter
     * call, after the module check.
     */
    public static UnreadMessagesDao provideUnreadMessagesDao(AppDatabaseModule module,
            AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        // The getter called here is getUnreadDao, which is not named after the provided type the
        // way the other factories' getters are.
        UnreadMessagesDao unreadDao = database.getUnreadDao();
        // Guarantees a non-null DAO is returned, or throws a NullPointerException.
        Preconditions.checkNotNull(unreadDao);
        return unreadDao;
    }
}
