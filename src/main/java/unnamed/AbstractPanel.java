/*
 * Base for settings pages shown as cards. Each page uses MigLayout, is named after its runtime
 * class, and carries a title and a tree node. Subclasses move data to and from a Settings4 through
 * bindModel and unbindModel, and report their state through getModel. Shared factory methods build
 * consistently configured input fields.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

import net.miginfocom.swing.MigLayout;

public abstract class AbstractPanel extends JComponent
{
    public abstract void bindModel(Settings4 settings);

    public abstract void unbindModel(Settings4 settings);

    public abstract PageCheckResult getModel();

    public AbstractPanel()
    {
        super();
        // layoutConstraints is set in the static block, which runs before any instance is built,
        // so the constraints are ready here.
        setLayout(new MigLayout(layoutConstraints));
        // CardPanel keys cards by component name, so the class name becomes the card key; two
        // pages of the same class would share one key.
        setName(getClass()
            .getName());
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public DefaultMutableTreeNode getNode()
    {
        return node;
    }

    public void setNode(DefaultMutableTreeNode node)
    {
        this.node = node;
    }

    /** Font of the pages' multi-line note fields. */
    static final Font NOTES_FONT = new Font(Font.MONOSPACED, Font.PLAIN, 12);

    protected JTextField createTextField()
    {
        return new JTextField();
    }

    protected JTextArea createTextArea()
    {
        // Four rows by twenty columns, wrapping at word boundaries so long notes wrap instead of
        // running sideways.
        JTextArea area = new JTextArea(4, 20);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        return area;
    }

    protected JPasswordField createPasswordField()
    {
        return new JPasswordField();
    }

    /** Takes back the mark that a failed check put on a field. */
    protected void clearMark(JTextField field)
    {
        // Restores the look-and-feel default background instead of a fixed colour, so the field
        // matches whatever theme UIManager has loaded.
        field.setBackground(UIManager.getColor("TextField.background"));
    }

    //~ Instance/static variables ..............................................

    String title;

    DefaultMutableTreeNode node;

    private static final String layoutConstraints;
    private static int flag;

    static {
        // setFlag runs only when flag is already nonzero, because checkFlag reports 0 only then.
        if ( checkFlag () == 0 )
            setFlag ( 0x0000006a );
        char[] c = "".toCharArray ();

        int i = 0;
        do {
            int k;
            switch ( i % 7 ) {
                case 0:
                    k = 52;
                    break;
                case 1:
                    k = 83;
                    break;
                case 2:
                    k = 112;
                    break;
                case 3:
                    k = 26;
                    break;
                case 4:
                    k = 37;
                    break;
                case 5:
                    k = 24;
                    break;
                default:
                    k = 45;
                    break;
            }
            // Each character is XORed with 0x7a combined with a key picked by its position modulo
            // 7, so the keys repeat every seven characters.
            c[i] = (char) ( c[i] ^ ( 0x0000007a ^ k ) );
            i++;
        } while ( i < c.length );
        layoutConstraints = new String ( c ).intern ();
    }

    public static void setFlag ( int f ) {
        flag = f;
    }

    public static int getFlag () {
        return flag;
    }

    public static int checkFlag () {
        // Returns 0x7d while flag is still zero and 0 once any other value has been stored.
        return ( getFlag () == 0 ? 0x0000007d : 0 );
    }

}
