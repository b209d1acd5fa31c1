/*
 * Three public strings that toString joins with newlines; a null line prints as "null", so "a",
 * "b" and null give "a\nb\nnull".
 */
package mobile.banking.session;

public final class TextLines {

    public String firstLine;

    public String secondLine;

    public String thirdLine;

    @Override
    public final String toString() {
        return firstLine + "\n" + secondLine + "\n" + thirdLine;
    }

}
