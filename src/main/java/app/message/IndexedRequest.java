/*
 * Appends label and index, each after '#', to BaseRequest2's body; the type code comes from the
 * parent.
 */
package app.message;

public final class IndexedRequest extends BaseRequest2 {
    public String label;
    public int index;

    @Override
    public final String getBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getBody());
        sb.append("#");
        sb.append(this.label);
        sb.append("#");
        // index is written as decimal text, so 3 becomes "#3".
        sb.append(this.index);
        return sb.toString();
    }
}
