package unnamed;

/** The saved key identities as the rows of KeyIdentityTable, in three columns. */
class KeyIdentityTableModel extends RowListModel<ProfileKey> {

    KeyIdentityTableModel() {
        super(3, ProfileKey.class);
    }
}
