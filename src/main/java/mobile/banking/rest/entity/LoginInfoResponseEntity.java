package mobile.banking.rest.entity;

/**
 * One log-in of UserInfoResponseEntity.loginInfos: its date, time, IP, description and whether it
 * succeeded, as the login-information rows show them.
 */
public class LoginInfoResponseEntity {

    private String date;
    private String time;
    private String ip;
    private String description;
    private boolean success;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getIp() {
        return ip;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSuccess() {
        return success;
    }
}
