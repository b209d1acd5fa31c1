/*
 * Builds a MessageDatabaseHelper from ten DAO providers, a Context provider and an AppDatabase
 * provider, together with a module that is only checked for null. The constructor or the static
 * create method stores the providers without calling them. Each get() then pulls one value from
 * every provider and hands them to the static messageDatabaseHelper method, which constructs the
 * helper. Nothing is cached here, so every get() call yields a new helper object built from
 * whatever the providers return at that moment.
 */
package com.fennolin.quasara.persistance.module;

import android.content.Context;

import com.fennolin.quasara.persistance.AppDatabase;
import com.fennolin.quasara.persistance.MessageDatabaseHelper;
import com.fennolin.quasara.persistance.dao.AssistantDao;
import com.fennolin.quasara.persistance.dao.CallDao;
import com.fennolin.quasara.persistance.dao.FileDao;
import com.fennolin.quasara.persistance.dao.MessageDao;
import com.fennolin.quasara.persistance.dao.MessageQueueDao;
import com.fennolin.quasara.persistance.dao.MutualGroupDao;
import com.fennolin.quasara.persistance.dao.PhoneContactDao;
import com.fennolin.quasara.persistance.dao.TagDao;
import com.fennolin.quasara.persistance.dao.ThreadDao;
import com.fennolin.quasara.persistance.dao.UserDao;

import di.provider.Provider;


public final class AppDatabaseModule_MessageDatabaseHelperFactory implements Provider<MessageDatabaseHelper> {
    /**
     * Held only so the static builder can reject a null module; none of the module's methods are
     * called in this class.
     */
    private final AppDatabaseModule module;

    private final Provider<PhoneContactDao> phoneContactDaoProvider;

    private final Provider<ThreadDao> threadDaoProvider;

    private final Provider<MessageDao> messageDaoProvider;

    private final Provider<MessageQueueDao> messageQueueDaoProvider;

    private final Provider<AssistantDao> assistantDaoProvider;

    private final Provider<CallDao> callDaoProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<FileDao> fileDaoProvider;

    private final Provider<TagDao> tagDaoProvider;

    private final Provider<MutualGroupDao> mutualGroupDaoProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Only stores the thirteen arguments, so no DAO, context or database is requested until get()
     * runs. A null provider is not noticed here; it shows up later as a NullPointerException when
     * get() calls it.
     */
    public AppDatabaseModule_MessageDatabaseHelperFactory(AppDatabaseModule module,
            Provider<PhoneContactDao> phoneContactDaoProvider,
            Provider<ThreadDao> threadDaoProvider,
            Provider<MessageDao> messageDaoProvider,
            Provider<MessageQueueDao> messageQueueDaoProvider,
            Provider<AssistantDao> assistantDaoProvider,
            Provider<CallDao> callDaoProvider,
            Provider<UserDao> userDaoProvider,
            Provider<FileDao> fileDaoProvider,
            Provider<TagDao> tagDaoProvider,
            Provider<MutualGroupDao> mutualGroupDaoProvider,
            Provider<Context> contextProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.phoneContactDaoProvider = phoneContactDaoProvider;
        this.threadDaoProvider = threadDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.messageQueueDaoProvider = messageQueueDaoProvider;
        this.assistantDaoProvider = assistantDaoProvider;
        this.callDaoProvider = callDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.fileDaoProvider = fileDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.mutualGroupDaoProvider = mutualGroupDaoProvider;
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public MessageDatabaseHelper get() {
        // Java evaluates arguments left to right, so the providers are asked in the listed order,
        // phone contacts first and the database last. If, say, threadDaoProvider throws, the
        // message, queue and all later providers are never called and no helper is built.
        return messageDatabaseHelper(module, phoneContactDaoProvider.get(), threadDaoProvider.get(), messageDaoProvider.get(), messageQueueDaoProvider.get(), assistantDaoProvider.get(), callDaoProvider.get(), userDaoProvider.get(), fileDaoProvider.get(), tagDaoProvider.get(), mutualGroupDaoProvider.get(), contextProvider.get(), appDatabaseProvider.get());
    }

    /**
     * Equivalent to the constructor, taking the same module and twelve providers in the same
     * order.
     */
    public static AppDatabaseModule_MessageDatabaseHelperFactory create(AppDatabaseModule module,
            Provider<PhoneContactDao> phoneContactDaoProvider,
            Provider<ThreadDao> threadDaoProvider,
            Provider<MessageDao> messageDaoProvider,
            Provider<MessageQueueDao> messageQueueDaoProvider,
            Provider<AssistantDao> assistantDaoProvider,
            Provider<CallDao> callDaoProvider,
            Provider<UserDao> userDaoProvider,
            Provider<FileDao> fileDaoProvider,
            Provider<TagDao> tagDaoProvider,
            Provider<MutualGroupDao> mutualGroupDaoProvider,
            Provider<Context> contextProvider,
            Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_MessageDatabaseHelperFactory(module, phoneContactDaoProvider, threadDaoProvider, messageDaoProvider, messageQueueDaoProvider, assistantDaoProvider, callDaoProvider, userDaoProvider, fileDaoProvider, tagDaoProvider, mutualGroupDaoProvider, contextProvider, appDatabaseProvider);
    }

    /**
     * Can be called directly with values already obtained, so a helper can be built without any
     * providers. Apart from the module, the arguments are passed through unchecked, so a null DAO,
     * context or database reaches the MessageDatabaseHelper constructor as is.
     */
    public static MessageDatabaseHelper messageDatabaseHelper(AppDatabaseModule module,
            PhoneContactDao phoneContactDao, ThreadDao threadDao, MessageDao messageDao,
            MessageQueueDao messageQueueDao, AssistantDao assistantDao, CallDao callDao,
            UserDao userDao, FileDao fileDao, TagDao tagDao, MutualGroupDao mutualGroupDao,
            Context context, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        // No null check follows, because a constructor call never yields null, unlike the DAO
        // getters used by the other factories in this package.
        return new MessageDatabaseHelper(phoneContactDao, threadDao, messageDao, messageQueueDao, assistantDao, callDao, userDao, fileDao, tagDao, mutualGroupDao, context, database);
    }
}
