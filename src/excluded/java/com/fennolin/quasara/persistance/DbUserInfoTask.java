/*
 * Runnable that saves a UserInfo through MessageDatabaseHelper when operation is 0 and updates it
 * for any other value.
 */
package com.fennolin.quasara.persistance;

import com.fennolin.quasara.mainmodel.UserInfo;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DbUserInfoTask implements Runnable{
    public final MessageDatabaseHelper messageDatabaseHelper ;
    public final UserInfo userInfo ;
    public final int operation ;

    @Override
    public void run() {

        // For example, operation 1 and operation 2 both update; only exactly 0 saves.
        switch (operation){

            case 0:
                MessageDatabaseHelper.saveUserInfo(messageDatabaseHelper, userInfo);
                break;
            default:
                MessageDatabaseHelper.updateUserInfo(messageDatabaseHelper, userInfo);

        }

    }
}
