/*
 * Assembles the message component: a builder collects an AppModule and an AppDatabaseModule, build
 * rejects a missing one, and the component wires its providers once in initialize. The AppDatabase
 * provider is created first and passed to every DAO factory; DAO providers then feed the helper
 * factories, and each is wrapped in DoubleCheckProvider before being stored or passed on.
 * Accessors and the Chat injection read only from these stored providers, so whatever each wrapper
 * returns is what every caller and helper receives.
 */
package com.fennolin.quasara.persistance.module;

import dagger.internal.Preconditions;

import android.content.Context;

import com.fennolin.quasara.chat.Chat;
import com.fennolin.quasara.chat.ChatCore_MembersInjector;
import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.MessageDatabaseHelper;
import com.fennolin.quasara.persistance.PhoneContactDbHelper;
import com.fennolin.quasara.persistance.ReactionMessagesDbHelper;
import com.fennolin.quasara.persistance.UnreadMessagesDbHelper;
import com.fennolin.quasara.persistance.dao.AssistantDao;
import com.fennolin.quasara.persistance.dao.CallDao;
import com.fennolin.quasara.persistance.dao.FileDao;
import com.fennolin.quasara.persistance.dao.MessageDao;
import com.fennolin.quasara.persistance.dao.MessageQueueDao;
import com.fennolin.quasara.persistance.dao.MutualGroupDao;
import com.fennolin.quasara.persistance.dao.PhoneContactDao;
import com.fennolin.quasara.persistance.dao.TagDao;
import com.fennolin.quasara.persistance.dao.ThreadDao;
import com.fennolin.quasara.persistance.dao.UnreadMessagesDao;
import com.fennolin.quasara.persistance.dao.UserDao;

import di.provider.DoubleCheckProvider;
import di.provider.Provider;

@SuppressWarnings("ALL")
public final class DaggerMessageComponent {
  private DaggerMessageComponent() {
  }

