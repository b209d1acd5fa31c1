/*
 * Writes c then d into a b1_2 whose q is set to -1; no constructor sets either field, so assign
 * both before calling e().
 */
package aj0;

import wi0.b1_2;
import wi0.l;
import wi0.n;
import wi0.t_2;

public final class f extends n {
    public l d;
    public xj0.c c;

    @Override
    public t_2 e() {
        wi0.h extensionList = new wi0.h(2);
        extensionList.a(this.c);
        extensionList.a(this.d);
        b1_2 sequence = new b1_2(extensionList);
        sequence.q = -1;
        return sequence;
    }
}
