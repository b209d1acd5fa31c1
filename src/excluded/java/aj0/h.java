/*
 * Wraps a single n in c and delegates e() to it; the f-taking constructor fills c.
 */
package aj0;

import wi0.n;
import wi0.t_2;

public final class h extends n implements wi0.f {

    public n c;

    public h(f content) {
        this.c = content;
    }

    public h() {
    }

    @Override
    public t_2 e() {
        return this.c.e();
    }
}
