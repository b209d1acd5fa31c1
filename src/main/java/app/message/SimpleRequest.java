/*
 * Builds a request with type 41 and an empty header and footer. The body reads
 * session$customer$version$sequence2.
 */
package app.message;

public final class SimpleRequest extends SignedRequest {
    public String customer;
    public String sequence2;

    public SimpleRequest() {
        // type 41 here, against 63 in the other request classes that set it.
        this.type = 41;
    }

    @Override
    public final String buildHeader() {
        return "";
    }

    @Override
    public final String buildFooter() {
        return "";
    }

    @Override
    public final String getBody() {
        // All four parts are joined by '$' with no '#' fields, and a null part is written as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append(this.session);
        sb.append("$");
        sb.append(this.customer);
        sb.append("$");
        sb.append(SignedRequest.getVersionTag());
        sb.append("$");
        sb.append(this.sequence2);
        return sb.toString();
    }
}
