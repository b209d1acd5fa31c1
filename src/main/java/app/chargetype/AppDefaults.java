/*
 * Holds shared constant tables: amount and limit tiers kept as decimal strings, default enum
 * choices for connection mode, identifier type, reminder frequency and root-detection policy, two
 * code lists, three encoded key strings, empty placeholder arrays and a list of retry delays.
 * Every member is static, so callers read the values straight from the class, and because the
 * class is abstract it cannot be created with new.
 */
package app.chargetype;

import mobile.banking.enums.ConnectionMode;
import mobile.banking.enums.IdentifierType;
import mobile.banking.enums.ReminderFrequency;
import mobile.banking.enums.RootDetectionPolicy;

public abstract class AppDefaults {
    /**
     * Both amount tiers hold the same five ascending values, 10000 up to 200000, stored as strings
     * rather than numbers. The final keyword fixes only the array reference, so code elsewhere can
     * still overwrite an element in place.
     */
    public static final String[] amountsTier1 = {"10000", "20000", "50000", "100000", "200000"};
    public static final String[] amountsTier2 = {"10000", "20000", "50000", "100000", "200000"};
    /**
     * The first entry is all digits and the second is not, so this list cannot be parsed uniformly
     * as numbers.
     */
    public static final String[] bankCodes = {"30001234", "ExampleLender"};
    /**
     * Each default is a single enum constant, so comparing against it with == works.
     */
    public static final ConnectionMode defaultStatus = ConnectionMode.Online;
    public static final IdentifierType defaultMobileType = IdentifierType.MobileNumber;
    public static final ReminderFrequency defaultPeriod = ReminderFrequency.Once;
    public static final String[] defaultCodes = new String[]{"70"};
    public static final RootDetectionPolicy defaultAlertType = RootDetectionPolicy.AlertRootedDevice;
    /**
     * The three limit tiers are identical, each holding 50000, 100000 and 200000 as strings.
     */
    public static final String[] limitsTier1 = { "50000", "100000", "200000" };
    public static final String[] limitsTier2 = { "50000", "100000", "200000" };
    public static final String[] limitsTier3 = { "50000", "100000", "200000" };
    /**
     * The three encoded strings are read by position, and the first is much shorter than the other
     * two.
     */
    public static final String[] publicKeys = {
            "MIGMMA0GCSqGSIb3DQEBAQUAA3sAMHgCcQ1Hm6YHEo9RKoyJSPUlk/joNHmZ8QXNcILdsqe9eOEaVgydThzc/Oi2B/T+XWaxnn7tqS3jtUWev/0woqqAZROWACvmFA4Ml6wG42KfFyQ3uhIUf5KJgHF89HAQ3B4cvSae4ZcmBsvAPfO0wAeiK49VAgMBAAE=",
            "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAoeO8UwWgUp7AM8qVcLLvyyN+Na2QasOaB6J8qsTW9+9KrStqAuS1tS6DmP0o7qj3PXELaxi//ekTdD9Y8n9q0LNG5mOotwD8Bc+grFhK4Z7NGDNcNIGewagVTcx3+rAwtE/TythiYq14MgmloE5VCtxzGrnb7yDuguoCYPvh+POGQDSctONngvJAFNMEj7R4q6vsBrFlMgi8dbswztH4bufDL2yBSG0Rx2b3OtNecZM+mQ90AmtcX7SFLuBftUrpWZr7Y684sFX4DaqX6364ij5HBRE6T1q04wI8ulquKQVdbSxCa49gIe4/K9tktrxeI5tL+r4CvZVAKkcr9Z+TtVBK8/wnk5qa+ImtrFKBOE5MXVFY4r+LVI65KCxeAAKAS8P/v53+iNa+nD9Ei67SZ2BM2Ym7eKBR4oS95VGwxcYJZxTqJnsOdEFCUBGzBsE8bDgkgZ0hIUh/5lrEJLwplwn21Ak8R/P/0r3rpcuMXdyWT6z9uGS+YrVihA11RrG/ejjRMF2Oxq0debkehptj8a/R0i19ZVviUjAXx3mjQT3fn5RGs8dQoBVE5K57/TU8hOtl4f2aLzXY8dxFLc9keS5KBROzhWyju6vAaD9iDShcCnyMYzPQ9Y6ZPI3Ay1kSw2qi76aTLhY588aHSAUsZA3ocH/822yZLruYgfifsLUCAwEAAQ==",
            "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAnFIFRhw49ncOJV4u9ARH30jW4HfOjlIlLRjZb8GJiilO+Q9uzSCawnxyQyzHPp+Jxi0a/WCWIZzrFaKnrBMoBDgWZ9BGLtfR2uireGU0AD1MfUTBvbzcDYrAQsWQBW9HWig1xKTLGNzlFocGAqpG0GXJv8Oe9cX9SDJbneGFQHUqKaPF+3hPJxmS99w7M05yFHgXPFzUSQ2quygwKYkAjmNr81V42YC3Qh0ypmyAy3TpTMA0qrodldJfnPt2ME6zWymbhrrSld1RwjzatOq38aMdDjmcorPnv/w9cksFzHux+qcWkozAz5B5TObjNMa0lHKcFbUmErOaTEmB5WP9brYa/A8Dq8L0RZ/rKMrLyyH4FPtNeQPGn2GL0BbYEexI8vVhIs7ziRa9WRWR8XqK046iHmm9jhG6p3ZeERaPTH/1OhzvnTVGLBNLI9/nPb3945EJKsShuBDJccN+uARHRXNXiVOuc6gWnsJCBZhqyXVd/DUduqHUxL6SzApOiPW9WuAqHNvQ8RmdQt6fAWWiF704eAVg9H1OyFzgTqP8FmJyhZgDKtZuF1tcjTmkM1qOGpCl2o7KxcZchuPP3myFXfWUc/fcTeCp29/Vd1x/ctETs53pzA1088/+vzIuV4FhPZtrX7jNc9/hd5CR1oC2AhHnIXgIM/Zsxf2auKDcZLkCAwEAAQ=="
    };
    /**
     * A zero-length array has no element to change, so each of these can be shared as an empty
     * result instead of allocating a new one.
     */
    public static final String[] noAmounts = new String[0];
    public static final String[] noItems = new String[0];
    public static final String[] noLimits = new String[0];
    public static final String[] noLabels = new String[0];
    public static final String[] noOptions = new String[0];
    public static final int[] noCounts = new int[0];
    /**
     * Three increasing values, 10, 25 and 50, each 2 to 2.5 times the one before; this class does
     * not fix their unit.
     */
    public static final int[] retryDelays = new int[]{10, 25, 50};
}
