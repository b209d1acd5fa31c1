/*
 * Holds one StorageMetrics reference as a final owner field, set once by the constructor.
 */
package app.session;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

public final class AccountRef {
    public final StorageMetrics owner;

    public AccountRef(StorageMetrics owner) {
        this.owner = owner;
    }
}
