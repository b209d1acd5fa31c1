/*
 * Signed request under code 56$ that sends six string fields in declaration order, each prefixed
 * by '#', for example #a#b#c#d#e#f; null fields become the text null.
 */
package app.message;

public final class ContactRequest extends SignedRequest {

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;

    @Override
    public final String getTypeCode() {
        return "56$";
    }

    @Override
    public final String getBody() {
        return "#" + this.first + "#" + this.second + "#" + this.third + "#" + this.fourth + "#" + this.fifth + "#" + this.sixth;
    }
}
