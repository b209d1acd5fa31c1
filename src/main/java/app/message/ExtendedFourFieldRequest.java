/*
 * Builds its own body instead of the four-field one. It sends deviceId, fieldFive, userId2,
 * sessionId2, ticket, fieldSix, fieldTwo, fieldThree and fieldFour, with '##1' passed to
 * appendTwoStrings at the end; fieldOne is not included.
 */
package app.message;

import app.actions.StringHelpers;

public final class ExtendedFourFieldRequest extends FourFieldRequest2 {
    public String fieldFive;
    public String fieldSix;

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.deviceId);
        sb.append("#");
        sb.append(this.fieldFive);
        sb.append("#");
        sb.append(this.userId2);
        sb.append("#");
        sb.append(this.sessionId2);
        sb.append("#");
        sb.append(this.ticket);
        sb.append("#");
        sb.append(this.fieldSix);
        sb.append("#");
        sb.append(this.fieldTwo);
        sb.append("#");
        sb.append(this.fieldThree);
        sb.append("#");
        return StringHelpers.appendTwoStrings(sb, this.fieldFour, "##1");
    }

    /**
     * The variant goes to FourFieldRequest2, which chooses the message type; the body built here
     * does not depend on it.
     */
    public ExtendedFourFieldRequest(int i) {
        super(i);
    }
}
