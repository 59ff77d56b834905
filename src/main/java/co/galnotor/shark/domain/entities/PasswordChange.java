package co.galnotor.shark.domain.entities;

/**
 * Request body of a password change.
 */
public class PasswordChange {

    private final String oldPassword;
    private final String newPassword;
    private final String repeatPassword;

    public PasswordChange(String oldPassword, String newPassword, String repeatPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.repeatPassword = repeatPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getRepeatPassword() {
        return repeatPassword;
    }
}
