/*
 * Request base whose body is '#' followed by the customer id; subclasses append their fields after
 * it.
 */
package app.message;

public abstract class BaseRequest2 extends SignedRequest {
    public String customerId;

    @Override
    public String getBody() {
        StringBuilder sb = new StringBuilder("#");
        sb.append(this.customerId);
        return sb.toString();
    }
}