  /**
   * Each call returns a new, empty builder; both modules must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private AppDatabaseModule appDatabaseModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at this setter rather than later in build;
     * calling it again replaces the earlier module.
     */
    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      // null check
      appDatabaseModule.getClass();
      this.appDatabaseModule = appDatabaseModule;
      return this;
    }

    /**
     * Same rules as appDatabaseModule: null fails at once, a repeat call overwrites.
     */
    public Builder appModule(AppModule appModule) {
      // null check
      appModule.getClass();
      this.appModule = appModule;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class when either
     * setter was never called; each build creates a separate component with its own providers over
     * the same module instances.
     */
    public MessageComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(appDatabaseModule, AppDatabaseModule.class);
      return new MessageComponentImpl(appModule, appDatabaseModule);
    }
  }

  /**
   * The public provider fields are assigned only in initialize, which the constructor runs, so
   * they are set by the time the component is returned.
   */
  public static final class MessageComponentImpl implements MessageComponent {
    public Provider<PhoneContactDao> phoneContactDaoProvider;

    public Provider<ThreadDao> threadDaoProvider;

    public Provider<MessageDao> messageDaoProvider;

    public Provider<MessageQueueDao> messageQueueDaoProvider;

    public Provider<UserDao> userDaoProvider;

    public Provider<AssistantDao> assistantDaoProvider;

    public Provider<CallDao> callDaoProvider;

    public Provider<FileDao> fileDaoProvider;

    public Provider<TagDao> tagDaoProvider;

    public Provider<MutualGroupDao> mutualGroupDaoProvider;

    public Provider<AppDatabase> provideAppDatabaseProvider;

    public Provider<Context> provideContextProvider;

    public Provider<MessageDatabaseHelper> messageDatabaseHelperProvider;

    public Provider<ReactionMessagesDbHelper> unreadReactionMessagesDbHelperProvider;

    public Provider<PhoneContactDbHelper> phoneContactDbHelperProvider;

    public Provider<UnreadMessagesDao> provideUnreadMessagesDaoProvider;

    public Provider<UnreadMessagesDbHelper> unreadMessagesDbHelperProvider;

    private MessageComponentImpl(AppModule appModuleParam,
        AppDatabaseModule appDatabaseModuleParam) {

      initialize(appModuleParam, appDatabaseModuleParam);

    }

    private void initialize(final AppModule appModuleParam,
        final AppDatabaseModule appDatabaseModuleParam) {
      // Must come first: every DAO factory below receives this field, and if it were assigned
      // later they would be given null.
      this.provideAppDatabaseProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideAppDatabaseFactory.create(appDatabaseModuleParam));
      this.phoneContactDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_PhoneContactDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.threadDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideThreadDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.messageDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideMessageDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.messageQueueDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_MessageQueueDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.userDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideUserDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.assistantDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideAssistantDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.callDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideCallDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.fileDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideFileDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.tagDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideTagDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.mutualGroupDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideMutualGroupDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      // Depends only on the AppModule, and is set before the message helper factory below, which
      // takes it.
      this.provideContextProvider = DoubleCheckProvider.create(AppModule_ProvideContextFactory.create(appModuleParam));
      // The message helper receives ten DAO providers plus the Context and database providers;
      // these are the stored wrapped instances, so the helper shares them with the accessor
      // methods.
      this.messageDatabaseHelperProvider = DoubleCheckProvider.create(AppDatabaseModule_MessageDatabaseHelperFactory.create(appDatabaseModuleParam, phoneContactDaoProvider, threadDaoProvider, messageDaoProvider, messageQueueDaoProvider, assistantDaoProvider, callDaoProvider, userDaoProvider, fileDaoProvider, tagDaoProvider, mutualGroupDaoProvider, provideContextProvider, provideAppDatabaseProvider));
      // The ReactionDao provider is created inline and kept in no field, so no accessor exposes
      // it; the thread DAO provider is the shared field.
      this.unreadReactionMessagesDbHelperProvider = DoubleCheckProvider.create(AppDatabaseModule_UnreadReactionMessagesDbHelperFactory.create(appDatabaseModuleParam, DoubleCheckProvider.create(AppDatabaseModule_ProvideReactionDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider)), threadDaoProvider));
      this.phoneContactDbHelperProvider = DoubleCheckProvider.create(AppDatabaseModule_PhoneContactDbHelperFactory.create(appDatabaseModuleParam, phoneContactDaoProvider));
      // Must precede the next line, which passes this provider to the unread-messages helper
      // factory.
      this.provideUnreadMessagesDaoProvider = DoubleCheckProvider.create(AppDatabaseModule_ProvideUnreadMessagesDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.unreadMessagesDbHelperProvider = DoubleCheckProvider.create(AppDatabaseModule_UnreadMessagesDbHelperFactory.create(appDatabaseModuleParam, provideUnreadMessagesDaoProvider));
    }

    @Override
    public void inject(Chat chat) {
      // Fills the passed Chat in place with its four helpers; the return value of injectChat is
      // dropped.
      injectChat(chat);
    }

    @Override
    public MessageDatabaseHelper messageDatabaseHelper() {
      // Every accessor reads through the stored wrapper, so repeated calls give whatever that
      // wrapper returns rather than building anew.
      return messageDatabaseHelperProvider.get();
    }

    @Override
    public PhoneContactDbHelper PhoneContactDbHelper() {
      return phoneContactDbHelperProvider.get();
    }

    @Override
    public MessageDao messageDao() {
      return messageDaoProvider.get();
    }

    @Override
    public ThreadDao threadDao() {
      return threadDaoProvider.get();
    }

    @Override
    public MessageQueueDao MessageQueueDao() {
      return messageQueueDaoProvider.get();
    }

    @Override
    public AssistantDao assistantDao() {
      return assistantDaoProvider.get();
    }

    @Override
    public MutualGroupDao mutualGroupDao() {
      return mutualGroupDaoProvider.get();
    }

    @Override
    public AppDatabase appDatabase() {
      return provideAppDatabaseProvider.get();
    }

    @Override
    public CallDao callDao() {
      return callDaoProvider.get();
    }

    @Override
    public FileDao fileDao() {
      return fileDaoProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public UnreadMessagesDao unreadMessageDao() {
      return provideUnreadMessagesDaoProvider.get();
    }

    @Override
    public UnreadMessagesDbHelper unreadMessageDBHelper() {
      return unreadMessagesDbHelperProvider.get();
    }

    /**
     * Helpers are fetched at injection time in the order message, reaction, phone contact, unread;
     * a failing provider stops injection and leaves later helpers unset.
     */
    private Chat injectChat(Chat instance) {
      ChatCore_MembersInjector.injectMessageDatabaseHelper(instance, messageDatabaseHelperProvider.get());
      ChatCore_MembersInjector.injectReactionMessagesDbHelper(instance, unreadReactionMessagesDbHelperProvider.get());
      ChatCore_MembersInjector.injectPhoneContactDbHelper(instance, phoneContactDbHelperProvider.get());
      ChatCore_MembersInjector.injectUnreadMessagesDbHelper(instance, unreadMessagesDbHelperProvider.get());
      return instance;
    }
  }
}
