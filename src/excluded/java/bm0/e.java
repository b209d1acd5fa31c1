/*
 * Interface holding shared q_2 constants: a, c and the value from initB are built from dotted
 * strings, while d through i take fields of yi0.a_2 through static helper methods or direct
 * references.
 */
package bm0;

import wi0.q_2;

public interface e {
    q_2 a = new q_2("1.3.6.1.4.1.8301.3.1.3.5.3.2");

    /**
     * Interface fields initialize in textual order, so a must stay declared above b; initB reads a
     * and would see null if b came first.
     */
    q_2 b = initB();

    static q_2 initB() {
        new q_2("1", a);
        new q_2("2", a);
        new q_2("3", a);
        new q_2("4", a);
        new q_2("5", a);

        q_2 base = new q_2("1.3.6.1.4.1.8301.3.1.3.3");
        new q_2("1", base);
        new q_2("2", base);
        new q_2("3", base);
        new q_2("4", base);
        new q_2("5", base);
        return new q_2("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    q_2 c = new q_2("1.3.6.1.4.1.8301.3.1.3.4.2");

    q_2 d = initD();

    static q_2 initD() {
        new q_2("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new q_2("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new q_2("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return yi0.a_2.g;
    }

    q_2 e = yi0.a_2.E;

    q_2 f = yi0.a_2.j;

    q_2 g = initG();

    static q_2 initG() {
        q_2 first = yi0.a_2.a;
        q_2 second = yi0.a_2.a;
        q_2 third = yi0.a_2.a;
        q_2 fourth = yi0.a_2.a;
        return yi0.a_2.s;
    }

    q_2 h = initH();

    static q_2 initH() {
        q_2 first = yi0.a_2.a;
        q_2 second = yi0.a_2.a;
        q_2 third = yi0.a_2.a;
        q_2 fourth = yi0.a_2.a;
        return yi0.a_2.C;
    }

    q_2 i = yi0.a_2.D;
}
