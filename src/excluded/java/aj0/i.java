/*
 * Writes seven fields into a b1_2 with q set to -1, in the fixed order c, d, q, s, t, x, y.
 */
package aj0;

import wi0.b1_2;
import wi0.c1_2;
import wi0.e1_2;
import wi0.l;
import wi0.n;
import wi0.r_2;
import wi0.t_2;
import wi0.x_2;
import wi0.y0_2;
import wi0.z_2;

public final class i extends n {

    public l c;
    public h d;
    public zj0.b_2 q;
    public x_2 s;
    public zj0.b_2 t;
    public r_2 x;
    public x_2 y;

    public i() {
    }

    /**
     * The c1_2 arguments land in the x_2 fields s and y, and either may be null to leave its
     * tagged entry out of e().
     */
    public i(h taggedWrapper, zj0.b_2 signatureAlgorithm,
             c1_2 certificateExtensions, zj0.b_2 signatureAlgorithm2,
             y0_2 derBitString, c1_2 certificateExtensions2) {
        // Version 3 when the wrapped content is tagged, otherwise version 1
        this.c = taggedWrapper.c instanceof z_2 ? new l(3L) : new l(1L);
        this.d = taggedWrapper;
        this.q = signatureAlgorithm;
        this.s = certificateExtensions;
        this.t = signatureAlgorithm2;
        this.x = derBitString;
        this.y = certificateExtensions2;
    }

    @Override
    public t_2 e() {
        // s and y are wrapped as e1_2 entries numbered 0 and 1 and skipped when null, while the
        // other five fields are added as they are.
        wi0.h extensionList = new wi0.h(7);
        extensionList.a(this.c);
        extensionList.a(this.d);
        extensionList.a(this.q);
        if (this.s != null) {
            extensionList.a(new e1_2(false, 0, this.s));
        }
        extensionList.a(this.t);
        extensionList.a(this.x);
        x_2 asnObject = this.y;
        if (asnObject != null) {
            extensionList.a(new e1_2(false, 1, asnObject));
        }
        b1_2 sequence = new b1_2(extensionList);
        sequence.q = -1;
        return sequence;
    }
}
