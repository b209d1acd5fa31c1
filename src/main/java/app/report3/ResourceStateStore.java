package app.report3;

import java.util.Collection;
import java.util.Map;

import mobile.banking.util.Resource;
import mobile.banking.util.ResultState;

/**
 * Reads a loaded list's state (ReportManagerProvider.recordStore; EntitySourceDepositSelectActivity's
 * deposits): the codes the screen switches on, 0 loaded with rows, 1 loading, 2 failed, 3 loaded
 * and empty, as ActivityObserver reads the same stream for the deposit screens.
 */
public final class ResourceStateStore {

    public static final int STATE_LOADED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;

    /** Whether the held result tells no state yet (none came, or it carries no status). */
    public final boolean isInvalidResult(Resource result) {
        return result == null || result.status == null;
    }

    /** What stands for a result that tells no state: the list is still loading. */
    public final Resource getInvalidResult(Resource result) {
        return Resource.newLoading();
    }

    public final int getState(Resource result) {
        if (isInvalidResult(result) || result.status == ResultState.LOADING) {
            return STATE_LOADING;
        }
        if (result.status == ResultState.ERROR) {
            return STATE_ERROR;
        }
        Object data = result.data;
        boolean empty = data == null
                || (data instanceof Collection && ((Collection) data).isEmpty())
                || (data instanceof Map && ((Map) data).isEmpty());
        return empty ? STATE_EMPTY : STATE_LOADED;
    }
}
