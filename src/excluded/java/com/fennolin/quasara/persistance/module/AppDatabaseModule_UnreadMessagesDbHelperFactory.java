/*
 * Builds an UnreadMessagesDbHelper around an UnreadMessagesDao; get pulls the DAO from its
 * provider and hands it, with the module, to the static unreadMessagesDbHelper step, which
 * constructs the helper.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.UnreadMessagesDbHelper;
import com.fennolin.quasara.persistance.dao.UnreadMessagesDao;

import di.provider.Provider;


public final class AppDatabaseModule_UnreadMessagesDbHelperFactory implements Provider<UnreadMessagesDbHelper> {
  private final AppDatabaseModule module;

  private final Provider<UnreadMessagesDao> unreadMessagesDaoProvider;

  public AppDatabaseModule_UnreadMessagesDbHelperFactory(AppDatabaseModule module,
      Provider<UnreadMessagesDao> unreadMessagesDaoProvider) {
    this.module = module;
    this.unreadMessagesDaoProvider = unreadMessagesDaoProvider;
  }

  @Override
  public UnreadMessagesDbHelper get() {
    // Each get call asks the DAO provider again and returns a newly constructed helper, so any
    // sharing must come from a wrapper placed around this factory.
    return unreadMessagesDbHelper(module, unreadMessagesDaoProvider.get());
  }

  public static AppDatabaseModule_UnreadMessagesDbHelperFactory create(AppDatabaseModule module, Provider<UnreadMessagesDao> unreadMessagesDaoProvider) {
    return new AppDatabaseModule_UnreadMessagesDbHelperFactory(module, unreadMessagesDaoProvider);
  }

  public static UnreadMessagesDbHelper unreadMessagesDbHelper(AppDatabaseModule instance,
      UnreadMessagesDao unreadMessagesDao) {
    // fails fast on a null module
    instance.getClass();
    return new UnreadMessagesDbHelper(unreadMessagesDao);
  }
}
