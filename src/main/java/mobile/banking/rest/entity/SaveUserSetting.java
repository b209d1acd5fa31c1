/*
 * Request body that saves a single user setting as a name/value string pair, and inherits customer
 * id and session key from UserInfo.
 */
package mobile.banking.rest.entity;

public class SaveUserSetting extends UserInfo {

    public String getUserSettingName() {
        return userSettingName;
    }

    public String getUserSettingValue() {
        return userSettingValue;
    }

    public void setUserSettingName(String userSettingName) {
        this.userSettingName = userSettingName;
    }

    public void setUserSettingValue(String userSettingValue) {
        this.userSettingValue = userSettingValue;
    }

    private String userSettingName;

    private String userSettingValue;
    @Override
    public String toString() {
        // Prints the value before the name, the reverse of the field order, and prints null for
        // either field when it is unset.
        return "SaveUserSetting [userSettingValue=" + userSettingValue + ", userSettingName=" + userSettingName+ "]";
    }

}
