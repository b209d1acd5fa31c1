/*
 * BaseRequest2 request under code 104$ whose body is '#' followed by the account.
 */
package app.message;

public final class ShortRequest extends BaseRequest2 {

    public String account;

    @Override
    public final String getTypeCode() {
        return "104$";
    }

    @Override
    public final String getBody() {
        return "#" + account;
    }
}
