package unnamed;

/** The state of an account (Account.getStatus): whether it is verified. */
class AccountStatus {
    boolean verified;

    boolean isVerified() {
        return verified;
    }
}
