package co.galnotor.shark.domain.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The logged-in auditor as the server describes it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Auditor {

    private int id;
    private String username;
    private String email;
    private boolean passwordChangeRequired;

    public Auditor() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isPasswordChangeRequired() {
        return passwordChangeRequired;
    }

    public void setPasswordChangeRequired(boolean passwordChangeRequired) {
        this.passwordChangeRequired = passwordChangeRequired;
    }
}
