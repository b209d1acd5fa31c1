/*
 * Value object holding two c6.b_2 values and one c6.c, compared and hashed by all three.
 */
package d6;

public final class a_2 {

    public final c6.b_2 a;

    public final c6.c c;

    public final c6.b_2 b;

    /**
     * The second argument is stored in b, the only field that the other methods treat as nullable.
     */
    public a_2(c6.b_2 first, c6.b_2 second, c6.c third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof a_2) {
            a_2 other = (a_2) obj;
            // a and c are dereferenced directly, so a null in either of them throws here.
            return this.a.equals(other.a) && (this.b == null ? other.b == null : this.b.equals(other.b)) && this.c.equals(other.c);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() ^ (this.b == null ? 0 : this.b.hashCode()) ^ this.c.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ").append(this.a).append(" , ").append(this.b).append(" : ");
        sb.append(this.c == null ? "null" : Integer.valueOf(this.c.a));
        sb.append(" ]");
        return sb.toString();
    }
}
