/*
 * Wraps a copy of a list together with an int; equality and hashing use only the list.
 */
package d6;

import java.util.ArrayList;

public final class b_2 {

    public final int b;

    public final ArrayList a;

    public b_2(ArrayList myItems, int index) {
        // Because the list is copied, later changes to the caller's list do not alter this object
        // or its hash.
        this.a = new ArrayList(myItems);
        this.b = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof b_2) {
            b_2 other = (b_2) obj;
            return this.a.equals(other.a) ? true : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() ^ Boolean.FALSE.hashCode();
    }

    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.j(new StringBuilder("{ "), this.a, " }");
    }
}
