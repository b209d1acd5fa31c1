/*
 * A signed request with type 63 and code "13$". Its body is the six string fields in declared
 * order, each preceded by '#'. An unset field is written as "null", so all six unset gives
 * "#null#null#null#null#null#null".
 */
package app.message;

public class MultiFieldRequest extends SignedRequest {
    public String code;

    public String description;

    public String reference;

    public String subject;

    public String title;

    public String extra;

    public MultiFieldRequest() {
        this.type = 63;
    }

    @Override
    public String getTypeCode() {
        return "13$";
    }

    @Override
    public String getBody() {
        return "#" + this.code +
                "#" + this.description +
                "#" + this.reference +
                "#" + this.subject +
                "#" + this.title +
                "#" + this.extra;
    }
}
