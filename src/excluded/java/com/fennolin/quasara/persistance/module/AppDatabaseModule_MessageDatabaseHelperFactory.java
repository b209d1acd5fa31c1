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

import supplier.ViewModelSupplier;

/**
 * Supplies a MessageDatabaseHelper built from twelve separately supplied dependencies; every get()
 * pulls each supplier afresh, so whether the DAOs are shared depends on the suppliers.
 */
public final class AppDatabaseModule_MessageDatabaseHelperFactory implements Provider<MessageDatabaseHelper> {
    private final AppDatabaseModule module;

    private final ViewModelSupplier<PhoneContactDao> phoneContactDaoProvider;

    private final ViewModelSupplier<ThreadDao> threadDaoProvider;

    private final ViewModelSupplier<MessageDao> messageDaoProvider;

    private final ViewModelSupplier<MessageQueueDao> messageQueueDaoProvider;

    private final ViewModelSupplier<AssistantDao> assistantDaoProvider;

    private final ViewModelSupplier<CallDao> callDaoProvider;

    private final ViewModelSupplier<UserDao> userDaoProvider;

    private final ViewModelSupplier<FileDao> fileDaoProvider;

    private final ViewModelSupplier<TagDao> tagDaoProvider;

    private final ViewModelSupplier<MutualGroupDao> mutualGroupDaoProvider;

    private final ViewModelSupplier<Context> contextProvider;

    private final ViewModelSupplier<AppDatabase> appDatabaseProvider;

    public AppDatabaseModule_MessageDatabaseHelperFactory(AppDatabaseModule module,
            ViewModelSupplier<PhoneContactDao> phoneContactDaoProvider,
            ViewModelSupplier<ThreadDao> threadDaoProvider,
            ViewModelSupplier<MessageDao> messageDaoProvider,
            ViewModelSupplier<MessageQueueDao> messageQueueDaoProvider,
            ViewModelSupplier<AssistantDao> assistantDaoProvider,
            ViewModelSupplier<CallDao> callDaoProvider,
            ViewModelSupplier<UserDao> userDaoProvider,
            ViewModelSupplier<FileDao> fileDaoProvider,
            ViewModelSupplier<TagDao> tagDaoProvider,
            ViewModelSupplier<MutualGroupDao> mutualGroupDaoProvider,
            ViewModelSupplier<Context> contextProvider,
            ViewModelSupplier<AppDatabase> appDatabaseProvider) {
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
        // Suppliers are read left to right in this order on every call; a supplier that throws
        // stops the build before any later supplier is touched.
        return messageDatabaseHelper(module, phoneContactDaoProvider.get(), threadDaoProvider.get(), messageDaoProvider.get(), messageQueueDaoProvider.get(), assistantDaoProvider.get(), callDaoProvider.get(), userDaoProvider.get(), fileDaoProvider.get(), tagDaoProvider.get(), mutualGroupDaoProvider.get(), contextProvider.get(), appDatabaseProvider.get());
    }

    /**
     * Static factory equal to the constructor; no argument is checked here, so a null supplier
     * surfaces only on the first get().
     */
    public static AppDatabaseModule_MessageDatabaseHelperFactory create(AppDatabaseModule module,
            ViewModelSupplier<PhoneContactDao> phoneContactDaoProvider,
            ViewModelSupplier<ThreadDao> threadDaoProvider,
            ViewModelSupplier<MessageDao> messageDaoProvider,
            ViewModelSupplier<MessageQueueDao> messageQueueDaoProvider,
            ViewModelSupplier<AssistantDao> assistantDaoProvider,
            ViewModelSupplier<CallDao> callDaoProvider,
            ViewModelSupplier<UserDao> userDaoProvider,
            ViewModelSupplier<FileDao> fileDaoProvider,
            ViewModelSupplier<TagDao> tagDaoProvider,
            ViewModelSupplier<MutualGroupDao> mutualGroupDaoProvider,
            ViewModelSupplier<Context> contextProvider,
            ViewModelSupplier<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_MessageDatabaseHelperFactory(module, phoneContactDaoProvider, threadDaoProvider, messageDaoProvider, messageQueueDaoProvider, assistantDaoProvider, callDaoProvider, userDaoProvider, fileDaoProvider, tagDaoProvider, mutualGroupDaoProvider, contextProvider, appDatabaseProvider);
    }

    /**
     * The module is checked but not otherwise used; the helper is built directly from the
     * arguments, which pass through unchecked, so null DAOs, context or database reach the helper
     * as they are.
     */
    public static MessageDatabaseHelper messageDatabaseHelper(AppDatabaseModule module,
            PhoneContactDao phoneContactDao, ThreadDao threadDao, MessageDao messageDao,
            MessageQueueDao messageQueueDao, AssistantDao assistantDao, CallDao callDao,
            UserDao userDao, FileDao fileDao, TagDao tagDao, MutualGroupDao mutualGroupDao,
            Context context, AppDatabase database) {
        // fails fast on a null module
        module.getClass();
        // Argument order must match the MessageDatabaseHelper constructor; several DAOs share no
        // type, but swapping context and database order would not compile, while reordering
        // same-typed parameters would.
        return new MessageDatabaseHelper(phoneContactDao, threadDao, messageDao, messageQueueDao, assistantDao, callDao, userDao, fileDao, tagDao, mutualGroupDao, context, database);
    }
}
