/*
 * Keeps a byte array passed through um0.e.c, and calls the superclass with false.
 */
package em0;

import um0.e;

public final class b_2
    extends tk0.b_2
{
    public final byte[] d;

    public b_2(byte[] bytes)
    {
        super(false);
        this.d = e.c(bytes);
    }
}
