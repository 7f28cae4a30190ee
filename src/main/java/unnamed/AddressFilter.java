package unnamed;

import java.util.ArrayList;

/**
 * Hosts and address ranges reached directly, not through the proxy.
 */
public class AddressFilter implements Cloneable {
	private ArrayList<String> names = new ArrayList<>();

	public void add(String name) {
		if (!names.contains(name)) {
			names.add(name);
		}
	}

	public void remove(String name) {
		names.remove(name);
	}

	public String[] getNames() {
		return names.toArray(new String[0]);
	}

	@Override
	public Object clone() {
		AddressFilter copy = new AddressFilter();
		copy.names = new ArrayList<>(names);
		return copy;
	}
}
