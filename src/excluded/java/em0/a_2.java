/*
 * Keeps a short array passed through um0.e.g, and calls the superclass with true.
 */
package em0;

import um0.e;

public final class a_2
    extends tk0.b_2
{
    public final short[] d;

    public a_2(short[] values)
    {
        super(true);
        this.d = e.g(values);
    }
}
