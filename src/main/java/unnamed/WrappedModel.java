package unnamed;

/** The monitor records of a RowTable, in the six columns DataTableCellRenderer draws. */
class WrappedModel extends RowListModel<DataRecord> {

    WrappedModel() {
        super(6, DataRecord.class);
    }
}
