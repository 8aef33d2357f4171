package User.db;

import User.models.UserLogin;

/* Placeholder until its issue fills it. */
public class User_LoginInfo {

    public UserLogin load_Unsynced() {
        return new UserLogin();
    }
}
