/*
 * PublicKey subtype that adds a getter for its U encoding as bytes.
 */
package el0;

import java.security.Key;
import java.security.PublicKey;

public interface c
    extends Key, PublicKey
{
    byte[] getUEncoding();
}
