/*
 * Holds a q_2 in c and an x_2 in d. h rebuilds an instance from elements 0 and 1 of a w_2. e()
 * writes c then d into a b1_2 with q set to -1. The two-argument constructor stores a c1_2 in the
 * x_2 field d.
 */
package aj0;

import wi0.b1_2;
import wi0.c1_2;
import wi0.n;
import wi0.q_2;
import wi0.t_2;
import wi0.w_2;
import wi0.x_2;

public final class a_2 extends n {

    public q_2 c;
    public x_2 d;

    public a_2(q_2 objectIdentifier, c1_2 parameters) {
        this.c = objectIdentifier;
        this.d = parameters;
    }

    public a_2() {
    }

    public static a_2 h(Object obj) {
        if (obj instanceof a_2) {
            return (a_2) obj;
        }
        // Elements 0 and 1 are cast directly, so a w_2 holding other types there throws
        // ClassCastException; an a_2 argument is returned as is, and null gives null.
        if (obj != null) {
            w_2 sequence = w_2.t(obj);
            a_2 pairSeq = new a_2();
            pairSeq.c = (q_2) sequence.v(0);
            pairSeq.d = (x_2) sequence.v(1);
            return pairSeq;
        }
        return null;
    }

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
