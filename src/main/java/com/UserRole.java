package com;

/** Who caused a change of the session: the user (the only cause its callers name). */
public enum UserRole {
    User
}
