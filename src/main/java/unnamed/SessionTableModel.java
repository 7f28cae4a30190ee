package unnamed;

import com.StringDecoder;
import com.TableModelBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SessionTableModel extends TableModelBase {
  String[] columnNames;
  
  private ArrayList rows;
  
  SessionFolder selection;
  
  boolean editPending;
  
  boolean initialized;
  
  boolean editable;
  
  int selectedRow;
  
  NameFilter editor;
  
  public static String titleColumn;
  
  public static String pathColumn;
  
  public static String sizeColumn;
  
  public static String typeColumn;
  
  public static String dateColumn;
  
  public static String statusColumn;
  
  private static final long columnCount = 0x852e469c2d150a74L ^ 0x1c128db12d150a72L;

  static {
    // Column titles are stored encoded in two blocks of length-prefixed parts
    String[] decoded = new String[6];
    int count = 0;
    String data = "";
    int length = "".length();
    char partLength = '\u0002';
    int pos = -1;
    int key = 118;
    boolean secondBlock = false;
    while (true) {
      pos++;
      char[] chars = data.substring(pos, pos + partLength).toCharArray();
      int i = 0;
      do {
        int mask;
        switch (i % 7) {
          case 0:
            mask = 22;
            break;
          case 1:
            mask = 111;
            break;
          case 2:
            mask = 35;
            break;
          case 3:
            mask = 46;
            break;
          case 4:
            mask = 113;
            break;
          case 5:
            mask = 101;
            break;
          default:
            mask = 42;
            break;
        }
        chars[i] = (char) (chars[i] ^ (key ^ mask));
        i++;
      } while (i < chars.length);
      decoded[count++] = new String(chars).intern();
      if ((pos += partLength) < length) {
        partLength = data.charAt(pos);
        continue;
      }
      if (secondBlock) {
        break;
      }
      data = "";
      length = "".length();
      partLength = '\u0003';
      pos = -1;
      key = 3;
      secondBlock = true;
    }
    titleColumn = decoded[4];
    pathColumn = decoded[0];
    sizeColumn = decoded[3];
    dateColumn = decoded[1];
    statusColumn = decoded[5];
    typeColumn = decoded[2];
  }
  
  public SessionTableModel(boolean richModel) {
    this.rows = new ArrayList();
    this.initialized = true;
    String marker = CustomTable.flowMarker();
    this.editPending = false;
    this.editable = true;
    int size = richModel ? 1 : 0;
    if (marker == null) {
      this.initialized = richModel;
      if (richModel) {
        this.columnNames = new String[] { titleColumn, pathColumn, sizeColumn, dateColumn };
        return;
      }
      size = (int) columnCount;
    }
    String[] arrayOfString1 = new String[size];
    arrayOfString1[0] = titleColumn;
    arrayOfString1[1] = pathColumn;
    arrayOfString1[2] = sizeColumn;
    arrayOfString1[3] = dateColumn;
    arrayOfString1[4] = statusColumn;
    arrayOfString1[5] = typeColumn;
    this.columnNames = arrayOfString1;
  }

  @Override
  public String getColumnTitle(int column) {
    return this.columnNames[column];
  }
  
  public void setSource(SessionFolder fileNode) {
    String marker = CustomTable.flowMarker();
    this.selection = fileNode;
    this.rows.clear();
    boolean filtered = fileNode.isFiltered();
    if (marker == null) {
      if (!filtered) {
        this.rows.addAll(fileNode.getChildren());
        this.rows.addAll(fileNode.getEntries());
        fireTableDataChanged();
        return;
      }
      // the mode value is a static int looked up through StringDecoder
      int mode;
      try {
        mode = StringDecoder.field(243490669497898236L).getInt(null);
      } catch (IllegalAccessException e) {
        throw sneakyThrow(e);
      }
      if (this.selectedRow != mode) {
        this.rows.addAll(fileNode.getChildren());
        List files = fileNode.getEntries();
        if (this.editor != null) {
          for (FileNode file : (List<FileNode>) files) {
            if (this.editor.accept(file)) {
              this.rows.add(file);
            }
          }
        } else {
          this.rows.addAll(files);
        }
        fireTableDataChanged();
        return;
      }
    } else {
      this.rows.addAll(fileNode.getEntries());
    }
    // only existing directories are listed in this mode
    for (SessionFolder child : (List<SessionFolder>) fileNode.getChildren()) {
      File file = child.getFile();
      if (marker != null) {
        return;
      }
      if (file.isDirectory() && !file.isFile() && file.exists()) {
        this.rows.add(child);
      }
    }
    fireTableDataChanged();
  }
  
  public int indexOfName(String name) {
    int result = -1;
    int index = 0;
    String marker = CustomTable.flowMarker();
    Iterator iterator = this.rows.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      String itemName = null;
      boolean isFileNode2 = item.getClass().equals(SessionFolder.class);
      if (marker != null) {
        return isFileNode2 ? 1 : 0;
      }
      if (isFileNode2) {
        itemName = ((SessionFolder) item).getName();
      } else if (item.getClass().equals(FileNode.class)) {
        itemName = ((FileNode) item).getName();
      }
      if (itemName.equals(name)) {
        result = index;
        break;
      }
      index++;
    }
    return result;
  }
  
  public void markEditPending() {
    this.editPending = true;
  }
  
  public void addRow(FileNode node) {
    this.rows.add(node);
    fireTableRowsInserted(this.rows.size() - 1, this.rows.size() - 1);
  }
  
  @Override
  public boolean isCellEditable(int row, int col) {
    String marker = CustomTable.flowMarker();
    if (marker != null) {
      return this.editable;
    }
    if (!this.editable) {
      return false;
    }
    // the first column is editable once after markEditPending()
    if (col == 0 && this.editPending) {
      this.editPending = false;
      return true;
    }
    return false;
  }
  
  @Override
  public void setValueAt(Object value, int row, int col) {
    super.setValueAt(value, row, col);
  }
  
  @Override
  public int getRowCount() {
    return this.rows.size();
  }
  
  @Override
  public int getColumnCount() {
    return this.columnNames.length;
  }
  
  public Object getRow(int index) {
    return (index > -1) ? this.rows.get(index) : null;
  }
  
  public void removeRow(Object row) {
    this.rows.remove(row);
    fireTableDataChanged();
  }
  
  public void refreshRow(int row) {
    String marker = CustomTable.flowMarker();
    for (int i = 0; i < this.columnNames.length; i++) {
      fireTableCellUpdated(row, i);
      if (marker != null) {
        break;
      }
    }
  }
  
  @Override
  public Object getValueAt(int row, int col) {
    return this.rows.get(row);
  }
  
  @Override
  public String getColumnName(int col) {
    return this.columnNames[col];
  }
  
  public SessionFolder getSelection() {
    return this.selection;
  }
  
  public void setSelection(SessionFolder selection) {
    this.selection = selection;
  }
  
  public int getSelectedRow() {
    return this.selectedRow;
  }
  
  public void setSelectedRow(int selectedRow) {
    this.selectedRow = selectedRow;
  }
  
  public boolean isEditable() {
    return this.editable;
  }
  
  public void setEditable(boolean editable) {
    this.editable = editable;
  }
  
  public NameFilter getEditor() {
    return this.editor;
  }
  
  public void setEditor(NameFilter editor) {
    this.editor = editor;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
