/*
 * PublicKey subtype that adds a getter for its point encoding as bytes.
 */
package el0;

import java.security.Key;
import java.security.PublicKey;

public interface b_2
    extends Key, PublicKey
{
    byte[] getPointEncoding();
}
