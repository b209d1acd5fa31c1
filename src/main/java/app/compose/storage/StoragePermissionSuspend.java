/*
 * A coroutine body that reacts to a contract download result held in a state. A successful result
 * is saved. Below Android 10 the save starts only if the write permission is already held, and
 * otherwise the permission is requested through the launcher. From Android 10 on, the download
 * saver starts without any check. A refresh result reloads the paged items, and any other value,
 * including null, does nothing.
 */
package app.compose.storage;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import androidx.paging.compose.LazyPagingItems;

import kotlin.coroutines.Continuation;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.coroutines.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import loan.contract.ContractRefresh;
import loan.contract.DownloadContractResult;
import loan.contract.DownloadContractSuccess;

public final class StoragePermissionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeActivity activity;
    public final CoroutineScope scope;
    public final ManagedActivityResultLauncher<String, Boolean> launcher;
    public final LazyPagingItems items;
    public final State state;

    public StoragePermissionSuspend(ComposeActivity activity, CoroutineScope scope, ManagedActivityResultLauncher<String, Boolean> launcher, LazyPagingItems items, State state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.scope = scope;
        this.launcher = launcher;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StoragePermissionSuspend(activity, scope, launcher, items, state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a copy bound to the given continuation and runs its body directly. The body only
        // starts other coroutines and never suspends itself, so Unit is returned.
        StoragePermissionSuspend invocation =
                (StoragePermissionSuspend) create((CoroutineScope) value, (Continuation<Object>) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // A value that is not a DownloadContractResult throws ClassCastException here. Null passes
        // the cast and matches neither branch below.
        DownloadContractResult action = (DownloadContractResult) state.getValue();
        if (action instanceof DownloadContractSuccess) {
            // Below Android 10 writing to shared storage needs the runtime permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The save runs in its own coroutine in the captured scope, so this body
                    // finishes before the file is written.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoanContractSaver(activity, action, null));
                } else {
                    // Nothing is saved on this path. The launcher only requests the permission,
                    // and what follows the user's answer depends on the launcher's result
                    // callback.
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } else {
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoanContractDownloadSaver(activity, action, null));
            }
        } else if (action instanceof ContractRefresh) {
            items.refresh();
        }
        return Unit.INSTANCE;
    }

}
