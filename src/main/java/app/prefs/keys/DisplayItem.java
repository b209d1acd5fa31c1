package app.prefs.keys;

/**
 * One '&'-separated entry of a ChoiceResponse (title, subtitle, icon, color, size, order and the
 * response's group), listed as an active session by ActiveSessionsActivity, which reads key,
 * value, phoneNumber and deviceId. All slots are null until set.
 */
public final class DisplayItem {

    public String title;
    public String subtitle;
    public String icon;
    public String color;
    public String size;
    public String order;
    public String group;
    public String key;
    public String value;
    public String phoneNumber;
    public String deviceId;
}
