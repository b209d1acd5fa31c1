/*
 * Fixes the header layout for its subclasses: a literal prefix, then resultCode, session, userId,
 * channel and the version tag, each ended by '$'. Unlike SignedRequest's default header, it
 * includes resultCode. setTrackingId writes session, so it has to be called before the header is
 * built for the id to appear.
 */
package app.message;

public abstract class AbstractSignedRequest extends SignedRequest {
    @Override
    public final String buildHeader() {
        return "12.8.1$"
                + this.resultCode + "$"
                + this.session + "$"
                + this.userId + "$"
                + this.channel + "$"
                + getVersionTag() + "$";
    }

    @Override
    public final void setTrackingId(String id) {
        this.session = id;
    }
}
