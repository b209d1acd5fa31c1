/*
 * Builds a ReactionMessagesDbHelper from a ReactionDao and a ThreadDao, each pulled from its own
 * provider when get runs; create and the static unreadReactionMessagesDbHelper let callers build
 * the factory or perform the construction directly.
 */
package com.fennolin.quasara.persistance.module;

import com.fennolin.quasara.persistance.ReactionMessagesDbHelper;
import com.fennolin.quasara.persistance.dao.ReactionDao;
import com.fennolin.quasara.persistance.dao.ThreadDao;

import di.provider.Provider;


public final class AppDatabaseModule_UnreadReactionMessagesDbHelperFactory implements Provider<ReactionMessagesDbHelper> {
  private final AppDatabaseModule module;

  private final Provider<ReactionDao> reactionDaoProvider;

  /**
   * In the message component this is the same wrapped provider that serves threadDao(), so the
   * helper and that accessor draw from one source.
   */
  private final Provider<ThreadDao> threadDaoProvider;

  public AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(AppDatabaseModule module,
      Provider<ReactionDao> reactionDaoProvider, Provider<ThreadDao> threadDaoProvider) {
    this.module = module;
    this.reactionDaoProvider = reactionDaoProvider;
    this.threadDaoProvider = threadDaoProvider;
  }

  @Override
  public ReactionMessagesDbHelper get() {
    // Both DAOs are fetched on every call, reaction first, and a new helper is built each time.
    return unreadReactionMessagesDbHelper(module, reactionDaoProvider.get(), threadDaoProvider.get());
  }

  public static AppDatabaseModule_UnreadReactionMessagesDbHelperFactory create(AppDatabaseModule module, Provider<ReactionDao> reactionDaoProvider, Provider<ThreadDao> threadDaoProvider) {
    return new AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(module, reactionDaoProvider, threadDaoProvider);
  }

  public static ReactionMessagesDbHelper unreadReactionMessagesDbHelper(AppDatabaseModule instance,
      ReactionDao reactionDao, ThreadDao threadDao) {
    // fails fast on a null module
    instance.getClass();
    return new ReactionMessagesDbHelper(reactionDao, threadDao);
  }
}
