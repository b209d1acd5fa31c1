/*
 * Builds a b1_2 from its fields in one of three layouts, chosen by the final mode c that a
 * constructor sets once. The fields are typed Object or n, and e() casts them to what the chosen
 * layout needs. Callers of the int constructor must therefore fill d, q and s to match the mode
 * before calling e().
 */
package aj0;

import ak0.l;
import ak0.m;

import nl0.a0_2;

import wi0.b1_2;
import wi0.e1_2;
import wi0.n;
import wi0.q0_2;
import wi0.q_2;
import wi0.t_2;
import wi0.y0_2;

public final class b_2 extends n implements m {

    public Object d;
    public Object q;
    public n s;
    public final int c;

    public b_2(int mode) {
        this.c = mode;
    }

    /**
     * Forces mode 0, stores the two values in d and q and leaves s empty; a null for either
     * argument throws NullPointerException.
     */
    public b_2(zj0.b_2 signatureAlgorithm, zj0.b_2 signatureAlgorithm2) {
        this.c = 0;
        if (signatureAlgorithm == null || signatureAlgorithm2 == null) {
            throw new NullPointerException("AlgorithmIdentifiers cannot be null");
        }
        this.d = signatureAlgorithm;
        this.q = signatureAlgorithm2;
        this.s = null;
    }

    @Override
    public t_2 e() {
        switch (this.c) {
            case 0:
                wi0.h extensionList = new wi0.h(3);
                extensionList.a((zj0.b_2) this.d);
                zj0.b_2 signatureAlgorithm = (zj0.b_2) this.q;
                // In mode 0 only d is always written; q and s, when non-null, are added as e1_2
                // entries numbered 1 and 2.
                if (signatureAlgorithm != null) {
                    extensionList.a(new e1_2(false, 1, signatureAlgorithm));
                }
                zj0.b_2 signatureAlgorithm2 = (zj0.b_2) this.s;
                if (signatureAlgorithm2 != null) {
                    extensionList.a(new e1_2(false, 2, signatureAlgorithm2));
                }
                b1_2 sequence = new b1_2(extensionList);
                sequence.q = -1;
                return sequence;
            case 1:
                nl0.h ecPoint = (nl0.h) this.d;
                wi0.h extensionList2 = new wi0.h(3);
                // Both branches append b and c_2 the same way; if s equals neither m.i nor m.j,
                // neither is added and only the byte array can follow.
                if (((q_2) this.s).n(m.i)) {
                    a0_2 biX = ecPoint.b;
                    // (j() + 7) / 8 rounds up to whole groups of eight: j() of 256 gives 32, 257
                    // gives 33.
                    extensionList2.a(new y0_2(l.a((biX.j() + 7) / 8, biX.K())));
                    a0_2 biY = ecPoint.c_2;
                    extensionList2.a(new y0_2(l.a((biY.j() + 7) / 8, biY.K())));
                } else if (((q_2) this.s).n(m.j)) {
                    a0_2 biX2 = ecPoint.b;
                    extensionList2.a(new y0_2(l.a((biX2.j() + 7) / 8, biX2.K())));
                    a0_2 biY2 = ecPoint.c_2;
                    extensionList2.a(new y0_2(l.a((biY2.j() + 7) / 8, biY2.K())));
                }
                byte[] bArr = (byte[]) this.q;
                if (bArr != null) {
                    extensionList2.a(new q0_2(bArr, 0));
                }
                b1_2 sequence2 = new b1_2(extensionList2);
                sequence2.q = -1;
                return sequence2;
            // Every mode other than 0 and 1 writes q, d and s in that order.
            default:
                wi0.h extensionList3 = new wi0.h(3);
                extensionList3.a((rj0.d_2) this.q);
                extensionList3.a((zj0.b_2) this.d);
                extensionList3.a((q0_2) this.s);
                b1_2 sequence3 = new b1_2(extensionList3);
                sequence3.q = -1;
                return sequence3;
        }
    }
}
