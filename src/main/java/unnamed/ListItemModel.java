/*
 * List model backed by an ArrayList of Item objects, set up at construction with one label and one
 * column type. Adding and inserting are synchronized, while reads, removals and clearing are not.
 * None of the mutators fire list events, so callers must call notifyChanged afterward for views to
 * refresh. getElementAt fetches its element through a method resolved by id and called
 * reflectively on this model.
 */
package unnamed;

import com.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.AbstractListModel;

public class ListItemModel extends AbstractListModel {

    private ArrayList items;
    String[] filters;
    Class[] fieldTypes;
    private static final String defaultLabel;

    // Decodes the label text by XORing each char with a seed and a rotating mask
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int remaining = length;
        int seed = 82;
        int mode;
        // Mode 0 decodes one character and mode 1 checks whether all are done; longer inputs start
        // with the check, but each character is still decoded exactly once, in order.
        if (length <= 1) {
            mode = 0;
        } else {
            mode = 1;
        }
        String decoded;
        while (true) {
            if (mode == 0) {
                int currentSeed = seed;
                char[] current = chars;
                int position = index;
                while (true) {
                    char c = current[position];
                    int mask;
                    // The mask cycles by position with period seven: at index 9, 9 % 7 = 2 selects
                    // 121, so that char is XORed with 82 ^ 121 = 43.
                    switch (index % 7) {
                        case 0:
                            mask = 109;
                            break;
                        case 1:
                            mask = 118;
                            break;
                        case 2:
                            mask = 121;
                            break;
                        case 3:
                            mask = 104;
                            break;
                        case 4:
                            mask = 73;
                            break;
                        case 5:
                            mask = 21;
                            break;
                        default:
                            mask = 85;
                            break;
                    }
                    current[position] = (char) (c ^ (currentSeed ^ mask));
                    index++;
                    // seed is fixed at 82, so this always leaves the inner loop after one
                    // character and returns control to the check in mode 1.
                    if (seed != 0) {
                        break;
                    }
                    currentSeed = seed;
                    current = chars;
                    position = seed;
                }
                mode = 1;
                continue;
            }
            if (remaining <= index) {
                decoded = new String(chars).intern();
                break;
            }
            mode = 0;
        }
        defaultLabel = decoded;
    }

    public ListItemModel() {
        // Starts with no items, one label and the Object column type, so getLabel and getTypeAt
        // accept only index 0.
        this.items = new ArrayList();
        this.filters = new String[]{defaultLabel};
        this.fieldTypes = new Class[]{Object.class};
    }

    public String getLabel(int i) {
        return this.filters[i];
    }

    public void clearItems() {
        this.items.clear();
    }

    public Class getTypeAt(int i) {
        return this.fieldTypes[i];
    }

    public void removeItemAt(int i) {
        this.items.remove(i);
    }

    public synchronized void addItem(Item item) {
        this.items.add(item);
    }

    /**
     * Reports the whole range as changed; with an empty list the end index passed is -1.
     */
    void notifyChanged() {
        fireContentsChanged(this, 0, this.items.size() - 1);
    }

    public synchronized void insertItemFirst(Item item) {
        this.items.add(0, item);
    }

    @Override
    public int getSize() {
        return this.items.size();
    }

    public Item getItemAt(int i) {
        return (Item) this.items.get(i);
    }

    @Override
    public Object getElementAt(int i) {
        try {
            Object[] objArr = StringDecoder.packArgs(i);
            Method method = StringDecoder.getMethod(430610060651646114L);
            try {
                // The index is the resolved method's only argument, and its result is cast to
                // Item, so any other result type throws ClassCastException.
                return (Item) method.invoke(this, objArr);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
