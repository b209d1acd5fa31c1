/*
 * Weak reference to a j that also keeps a strong hold on a.
 */
package ei0;

import java.lang.ref.WeakReference;

public final class h extends WeakReference {
    public final Object a;

    public h(j referent, Object a) {
        super(referent);
        this.a = a;
    }
}
