package unnamed;

/** The saved key identities as the rows of KeyIdentityTable, in three columns. */
class TableDataModel extends RowListModel<ProfileKey> {

    TableDataModel() {
        super(3, ProfileKey.class);
    }
}
