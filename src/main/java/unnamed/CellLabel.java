package unnamed;

import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JLabel;

/** The label DataTableCellRenderer draws a cell with: bold, italic or underlined text and the record it shows. */
class CellLabel extends JLabel {
    DataRecord record;
    boolean bold;
    boolean italic;
    boolean underline;

    void setBold(boolean bold) {
        this.bold = bold;
        updateFont();
    }

    void setItalic(boolean italic) {
        this.italic = italic;
        updateFont();
    }

    void setUnderline(boolean underline) {
        this.underline = underline;
        updateFont();
    }

    void setRecord(DataRecord record) {
        this.record = record;
    }

    /** The tool tip of a cell names its record. */
    void setToolTipText(DataRecord record) {
        setToolTipText(record == null ? null : record.getName());
    }

    private void updateFont() {
        if (getFont() == null) {
            return;
        }
        Map<TextAttribute, Object> attributes = new HashMap<TextAttribute, Object>();
        attributes.put(TextAttribute.WEIGHT, bold ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
        attributes.put(TextAttribute.POSTURE, italic ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
        attributes.put(TextAttribute.UNDERLINE, underline ? TextAttribute.UNDERLINE_ON : -1);
        setFont(getFont().deriveFont(attributes));
    }
}
