package unnamed;

import com.BasePanel;
import com.FileNames;

import java.io.File;

public class FileMatcher implements NameFilter {
	private static final String extension;
	
	static {
		// XOR-decodes the expected extension
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int position = 0;
		do {
			final int mask;
			switch (position % 7) {
				case 0:
					mask = 122;
					break;
				case 1:
					mask = 20;
					break;
				case 2:
					mask = 16;
					break;
				case 3:
					mask = 45;
					break;
				case 4:
					mask = 67;
					break;
				case 5:
					mask = 52;
					break;
				default:
					mask = 125;
					break;
			}
			chars[position] = (char) (chars[position] ^ (124 ^ mask));
			position++;
		} while (position < length);
		extension = new String(chars).intern();
	}
	
	@Override
	public boolean accept(final Object o) {
		final FileNode fileNode = (FileNode)o;
		final File file = new File(fileNode.getPath());
		final BasePanel[] panels = FileChecker.getPanels();
		final boolean exists = file.exists();
		if (panels == null) {
			return exists;
		}
		return exists && FileNames.getExtension(file.getName()).toLowerCase().equals(FileMatcher.extension);
	}
}
