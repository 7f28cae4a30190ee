package com;

import java.util.Objects;

/** A user name and password for a login prompt, with whether they are in use; copies compare by value. */
public class Credentials {
    private boolean enabled;
    private String userName;
    private String password;

    public Credentials copy() {
        Credentials copy = new Credentials();
        copy.enabled = enabled;
        copy.userName = userName;
        copy.password = password;
        return copy;
    }

    /** In use and holding both a user name and a password. */
    public boolean isComplete() {
        return enabled && userName != null && !userName.isEmpty() && password != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Credentials)) {
            return false;
        }
        Credentials c = (Credentials) o;
        return enabled == c.enabled && Objects.equals(userName, c.userName) && Objects.equals(password, c.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, userName, password);
    }
}
