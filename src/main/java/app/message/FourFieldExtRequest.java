/*
 * Appends userId, amount, count and description after the base body; for example, U, 500, 2 and D
 * add '#U#500#2#D'.
 */
package app.message;

public final class FourFieldExtRequest extends BaseRequest2 {
    public int amount;
    public int count;
    public String description;
    public String userId;

    @Override
    public final String getBody() {
        return super.getBody() + "#" + this.userId + "#" + this.amount + "#" + this.count + "#" + this.description;
    }
}
