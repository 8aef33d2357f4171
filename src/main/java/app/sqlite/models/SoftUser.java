/*
 * Plain holder for the account: filled from SOFT_USER by DB__User, from a CONTACTS row by JParser,
 * whose keys such as ACTIVATION_KEY map to setActivationKey, and sent back as a new contact.
 */
package app.sqlite.models;

public class SoftUser {

    /**
     * ID 0 until set; JParser fills it from the ID key as a long.
     */
    long id;
    String name, email, phone, password, activationKey, validTill;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public String getValidTill() {
        return validTill;
    }

    /**
     * Kept as text, exactly as received.
     */
    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }
}
