package unnamed;

/** The saved key identities as the rows of SelectableTable2, in three columns. */
class TableDataModel extends RowListModel<ProfileKey> {

    TableDataModel() {
        super(3, ProfileKey.class);
    }
}
