/*
 * Wraps a PhoneContactDao, taken from a provider, in a new PhoneContactDbHelper. get() asks the
 * DAO provider once per call and passes the DAO with the module to the static phoneContactDbHelper
 * method. As a result, each get() yields a separate helper instance.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.PhoneContactDbHelper;
import com.fennolin.quasara.persistance.dao.PhoneContactDao;

import di.provider.Provider;


public final class AppDatabaseModule_PhoneContactDbHelperFactory implements Provider<PhoneContactDbHelper> {
    private final AppDatabaseModule module;

    private final Provider<PhoneContactDao> phoneContactDaoProvider;

    public AppDatabaseModule_PhoneContactDbHelperFactory(AppDatabaseModule module,
            Provider<PhoneContactDao> phoneContactDaoProvider) {
        this.module = module;
        this.phoneContactDaoProvider = phoneContactDaoProvider;
    }

    @Override
    public PhoneContactDbHelper get() {
        // The DAO provider is asked only here and never by the constructor, so creating this
        // factory does not call it.
        return phoneContactDbHelper(module, phoneContactDaoProvider.get());
    }

    public static AppDatabaseModule_PhoneContactDbHelperFactory create(AppDatabaseModule module,
            Provider<PhoneContactDao> phoneContactDaoProvider) {
        return new AppDatabaseModule_PhoneContactDbHelperFactory(module, phoneContactDaoProvider);
    }

    public static PhoneContactDbHelper phoneContactDbHelper(AppDatabaseModule module,
            PhoneContactDao phoneContactDao) {
        // fails fast on a null module
        module.getClass();
        // The DAO is not checked for null here; a null value from the provider is passed into the
        // helper as is.
        return new PhoneContactDbHelper(phoneContactDao);
    }
}
