package unnamed;

/** Details of a monitor record (DataRecord.getDetails): its description. */
public class RecordDetails {
    String description;

    public String getDescription() {
        return description;
    }
}
