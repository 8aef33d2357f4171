/*
 * Plain holder for one COMPANY row of the settings database, filled by DB__CompanyConfig's load,
 * written by its save(), and partly copied into Application by setAppData.
 */
package app.sqlite.models;

/**
 * A row of the settings database's COMPANY table.
 */
public class CompanyDetail {

    /**
     * 0 until set; save() writes it as the row's primary key.
     */
    long id;
    /**
     * All text and null until set; useLogin and isDefault hold YES or NO as text.
     */
    String name, tagline, address, city, state, country, zip, phone, gstn, email, dataLocation, fiscalYear, host, useLogin, isDefault;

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

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGstn() {
        return gstn;
    }

    public void setGstn(String gstn) {
        this.gstn = gstn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Copied into Application.DATA_LOCATION by setAppData.
     */
    public String getDataLocation() {
        return dataLocation;
    }

    public void setDataLocation(String dataLocation) {
        this.dataLocation = dataLocation;
    }

    /**
     * Changed alone in the database by UpdateFiscalYear; setAppData copies it to
     * Application.FISCAL_YEAR.
     */
    public String getFiscalYear() {
        return fiscalYear;
    }

    public void setFiscalYear(String fiscalYear) {
        this.fiscalYear = fiscalYear;
    }

    /**
     * The database host edited in App_Setup, copied into Application.HOST by setAppData.
     */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * App_Setup offers NO or YES for asking for login at start.
     */
    public String getUseLogin() {
        return useLogin;
    }

    public void setUseLogin(String useLogin) {
        this.useLogin = useLogin;
    }

    /**
     * save() compares it with YES to decide whether to clear the other defaults first.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
