package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NameFormatTest {

    static NameFormatter formatter(String title, String middle, String suffix, String last) {
        NameFormatter f = new NameFormatter();
        f.setTitle(title);
        f.setMiddleName(middle);
        f.setSuffix(suffix);
        f.setLastName(last);
        return f;
    }

    @Test
    void joinsTitleMiddleSuffixAndLastName() {
        assertEquals("Dr J. Smith", formatter("Dr", "J", ".", "Smith").format());
        // a suffix equal to the middle name is not repeated
        assertEquals("Dr J Smith", formatter("Dr", "J", "J", "Smith").format());
    }

    @Test
    void partsThatAreNotSetStayEmpty() {
        NameFormatter f = new NameFormatter();
        f.setTitle("Dr");
        assertEquals("Dr  ", f.format());
        f.setLastName("Smith");
        assertEquals("Dr  Smith", f.format());
    }
}
