package x500;

/**
 * the ASN.1 style that will be used in terms of printing and equality matching.
 */

public interface X500NameStyle {
    boolean areEqual(X500Name name1, X500Name name2);

    String format(X500Name name);
}
