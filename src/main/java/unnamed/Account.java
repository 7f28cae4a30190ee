package unnamed;

/** The signed-in account the details panel colours its status label by (MainWindow.getAccount); a plain stand-in. */
class Account {
    AccountStatus status = new AccountStatus();

    AccountStatus getStatus() {
        return status;
    }
}
