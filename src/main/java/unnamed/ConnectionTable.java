/*
 * Sets up a single-selection JTable over a ConnectionTableModel for a ConnectionsPage. The
 * constructor installs the model, a ConnectionCellRenderer for ColumnValue cells and a
 * TableMouseHandler, then sets the grid colour and column widths. Every integer it uses comes from
 * decodeInt, which XORs one entry of ENCODED_INTS with a key and caches the result in
 * DECODED_INTS. The static block fills ENCODED_INTS before any constructor runs, so decodeInt
 * always reads a filled table.
 */
package unnamed;

import com.Flag;
import com.StringDecoder;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class ConnectionTable extends JTable
{
	ConnectionsPage controller;
	/**
	 * Kept on the table and also handed to the TableMouseHandler, so both work on the same model
	 * object.
	 */
	ConnectionTableModel dataModel;
	private static final long[] ENCODED_INTS;
	private static final Integer[] DECODED_INTS;

	// Reads the packed integer constants from two encoded strings
	static
	{
		try
		{
			long key = 6163276181693750193L;
			long[] values = new long[6];
			int count = 0;
			String data = "";
			int dataLength = "".length();
			int offset = 0;
			boolean lastPart = false;
			while (true)
			{
				int start = offset;
				offset += 8;
				byte[] bytes = data.substring(start, offset).getBytes("");
				// Joins eight bytes big-endian, first byte highest: bytes 01 02 03 04 05 06 07 08
				// give 0x0102030405060708.
				long packed = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
				values[count++] = packed ^ key;
				// lastPart lets the loop move on to the second data string once, and stop only
				// after that string is used up too.
				if (offset >= dataLength)
				{
					if (lastPart)
						break;
					data = "";
					dataLength = "".length();
					offset = 0;
					lastPart = true;
				}
			}
			ENCODED_INTS = values;
			DECODED_INTS = new Integer[6];
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	ConnectionTable(ConnectionsPage controller, ConnectionTableModel dataModel)
	{
		try
		{
			Flag[] flags = ConnectionsPage.getFlags();
			this.controller = controller;
			this.dataModel = dataModel;
			setModel(dataModel);
			setSelectionBackground ((Color) StringDecoder.getField(623875439513009390L).get(null));
			setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
			ConnectionCellRenderer colorCellRenderer = new ConnectionCellRenderer ();
			setDefaultRenderer (ColumnValue.class, colorCellRenderer);
			setShowGrid (false);
			// The same value for red, green and blue always gives a shade of gray.
			int gray = decodeInt(24765, 747603782168300477L);
			setGridColor(new Color(gray, gray, gray));
			addMouseListener(new TableMouseHandler (this, dataModel, controller));

			TableColumnModel tableColumnModel = getColumnModel();
			// When flags is null and there are at most two columns, the constructor returns here
			// and no widths are set; otherwise columns 0 to 3 get widths. When flags is not null,
			// only column 4 is sized.
			if (flags == null)
			{
				if ( tableColumnModel.getColumnCount() <= 2 )
				{
					return;
				}
				tableColumnModel.getColumn(0).setPreferredWidth(decodeInt(12745, 2358495401579289288L));
				tableColumnModel.getColumn(1).setPreferredWidth(decodeInt(15196, 3767527622567366751L));
				tableColumnModel.getColumn(2).setPreferredWidth(decodeInt(2467, 7554511668053484198L));
				tableColumnModel.getColumn(3).setPreferredWidth(decodeInt(31650, 2918051882401878182L));
			}
			tableColumnModel.getColumn(4).setPreferredWidth(decodeInt(3960, 5802092705360422010L));
		}
		catch (Throwable throwable)
		{
			throw sneakyThrow(throwable);
		}
	}

	// Decodes an integer constant on first use and caches it
	private static int decodeInt(int id, long key)
	{
		// The id must cancel the key's low 15 bits and 0x2b01 down to an index from 0 to 5, or the
		// array access throws.
		int index = id ^ (int) (key & 0x7fffL) ^ 0x2b01;
		if (DECODED_INTS[index] == null)
		{
			// Each slot is worked out once; the cast keeps only the low 32 bits of the XOR.
			DECODED_INTS[index] = (int) (ENCODED_INTS[index] ^ key);
		}
		return DECODED_INTS[index];
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast to T lets checked exceptions pass without a throws clause; the
		// RuntimeException return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
