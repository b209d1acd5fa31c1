/*
 * Builds a request with type code "99$" and an empty header and footer. Its body reads
 * session$version$#fromAccount#toAccount#amount#description#, and StringHelpers.appendTwoStrings
 * then adds details.
 */
package app.message;

import app.actions.StringHelpers;

public final class FooterRequest extends TransferBaseRequest {
    public String details;

    @Override
    public final String buildHeader() {
        // Both the header and the footer are empty, and getBody itself writes the session and
        // version tag at its start.
        return "";
    }

    @Override
    public final String buildFooter() {
        return "";
    }

    @Override
    public final String getTypeCode() {
        return "99$";
    }

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.session);
        sb.append("$");
        sb.append(SignedRequest.getVersionTag());
        // "$#" closes the version tag and opens the first '#' field.
        sb.append("$#");
        sb.append(this.fromAccount);
        sb.append("#");
        sb.append(this.toAccount);
        sb.append("#");
        sb.append(this.amount);
        sb.append("#");
        sb.append(this.description);
        sb.append("#");
        return StringHelpers.appendTwoStrings(sb, this.details, "#");
    }
}
