/*
 * Request body for fetching an HTML item by key; it carries the inherited customer id but refuses
 * any session key.
 */
package mobile.banking.rest.entity;

public class GetHTMLRequestEntity extends UserInfo {


    private String htmlKey;

    public String getHtmlKey() {
        return htmlKey;
    }

    /**
     * Returning false makes the inherited setSessionKey ignore every value, including the one the
     * UserInfo constructor tries to set, so sessionKey stays null.
     */
    @Override
    public boolean isAllowedToSendSessionKey() {
        return false;
    }

    public void setHtmlKey(String htmlKey) {
        this.htmlKey = htmlKey;
    }

    @Override
    public String toString() {
        return "GetHTMLRequestEntity{" +
                "htmlKey='" + htmlKey + '\'' +
                '}';
    }
}
