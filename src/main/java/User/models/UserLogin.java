/*
 * Holds the ID, user name, system name and login time of one LOGIN_HISTORY row as plain fields
 * with getters and setters.
 */
package User.models;

/**
 * A LOGIN_HISTORY row.
 */
public class UserLogin {

    /**
     * 0 until set. load_Unsynced leaves it at 0 when no row was found.
     */
    long id;
    String userName, systemName, loginFrom;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getLoginFrom() {
        return loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }
}
