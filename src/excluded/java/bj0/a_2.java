/*
 * Exposes one static q_2, built by nesting three more q_2 constructions on a dotted base string.
 */
package bj0;

import wi0.q_2;

public abstract class a_2 {
    public static final q_2 a;

    static {
        q_2 iso = new q_2("1.3.6.1.4.1.3029");
        q_2 u1 = new q_2("1", iso);
        q_2 u5 = new q_2("5", u1);
        q_2 guard = new q_2("1", u5);
        a = guard;
    }
}
