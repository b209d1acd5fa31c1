/*
 * Reacts once to the current satchel download status: an in-progress event shows a busy dialog, a
 * success event dismisses it and starts a save coroutine in the captured scope, and anything else
 * just dismisses it. Below API 29 the save goes through LegacyStorageSaveTask only if
 * write-storage permission is already granted, and otherwise the permission launcher is started.
 * From API 29 on, ScopedStorageSaveTask runs with no permission check.
 */
package jalvilor;

import android.content.pm.PackageManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import satchelstatus.DownloadInProgress;
import app.satchel.events.DownloadSuccess;
import app.satchel.events.SatchelResultEvent;

public final class StorageSaveCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ComposeActivity $activity;
    public final CoroutineScope $scope;
    public final ManagedActivityResultLauncher<String, Boolean> $permissionLauncher;
    public final State<? extends SatchelResultEvent> $statusState;

    /**
     * super(2, ...) sets arity 2 to match Function2; create copies the four captured values into
     * every new instance.
     */
    public StorageSaveCoroutine(ComposeActivity composeActivity, CoroutineScope coroutineScope, ManagedActivityResultLauncher<String, Boolean> managedActivityResultLauncher, State<? extends SatchelResultEvent> state2, Continuation continuation) {
        super(2, continuation);
        this.$activity = composeActivity;
        this.$scope = coroutineScope;
        this.$permissionLauncher = managedActivityResultLauncher;
        this.$statusState = state2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StorageSaveCoroutine(this.$activity, this.$scope, this.$permissionLauncher, this.$statusState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance through create, so every run has its own coroutine
        // state; the scope argument is cast but not stored, because saves launch in the captured
        // $scope.
        return ((StorageSaveCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any dialog work.
        kotlin.ResultKt.throwOnFailure(object);
        // The status is read once at start, so later changes to the State are not seen by this
        // run.
        SatchelResultEvent satchelResultEvent = this.$statusState.getValue();
        if (satchelResultEvent instanceof DownloadInProgress) {
            DialogHelper.showProgressDialog(this.$activity, this.$activity.getString(R.string.alert_Busy));
        } else if (satchelResultEvent instanceof DownloadSuccess) {
            DialogHelper.dismissDialog();
            // Below API 29 writing needs the storage permission first
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this.$activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LegacyStorageSaveTask(this.$activity, satchelResultEvent, null));
                } else {
                    // This run only starts the permission request and saves nothing.
                    this.$permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                }
            } else {
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopedStorageSaveTask(this.$activity, satchelResultEvent, null));
            }
        } else {
            // A null status or any other event type also lands here, so a progress dialog left
            // from an earlier in-progress event is closed.
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
