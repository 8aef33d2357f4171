package User.db;

/* Placeholder until its issue fills it. */
public class UserLogin_Save {

    public void logoutSystem() {
    }

    public void dataSyncedToServer(long id) {
    }
}
