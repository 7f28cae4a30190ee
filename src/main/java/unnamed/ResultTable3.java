package unnamed;

import javax.swing.JTable;

// Table that TableMouseListener2 listens on; its state is reached only through StringDecoder keys.
class ResultTable3 extends JTable {
}
