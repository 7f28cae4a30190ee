/*
 * Holds the parts of a name and joins title, middle name, an optional suffix and last name into
 * one display string. A static int array acts as a guard. The static initializer creates the array
 * if it is absent, and once it is set to null through setCache, format returns only the title.
 */
package unnamed;

public class NameFormatter {
	String title;
	String suffix = "";
	String middleName = "";
	String lastName = "";
	String firstName; 
	static {
		// The cache field has no initializer of its own, so the array set here survives class
		// initialization.
		if (NameFormatter.getCache() == null) {
			NameFormatter.setCache(new int[1]);
		}
	}
	
	public NameFormatter() {
	}
	
	public String format() {
		int[] flags = NameFormatter.getCache();
		String result = "";
		String title = getTitle();
		// With a null guard, the title is returned as it is, even when it is null.
		if (flags == null) {
			return title;
		}
		// A null title makes the result the empty string.
		if (title != null) {
			// The last name must be non-null here, or startsWith throws.
			String lastName = getLastName();
			if (lastName.startsWith(getTitle())) {
			}
			String middleName = getMiddleName();
			// When the middle name equals the suffix, the suffix is dropped. Title "Dr", middle
			// "J", suffix "J", last "Smith" gives "Dr J Smith". Otherwise the suffix is joined to
			// the middle name with no space, so suffix "." gives "Dr J. Smith". With both left at
			// their "" defaults, the result is "Dr  Smith" with two spaces.
			if (middleName.equals(getSuffix())) {
				result = getTitle() + " " + getMiddleName() + " " + lastName;
			} else {
				result = getTitle() + " " + getMiddleName() + getSuffix() + " " + lastName;
			}
		}
		return result;
	}
	
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getSuffix() {
		return suffix;
	}
	
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	
	public String getMiddleName() {
		return middleName;
	}
	
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	private static int[] cache;
	
	public static void setCache(int[] values) {
		cache = values;
	}
	public static int[] getCache() {return cache;}
}
