/*
 * Runs as a coroutine body that stores a byte array as a named file in FileCacheManager's
 * temporary storage. invoke makes a fresh copy through create and runs invokeSuspend directly; the
 * body never suspends, so by the time invoke returns the file is fully written or an exception has
 * propagated. The context, name and bytes are fixed at construction and reused by every copy.
 */
package app.ixbevik;

import android.content.Context;

import kotlin.io.FilesKt;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.di3.FileCacheManager;

import mobile.banking.enums.StorageScope;
import mobile.banking.viewmodel.CoroutineUtils;

public final class SaveSignFileEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;
    public final String fileName;
    public final byte[] bytes;

    public SaveSignFileEffect(Context context, String fileName, byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String fileName = this.fileName;
        byte[] bytes = this.bytes;
        SaveSignFileEffect saveSignFileEffect = new SaveSignFileEffect(this.context, fileName, bytes, continuation);
        // Copies the scope argument onto the new instance, which invokeSuspend later casts to
        // CoroutineScope; anything else passed here would fail that cast.
        saveSignFileEffect.scope = obj;
        return saveSignFileEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SaveSignFileEffect saveSignFileEffect = (SaveSignFileEffect) create(coroutineScope, continuation);
        Unit unitValue2 = Unit.INSTANCE;
        saveSignFileEffect.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        String fileName = this.fileName;
        byte[] bytes = this.bytes;
        Object result = Unit.INSTANCE;
        // Any failure while deleting, creating or writing is caught and turned into a failure
        // result, which is rethrown below.
        try {
            FileCacheManager fileCacheManager = FileCacheManager.getInstance(context);
            StorageScope storageType = StorageScope.Temporary;
            // Removing any earlier file with this name before fetching and creating it means each
            // call leaves only the bytes just passed, never leftovers of an earlier write.
            fileCacheManager.deleteFile(storageType, fileName);
            File file = FileCacheManager.getInstance(context).getFile(storageType, fileName);
            // createNewFile makes the file only if it is absent; writeBytes then replaces the
            // whole content, so an empty array yields an empty file.
            file.createNewFile();
            FilesKt.writeBytes(file, bytes);
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        // The failure is rethrown, so callers get Unit only when the write succeeded.
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            String message = exceptionOrNull.getMessage();
            kotlin.ResultKt.throwOnFailure(result);
        }
        // Reached only when nothing was caught, so Unit here means the file now holds the bytes.
        return Unit.INSTANCE;
    }
}
