/*
 * A one-argument callback that receives whether the storage write permission was granted. When it
 * was granted, the callback launches a save coroutine in the captured scope, and the kind field
 * picks which one. When it was denied, the callback shows a short toast with the permission-denied
 * text. Both save coroutines receive the activity and the captured state.
 */
package app.compose.storage;

import android.widget.Toast;

import androidx.compose.runtime.State;

import mob.banking.android.R;

import mobile.banking.activity.ComposeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import jalvilor.DownloadSatchelFileFromState;

public final class StoragePermissionCallback implements Function1 {

    /**
     * Selects which save runs: 0 starts StorageSaveSuspend, and every other value saves the
     * downloaded satchel file that the state holds (DownloadSatchelFileFromState).
     */
    public final int kind;

    public final State state;

    public final CoroutineScope scope;

    public final ComposeActivity activity;

    public StoragePermissionCallback(CoroutineScope scope, ComposeActivity activity, State state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object granted) {
        int kind = this.kind;
        // The argument must be a non-null Boolean; null throws on unboxing.
        boolean isGranted1 = (boolean) granted;
        switch (kind) {
            case 0: {
                if (isGranted1) {
                    // launch returns at once, so invoke returns Unit before the save has run. The
                    // empty context adds nothing to the scope's own context.
                    BuildersKt.launch(
                            this.scope,
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new StorageSaveSuspend(this.activity, this.state, null));
                } else {
                    // On denial the callback only informs the user: nothing is retried and the
                    // state is not touched.
                    Toast.makeText(
                            this.activity,
                            this.activity.getString(R.string.accessWriteExternalStoragePermissionDeny),
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (isGranted1) {
                    BuildersKt.launch(
                            this.scope,
                            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DownloadSatchelFileFromState(this.activity, this.state));
                } else {
                    Toast.makeText(
                            this.activity,
                            this.activity.getString(R.string.accessWriteExternalStoragePermissionDeny),
                            Toast.LENGTH_SHORT
                    ).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
