package jalvilor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.satchel.events.SatchelResultEvent;
import mobile.banking.activity.ComposeActivity;

/**
 * StorageSaveCoroutine's save of a downloaded satchel file from API 29 up (scoped storage, no permission asked): the event's file
 * saved as SaveSatchelFile saves it (FileSaver writes it where the device's storage takes it).
 */
public final class ScopedStorageSaveTask implements Function2<Object, Object, Object> {

    public final SaveSatchelFile save;

    public ScopedStorageSaveTask(ComposeActivity activity, SatchelResultEvent event, Continuation continuation) {
        this.save = new SaveSatchelFile(activity, event);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return save.invoke((CoroutineScope) scope, (Continuation) continuation);
    }
}
