/*
 * Holds a ready t_2 in c and returns it unchanged from e().
 */
package aj0;

import wi0.n;
import wi0.t_2;

public final class j extends n implements wi0.f {

    public t_2 c;

    @Override
    public t_2 e() {
        return this.c;
    }
}
