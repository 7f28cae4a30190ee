/*
 * JTable with fixed styling: single selection, no grid or cell spacing, an empty border and no
 * dragging, with selection colours and header font read from static fields. setModel resizes the
 * columns after each model change, using the measured width of a label showing emptyText as the
 * minimum width of column 1, and installs TypeCellRenderer. Integer sizes come from decodeInt,
 * whose table is built in the static initializer, as emptyText is.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class StyledTable extends JTable
{
	private static final String emptyText;
	
	StyledTable()
	{
		try
		{
			setSelectionBackground((Color) StringDecoder.getField(623875439513009390L).get(null));
			setSelectionForeground((Color) StringDecoder.getField(513155505692963448L).get(null));
			setBorder(null);
			// Replaces the null border set just before with an empty one.
			setBorder(BorderFactory.createEmptyBorder());
			setDragEnabled(false);
			setShowGrid(false);
			setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
			setIntercellSpacing(new Dimension(0, 0));
			setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			getTableHeader().setFont((Font) StringDecoder.getField(593752358540399204L).get(null));
			// Mouse handling goes to TableMouseListener2, which is given this table.
			this.addMouseListener(new TableMouseListener2(this));
			this.setDefaultRenderer(ReflectiveRecord.class, new TypeCellRenderer());
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
	}
	
	@Override
	public void setModel(TableModel dm)
	{
		try
		{
			super.setModel(dm);
			// The guard decides whether the columns get the decoded widths and whether every
			// column, or only column 0, gets the renderer.
			boolean callb = StyledTableGuard.isEnabled();
			TableColumnModel cm = getColumnModel();
			// The preferred viewport size is reset on every model change, not only at
			// construction.
			setPreferredScrollableViewportSize(new Dimension(decodeInt(27490, 9008288787270549889L), decodeInt(28871, 727885258968914469L)));
			JLabel comp = new JLabel();
			comp.setFont((Font) StringDecoder.getField(593752358540399204L).get(null));
			comp.setText(emptyText);
			TypeCellRenderer tcr;
			// Width in pixels that emptyText needs in the header font; it becomes column 1's
			// minimum width.
			int w = comp.getPreferredSize().width;
			if(callb){
				// With the guard on, a model with fewer than two columns leaves widths and
				// renderers as the model set them.
				if(cm.getColumnCount() <= 1) return;
				cm.getColumn(0).setPreferredWidth(decodeInt(3811, 1661198216132142085L));
				cm.getColumn(0).setMinWidth(decodeInt(20169, 3273156019140584489L));
				cm.getColumn(1).setPreferredWidth(decodeInt(26438, 8368305677147721127L));
			}
			// Without the guard this line runs with no column-count check, so the model must have
			// at least two columns.
			cm.getColumn(1).setMinWidth(w);
			tcr = new TypeCellRenderer();
			// All columns that get a renderer share one TypeCellRenderer instance; without the
			// guard the loop stops after column 0.
			for(int i = 0; i < cm.getColumnCount(); i++){
				cm.getColumn(i).setCellRenderer(tcr);

				if(!callb) break;
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}
	private static final Integer[] icCache = new Integer[5];
	private static final long[] iCache;
	private static int decodeInt(int code,long key){
		// Same scheme as in the ping task: the slot comes from key's low 15 bits XORed with code
		// and this mask, and each value is decoded once and then cached.
		int idx = (int) (key & 0x7fff);
		idx = code ^ idx ^ 0x2ae2;
		if(icCache[idx] == null){
			icCache[idx] = (int) (iCache[idx] ^ key);
		}
		return icCache[idx];
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

	static{
		try{
			// each char is XORed with 104 and a key that repeats every 7 chars
			char[] chars = "".toCharArray();
			int offset = 104;
			int i = 0;
			do{
				char input = chars[i];
				char result;
				switch(i%7){
					case 0: result = (char) (input ^ offset ^ 51);break;
					case 1: result = (char) (input ^ offset ^ 79);break;
					case 2: result = (char) (input ^ offset ^ 26);break;
					case 3: result = (char) (input ^ offset ^ 1);break;
					case 4: result = (char) (input ^ offset ^ 4);break;
					case 5: result = (char) (input ^ offset ^ 19);break;
					default: result = (char) (input ^ offset ^ 4);
				}
				chars[i] = result;
				i++;
			}while(i < chars.length);
			// Interned, so equal strings share one instance.
			emptyText = new String(chars).intern();

			// the integer table is read from two strings, eight bytes per value
			long key = 9164847704104554022L;
			long[] values = new long[5];
			int index = 0;
			String data = "";
			int dataLength = "".length();
			int pos = 0;
			// lastPart lets the loop switch once from the first string to the second; the second
			// time the end of the data is reached, it stops.
			boolean lastPart = false;
			while(true){
				int start = pos;
				pos += 8;
				byte[] bytes = data.substring(start, pos).getBytes("");
				values[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ key;
				if(pos >= dataLength){
					if(lastPart) break;
					data = "";
					dataLength = "".length();
					pos = 0;
					lastPart = true;
				}
			}
			iCache = values;
		}
		catch (Throwable t){
			throw sneakyThrow(t);
		}
	}
}
