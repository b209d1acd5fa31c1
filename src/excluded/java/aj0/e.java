/*
 * Pairs a q_2 in c with an optional value in d and writes them into an i0_2, with d wrapped as
 * l0_2(true, 0, d).
 */
package aj0;

import wi0.i0_2;
import wi0.l0_2;
import wi0.n;
import wi0.q_2;
import wi0.t_2;

public final class e extends n implements d_2 {

    public q_2 c;
    public wi0.g d;

    public e(q_2 identifier, n parameters) {
        this.c = identifier;
        this.d = parameters;
    }

    public e() {
    }

    @Override
    public t_2 e() {
        wi0.h extensionList = new wi0.h(2);
        extensionList.a(this.c);
        // A null d is left out, so the output then holds only c.
        if (this.d != null) {
            extensionList.a(new l0_2(true, 0, this.d));
        }
        return new i0_2(extensionList);
    }
}
