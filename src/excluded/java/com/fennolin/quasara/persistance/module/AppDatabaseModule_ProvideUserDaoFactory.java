/*
 * Supplies the UserDao by pulling an AppDatabase from the injected provider and reading its user
 * DAO; create builds the factory, and provideUserDao runs the same step for callers that already
 * hold a database.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.dao.UserDao;

import di.provider.Provider;


public final class AppDatabaseModule_ProvideUserDaoFactory implements Provider<UserDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppDatabaseModule_ProvideUserDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is fetched at call time, not in the constructor, so building the factory
    // touches no database.
    return provideUserDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUserDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  public static UserDao provideUserDao(AppDatabaseModule instance, AppDatabase database) {
    // fails fast on a null module
    instance.getClass();
    UserDao userDao = database.getUserDao();
    // A null DAO from the database throws NullPointerException here instead of reaching
    // dependents.
    dagger.internal.Preconditions.checkNotNullFromProvides(userDao);
    return userDao;
  }
}
