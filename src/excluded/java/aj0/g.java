/*
 * Parses a w_2 into fields and writes them back into an i0_2. h takes c, d and q from the first
 * three positions and then reads any remaining entries: tagged ones numbered 0 and 1 fill s and t,
 * and untagged ones fill x. e() writes c, d, q, s, t and x in that order. The flags y and C record
 * which wrapper kind tagged entries 0 and 1 arrived in, so e() can reproduce it.
 */
package aj0;

import app.actions.StringHelpers;

import java.util.Enumeration;

import wi0.e1_2;
import wi0.i0_2;
import wi0.l;
import wi0.l0_2;
import wi0.n;
import wi0.q_2;
import wi0.t_2;
import wi0.w_2;
import wi0.x_2;
import wi0.z_2;

public final class g extends n {

    public static final l H = new l(1L);
    public static final l I = new l(3L);
    public static final l L = new l(4L);
    public static final l M = new l(5L);

    public x_2 s;
    public x_2 d;
    public x_2 x;
    public e q;
    public x_2 t;
    public l c;
    public boolean C;
    public boolean y;

    public g() {
    }

    public static g h(Object o) {
        if (o instanceof g) {
            return (g) o;
        }
        if (o != null) {
            w_2 parse = w_2.t(o);
            g cms = new g();
            Enumeration objects = parse.w();
            cms.c = l.r(objects.nextElement());
            cms.d = (x_2) objects.nextElement();

            // The third element is read without a hasMoreElements check, so a w_2 with fewer than
            // three elements cannot be parsed; an e is kept as is, and any other non-null value is
            // rebuilt into a new e.
            Object nextElement = objects.nextElement();
            e optionalContentSeq = null;
            if (nextElement instanceof e) {
                optionalContentSeq = (e) nextElement;
            } else if (nextElement != null) {
                e optionalContentSeq2 = new e();
                w_2 parse2 = w_2.t(nextElement);
                // Only one or two elements are accepted; for example, a size of 3 throws
                // IllegalArgumentException.
                if (parse2.size() < 1 || parse2.size() > 2) {
                    throw new IllegalArgumentException(StringHelpers.appendSizeOf(parse2, new StringBuilder("Bad sequence size: ")));
                }
                optionalContentSeq2.c = (q_2) parse2.v(0);
                if (parse2.size() > 1) {
                    z_2 taggedObject = (z_2) parse2.v(1);
                    // The optional second element must pass v() and carry tag 0 before u() becomes
                    // d.
                    if (!taggedObject.v() || taggedObject.q != 0) {
                        throw new IllegalArgumentException("Bad tag for 'content'");
                    }
                    optionalContentSeq2.d = taggedObject.u();
                }
                optionalContentSeq = optionalContentSeq2;
            }
            cms.q = optionalContentSeq;

            // Trailing entries may come in any order; a later untagged entry overwrites x, and any
            // tag number other than 0 or 1 throws.
            while (objects.hasMoreElements()) {
                t_2 nextElement2 = (t_2) objects.nextElement();
                if (nextElement2 instanceof z_2) {
                    z_2 taggedObject2 = (z_2) nextElement2;
                    if (taggedObject2.q == 0) {
                        cms.y = taggedObject2 instanceof l0_2;
                        cms.s = (x_2) x_2.q.f(taggedObject2, false);
                    } else if (taggedObject2.q == 1) {
                        cms.C = taggedObject2 instanceof l0_2;
                        cms.t = (x_2) x_2.q.f(taggedObject2, false);
                    } else {
                        throw new IllegalArgumentException("unknown tag value " + taggedObject2.q);
                    }
                } else {
                    cms.x = (x_2) nextElement2;
                }
            }
            return cms;
        }
        return null;
    }

    @Override
    public t_2 e() {
        wi0.h extensionList = new wi0.h(6);
        extensionList.a(this.c);
        extensionList.a(this.d);
        extensionList.a(this.q);
        if (this.s != null) {
            // Tagged entries are rebuilt as l0_2 when their flag is set and as e1_2 otherwise; a g
            // from the no-argument constructor has both flags false.
            if (this.y) {
                extensionList.a(new l0_2(false, 0, this.s));
            } else {
                extensionList.a(new e1_2(false, 0, this.s));
            }
        }
        if (this.t != null) {
            if (this.C) {
                extensionList.a(new l0_2(false, 1, this.t));
            } else {
                extensionList.a(new e1_2(false, 1, this.t));
            }
        }
        extensionList.a(this.x);
        return new i0_2(extensionList);
    }
}
