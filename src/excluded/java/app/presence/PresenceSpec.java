/*
 * A ByteCodec set up only by the four constructor values, which it hands unchanged to the
 * superclass.
 */
package app.presence;

public final class PresenceSpec extends ByteCodec {
    public PresenceSpec(boolean required, boolean nullable, int length, Presence presence) {
        super(required, nullable, length, presence);
    }

}
