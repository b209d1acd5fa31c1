/*
 * CollectionKind with two separate, member-less instances, told apart only by reference.
 */
package app.model.descriptor;

public final class ListKind extends CollectionKind {
    public static final ListKind INSTANCE = new ListKind();
    public static final ListKind INSTANCE_2 = new ListKind();
}
