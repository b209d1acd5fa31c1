/*
 * Six mutable string fields with no behaviour, each null until assigned.
 */
package app.prefs.keys;

public final class ConfigStrings {

    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
}
