package mobile.banking.rest.entity;

import java.util.ArrayList;

/**
 * Reply of the user-info service (BankingRestRequest kind 14), kept in SessionState.userInfo: the
 * user's recent log-ins that LoginInformationListActivity lists.
 */
public class UserInfoResponseEntity {

    private ArrayList<LoginInfoResponseEntity> loginInfos;

    public ArrayList<LoginInfoResponseEntity> getLoginInfos() {
        return loginInfos;
    }
}
