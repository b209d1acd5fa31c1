/*
 * Supplies the PhoneContactDao held by an AppDatabase. The factory keeps the module and a database
 * provider. get() resolves the database and calls phoneContactDao, which checks the module, reads
 * the DAO through getPhoneContactDao and throws if the DAO is null.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.PhoneContactDao;

import di.provider.Provider;


import dagger.hilt.internal.Preconditions;

public final class AppDatabaseModule_PhoneContactDaoFactory implements Provider<PhoneContactDao> {
    private final AppDatabaseModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_PhoneContactDaoFactory(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public PhoneContactDao get() {
        // The database provider is asked on every call, not at construction, so building this
        // factory does not request a database.
        return phoneContactDao(module, appDatabaseProvider.get());
    }

    public static AppDatabaseModule_PhoneContactDaoFactory create(AppDatabaseModule module,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_PhoneContactDaoFactory(module, appDatabaseProvider);
    }

    public static PhoneContactDao phoneContactDao(AppDatabaseModule module, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        PhoneContactDao phoneContactDao = database.getPhoneContactDao();
        // The caller of this method never receives a null PhoneContactDao; a null one becomes a
        // NullPointerException here.
        Preconditions.checkNotNull(phoneContactDao);
        return phoneContactDao;
    }
}
