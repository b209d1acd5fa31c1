/*
 * Suspend lambda that deletes temporary files ending in .html through the FileCacheManager
 * delegate of the owner's zone data source, and answers whether that worked. invoke makes a fresh
 * copy on the given continuation and runs it at once with Unit.
 */
package app.deposit.transfer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.newfeatures.ComponentHolder;
import app.di3.FileCacheManager;
import mobile.banking.enums.StorageScope;

public final class SaveHtmlSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final TaldeTroRepository owner;

    public SaveHtmlSuspend(
            TaldeTroRepository owner,
            Continuation continuation
    ) {
        super(1, continuation);
        this.owner = owner;
    }

    public final Continuation create(Continuation continuation) {
        return new SaveHtmlSuspend(owner, continuation);
    }

    public final Object invoke(Object obj) {
        return ((SaveHtmlSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // This cast is outside the try, so a zoneDataSource that is not a ComponentHolder throws
        // ClassCastException instead of giving false.
        ComponentHolder weatherComponent = (ComponentHolder) owner.zoneDataSource;
        boolean z = true;
        try {
            ((FileCacheManager) weatherComponent.getDelegate()).deleteFilesWithExtension(StorageScope.Temporary, ".html");
        } catch (Exception e) {
            e.getMessage();
            // Any exception from the delete, including a delegate that is not a FileCacheManager,
            // is swallowed and answered as false.
            z = false;
        }
        return Boolean.valueOf(z);
    }

}
