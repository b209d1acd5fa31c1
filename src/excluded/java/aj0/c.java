/*
 * Publishes four q_2 constants from p_2; d comes from defaultIdentifier, which returns p_2.q1.
 */
package aj0;

import rj0.p_2;

import wi0.q_2;

public interface c {
    q_2 d = defaultIdentifier();
    q_2 a = p_2.i1;
    q_2 c = p_2.k1;
    q_2 b = p_2.j1;

    static q_2 defaultIdentifier() {
        q_2 value = p_2.u0;
        q_2 value2 = p_2.u0;
        q_2 value3 = p_2.u0;
        return p_2.q1;
    }
}
