/*
 * Holds mutable request data in public fields, set directly or through two constructors. The
 * four-argument constructor leaves subtitle, status, position and label at their defaults, the
 * six-argument one leaves position and label unset, and the no-argument constructor sets nothing.
 */
package app.bank.model;

public class RequestData
{
    public int amount;
    public int index;
    public Object payload;
    public int position;
    public int status;
    public String subtitle;
    public String title;
    public int typeCode;
    public String label;

    public RequestData(Object payload, int typeCode, int amount, String title) {
        index = 0;
        this.typeCode = typeCode;
        this.title = title;
        this.amount = amount;
        this.payload = payload;
    }

    public RequestData(int typeCode, String title, String subtitle, int amount, int status, Object payload) {
        index = 0;
        this.typeCode = typeCode;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.status = status;
        this.payload = payload;
    }

    public RequestData() {
    }
}
