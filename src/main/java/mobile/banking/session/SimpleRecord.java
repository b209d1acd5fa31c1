/*
 * Serializable holder of a nullable Integer rank and four display strings, all starting as null.
 */
package mobile.banking.session;

import java.io.Serializable;

public final class SimpleRecord implements Serializable {
    public Integer rank;
    public String title;
    public String body;
    public String footer;
    public String iconUrl;
}
