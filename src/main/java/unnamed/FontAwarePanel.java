/*
 * Text field subclass that, during construction, passes a static field's value to a method
 * resolved by id and invoked on itself, then sets its column count to zero. Its setFont applies a
 * font only while ContentPanel.getStringTable() returns null, and prints a stack trace when the
 * size equals traceFontSize. The content panel is read and written through a field resolved by id
 * rather than directly.
 */
package unnamed;

import com.DecoratedTextField;
import com.StringDecoder;

import java.awt.Font;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FontAwarePanel extends DecoratedTextField {

    ContentPanel content;
    /**
     * Compared against font sizes in setFont after an int cast, which keeps only the low 32 bits.
     */
    private static final long traceFontSize = 0x6f3d27fdbb9dc87dL ^ 0x48cd0a82bb9dc870L;

    public FontAwarePanel() {
        try {
            Object[] objArr = StringDecoder.packArgs(StringDecoder.getField(395970988011231853L).get((Object) null));
            Method method = StringDecoder.getMethod(450901685535284362L);
            try {
                method.invoke(this, objArr);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            setColumns(0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setFont(Font font) {
        // When getStringTable() is non-null the call is dropped, so the current font stays in
        // place.
        if (ContentPanel.getStringTable() == null) {
            if (font.getSize() == ((int) traceFontSize)) {
                // Prints where a font of this size is being set
                new Exception().printStackTrace();
            }
            super.setFont(font);
        }
    }

    @Override
    public Font getFont() {
        return super.getFont();
    }

    public ContentPanel getContent() {
        try {
            return (ContentPanel) StringDecoder.getField(478553490735199209L).get(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setContent(ContentPanel panel) {
        try {
            StringDecoder.getField(478553490735199209L).set(this, panel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
