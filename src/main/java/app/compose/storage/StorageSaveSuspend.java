package app.compose.storage;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import jalvilor.DownloadSatchelFileFromState;
import mobile.banking.activity.ComposeActivity;

/**
 * The save StoragePermissionCallback kind 0 launches once the storage permission is granted:
 * the downloaded satchel file the state holds when it runs, saved as DownloadSatchelFileFromState
 * saves it (the callback's other kind).
 */
public final class StorageSaveSuspend implements Function2<Object, Object, Object> {

    public final DownloadSatchelFileFromState save;

    public StorageSaveSuspend(ComposeActivity activity, State state, Continuation continuation) {
        this.save = new DownloadSatchelFileFromState(activity, state);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return save.invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
