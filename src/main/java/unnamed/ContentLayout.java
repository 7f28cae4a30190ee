package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.tree.DefaultMutableTreeNode;

public class ContentLayout implements LayoutManager {
	SessionTree panel;
	Navigator treeView;
	private static final long[] keys;
	private static final Integer[] cache;
	
	static {
		try {
			// Unpacks the encoded sizes, eight bytes per value, from two strings
			final long mask = 1243245480819868915L;
			final long[] values = new long[4];
			int count = 0;
			String data = "";
			int length = data.length();
			int offset = 0;
			boolean secondPart = false;
			while (true) {
				final int start = offset;
				offset += 8;
				final byte[] bytes = data.substring(start, offset).getBytes("");
				final long packed = (bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
						| (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
						| (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL;
				values[count++] = packed ^ mask;
				if (offset >= length) {
					if (secondPart) {
						break;
					}
					secondPart = true;
					data = "";
					length = data.length();
					offset = 0;
				}
			}
			keys = values;
			cache = new Integer[4];
		}
		catch (Exception ex) {
			throw rethrow(ex);
		}
	}
	
	@Override
	public void addLayoutComponent(final String s, final Component component) {
	}
	
	@Override
	public void removeLayoutComponent(final Component component) {
	}
	
	@Override
	public Dimension preferredLayoutSize(final Container container) {
		final int[] sizes = ColumnSizer.getSizes();
		Dimension dimension = new Dimension();
		if (sizes != null) {
			if (this.panel != null) {
				this.panel.getPreferredSize();
			}
			dimension = new Dimension(decode(27817, 2722024917501821351L), decode(25644, 2484060400015690017L));
		}
		return dimension;
	}
	
	@Override
	public Dimension minimumLayoutSize(final Container container) {
		return new Dimension(decode(17772, 8026740851858139235L), decode(2659, 8320299013893760879L));
	}
	
	@Override
	public void layoutContainer(final Container container) {
		final Component[] components = container.getComponents();
		final int[] sizes = ColumnSizer.getSizes();
		for (final Component component : components) {
			boolean b = component.getClass().equals(SessionTree.class);
			assign: {
				if (sizes != null) {
					if (b) {
						this.panel = (SessionTree)component;
						break assign;
					}
					b = component.getClass().equals(Navigator.class);
				}
				if (b) {
					this.treeView = (Navigator)component;
				}
			}
			if (sizes != null) {
				if (this.panel != null) {
					this.panel.setBounds(0, 0, container.getWidth(), container.getHeight());
				}
			}
			else {
				this.panel.setBounds(0, 0, container.getWidth(), container.getHeight());
			}
			if (sizes == null) {
				break;
			}
		}
	}
	
	public void layoutTree(final Rectangle bounds, final DefaultMutableTreeNode defaultMutableTreeNode) {
		final int[] sizes = ColumnSizer.getSizes();
		Navigator treeView = this.treeView;
		if (sizes != null) {
			if (treeView == null) {
				return;
			}
			this.treeView.setBounds(bounds);
			treeView = this.treeView;
		}
		treeView.updateTree(defaultMutableTreeNode);
	}
	
	private static int decode(final int n, final long n2) {
		final int n3 = n ^ (int)(n2 & 0x7FFFL) ^ 0x2D0C;
		if (ContentLayout.cache[n3] == null) {
			ContentLayout.cache[n3] = (int)(ContentLayout.keys[n3] ^ n2);
		}
		return ContentLayout.cache[n3];
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T)t;
	}
}
