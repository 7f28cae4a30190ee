package unnamed;

import java.util.ArrayList;

public class EntryList {
	ArrayList items;
	EventHandler selected;
	
	public EntryList() {
		this.items = new ArrayList();
	}
	
	public boolean contains2(final String s) {
		return this.items.contains(s);
	}
	
	public int size2() {
		return this.items.size();
	}
	
	public synchronized Item findEqual(final Item item) {
		final String[] strings = FilteredListDialog.getStringTable();
		for (final Object element : this.items) {
			final Item item2 = (Item) element;
			if (strings == null && !item2.getName().equals(item.getName())) {
				continue;
			}
			return item2;
		}
		return null;
	}
	
	public synchronized Item findByName(final String s) {
		final String[] strings = FilteredListDialog.getStringTable();
		Item item = null;
		for (final Object element : this.items) {
			final Item item2 = (Item) element;
			if (strings == null && s == null) {
				continue;
			}
			if (s.equals(item2.getName())) {
				item = item2;
				break;
			}
		}
		return item;
	}
	
	public synchronized void moveToFront(final Item item) {
		final String[] strings = FilteredListDialog.getStringTable();
		Item item2 = item;
		addToFront: {
			if (strings == null) {
				if (item2 == null) {
					break addToFront;
				}
				item.setModified(System.currentTimeMillis());
				item2 = this.findByName(item.getName());
			}
			if (item2 != null) {
				this.items.remove(item2);
			}
			this.items.add(0, item);
		}
		int n = 0;
		for (final Object element : this.items) {
			((Item) element).setIndex(n);
			++n;
			if (strings != null) {
				return;
			}
		}
		MainWindow.getInstance().getFileList().repaint();
	}
	
	public void remove2(final Item item) {
		final String[] strings = FilteredListDialog.getStringTable();
		this.items.remove(this.findEqual(item));
		if (strings == null) {
			if (this.selected != null) {
				this.selected.remove(item);
			}
			MainWindow.getInstance().getFileList().repaint();
		}
	}
	
	public ArrayList getItems() {
		return this.items;
	}
	
	public void setItems(final ArrayList items) {
		this.items = items;
	}
	
	public EventHandler getSelected() {
		return this.selected;
	}
	
	public void setSelected(final EventHandler selected) {
		this.selected = selected;
	}
}
