/*
 * Edits the display name of a tree node in place, for nodes whose user object is exactly a
 * FileNode or a SessionFolder. getTreeCellEditorComponent stores the node in an editor-state
 * object reached through reflective fields, fills the decorated text field and its icon from
 * stored entries, and sizes the field. getCellEditorValue later reads that same node back,
 * compares the trimmed text with the stored name, and writes a changed name and a timestamp back
 * through reflective method calls. isCellEditable never starts editing itself; it records click
 * counts, sets a flag and starts a refresher on single clicks. Every reflective call unwraps
 * InvocationTargetException, each public method rethrows any Throwable unchecked through
 * sneakyThrow, and the strings and numbers used are decoded on first use from tables the static
 * initializer fills.
 */
package unnamed;

import com.StringDecoder;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Extends DefaultCellEditor but hands the tree its own decorated field as the editing component,
 * while the inherited component and delegate still refer to the JTextField given to the
 * constructor.
 */
class RenamingTreeCellEditor extends DefaultCellEditor {
    /**
     * Encoded string table filled once by the static initializer; decodeString reads entries by
     * slot and never writes to this array.
     */
    private static final String[] encodedStrings;
    /**
     * Lazy cache parallel to encodedStrings: a null slot means not yet decoded, and once set the
     * same interned string is returned on every later call.
     */
    private static final String[] decodedStrings;
    /**
     * Encoded numbers built by the static initializer from 8-byte groups; decodeInt XORs an entry
     * with the caller's key to get the value.
     */
    private static final long[] encodedLongs;
    /**
     * Lazy cache parallel to encodedLongs, holding each decoded value as an Integer so that null
     * can mark a slot not yet decoded.
     */
    private static final Integer[] decodedInts;
    /**
     * The component actually returned for editing and read by getCellEditorValue; the constructor
     * replaces it with a BufferedPanel, a different object from the JTextField passed to the
     * superclass.
     */
    com.DecoratedTextField textField;
    /**
     * Leading icon inside the decorated field; its image is replaced each time editing starts, for
     * both node kinds.
     */
    com.ImageLabel iconLabel;
    /**
     * Set once by the constructor and package-visible, so other classes in the package can reach
     * it through this editor.
     */
    final ClickTracker clickTracker;
    /**
     * The panel passed to the constructor as tree; final and set once.
     */
    final FileTreePanel owner;

    /**
     * @see javax.swing.CellEditor#getCellEditorValue()
     */
    @Override
    public Object getCellEditorValue() {
        // The whole body sits in one try so that any failure, from reflection or from an invoked
        // method, leaves through sneakyThrow as the original throwable rather than wrapped.
        try {
            // Reused by every reflective call below: each call builds its argument array, looks up
            // the Method by its key, then invokes it.
            Object[] args;
            Method method;

            // Get the user entered name and find who it applies to
            Object editorState = StringDecoder.field(123645524365861271L).get(this);
            // The node read here is the value getTreeCellEditorComponent wrote into this same
            // field, so that method must have run first; a value that is not a
            // DefaultMutableTreeNode fails the cast.
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) StringDecoder.field(259710391705259359L).get(editorState);
            Object selectedNodeObject = selectedNode.getUserObject();
            // Leading and trailing spaces are dropped before the comparison, so typing only extra
            // spaces around the old name counts as no change.
            String newName = textField.getText().trim();

            // If it is a file
            if (selectedNodeObject.getClass().equals(FileNode.class)) {
                // Get the file information
                FileNode selectedFileNode = (FileNode) selectedNodeObject;
                File selectedFile;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(272998330038223631L);
                // Each reflective call follows this pattern: the InvocationTargetException wrapper
                // is removed and its cause rethrown, so callers see the invoked method's own
                // exception.
                try {
                    selectedFile = (File) method.invoke(selectedFileNode, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The path is made absolute over a fresh File; an absolute path such as
                // /data/a.txt stays the same, while a relative one such as a.txt is resolved
                // against the current working directory.
                String fileKey = new File(selectedFile.getAbsolutePath()).getAbsolutePath();

                // Get the current settings list
                Object rootInfo;
                args = StringDecoder.noArgs();
                // This method is static, so it is invoked with a null receiver; its result is the
                // start of the chain that leads through ib to the Settings4 entry.
                method = StringDecoder.method(270389152141252877L);
                try {
                    rootInfo = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object ib;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(410905379772103887L);
                try {
                    ib = method.invoke(rootInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Settings4 mi;
                args = StringDecoder.args(fileKey);
                // This lookup uses the absolute path string as its argument, while the update
                // further down and getTreeCellEditorComponent pass the node's own key object to
                // the same lookup method.
                method = StringDecoder.method(489768706953623433L);
                try {
                    mi = (Settings4) method.invoke(ib, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                String currentName;
                args = StringDecoder.noArgs();
                // The stored name is read with the same method key that reads names from Item
                // entries in the SessionFolder branch and in getTreeCellEditorComponent.
                method = StringDecoder.method(286931176286176762L);
                try {
                    currentName = (String) method.invoke(mi, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                // If the name changed, update the settings
                if (!currentName.equals(newName)) {
                    // The root and ib are fetched again rather than reused, so each step works on
                    // whatever those calls return at that moment.
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(270389152141252877L);
                    try {
                        rootInfo = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(410905379772103887L);
                    try {
                        ib = method.invoke(rootInfo, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object modKey;
                    args = StringDecoder.noArgs();
                    // The node's key object is fetched here and becomes the lookup argument for
                    // the entry that receives the new values.
                    method = StringDecoder.method(605430732347023634L);
                    try {
                        modKey = method.invoke(selectedFileNode, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.args(modKey);
                    method = StringDecoder.method(489768706953623433L);
                    try {
                        // The entry found with the key object replaces the one found by path, and
                        // the writes below go to it.
                        mi = (Settings4) method.invoke(ib, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    // Update the modification time and the name
                    args = StringDecoder.longArgs(System.currentTimeMillis());
                    // The timestamp setter takes a long holding the current wall-clock time in
                    // milliseconds; in this branch it is set before the name, while the
                    // SessionFolder branch sets the name first.
                    method = StringDecoder.method(379623615202365815L);
                    try {
                        method.invoke(mi, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.args(newName);
                    // The same setter key serves Settings4 and Item entries; it receives the
                    // trimmed text, so clearing the field stores an empty name.
                    method = StringDecoder.method(193904661956891993L);
                    try {
                        method.invoke(mi, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    // Store the settings
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(270389152141252877L);
                    try {
                        rootInfo = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(410905379772103887L);
                    try {
                        ib = method.invoke(rootInfo, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.args(mi);
                    // The changed entry is passed back to ib as an argument, and only after that
                    // is the entry's own no-argument method invoked.
                    method = StringDecoder.method(370860320396635908L);
                    try {
                        method.invoke(ib, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    // A failure of this last call is printed and dropped, so the change already
                    // passed to ib stands; only Exception is caught, so an Error still reaches the
                    // outer catch.
                    try {
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(510288519500652836L);
                        try {
                            method.invoke(mi, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (selectedNodeObject.getClass().equals(SessionFolder.class)) {
                // Get the file information
                SessionFolder selectedFileNode = (SessionFolder) selectedNodeObject;

                // Get the current settings list
                Object rootInfo;
                // The same root-then-ib chain as the file branch, fetched again here because each
                // branch gets its own.
                args = StringDecoder.noArgs();
                method = StringDecoder.method(270389152141252877L);
                try {
                    rootInfo = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object ib;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(410905379772103887L);
                try {
                    ib = method.invoke(rootInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object fileId;
                args = StringDecoder.noArgs();
                // The folder's identifier comes from one of its no-argument methods;
                // getTreeCellEditorComponent instead looks folder entries up by the name of the
                // folder's File.
                method = StringDecoder.method(179612178163941306L);
                try {
                    fileId = method.invoke(selectedFileNode, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Item fe;
                args = StringDecoder.args(fileId);
                // Lookup on ib by that identifier, returning the Item whose name is compared and,
                // if different, replaced.
                method = StringDecoder.method(133273064107181210L);
                try {
                    fe = (Item) method.invoke(ib, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                String currentName;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(286931176286176762L);
                try {
                    currentName = (String) method.invoke(fe, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                // If the name changed, update the name
                if (!currentName.equals(newName)) {
                    // Name and timestamp are written on the Item itself; no entry is passed to ib
                    // in this branch.
                    args = StringDecoder.args(newName);
                    method = StringDecoder.method(193904661956891993L);
                    try {
                        method.invoke(fe, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    // Update the modification time
                    args = StringDecoder.longArgs(System.currentTimeMillis());
                    method = StringDecoder.method(379623615202365815L);
                    try {
                        method.invoke(fe, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }

                    // As in the file branch, an Exception from this per-entry call is only
                    // printed, and the call on ib below still runs.
                    try {
                        // Store this file entry
                        args = StringDecoder.noArgs();
                        method = StringDecoder.method(627686680651717230L);
                        try {
                            method.invoke(fe, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Now save the file database
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(270389152141252877L);
                    try {
                        rootInfo = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(410905379772103887L);
                    try {
                        ib = method.invoke(rootInfo, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.noArgs();
                    // The final call on ib takes no argument, unlike the file branch, which passes
                    // the changed entry.
                    method = StringDecoder.method(307298854249019333L);
                    try {
                        method.invoke(ib, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                // Pass the parent node on to the editor state
                Object parentState = StringDecoder.field(123645524365861271L).get(this);
                args = StringDecoder.args((DefaultMutableTreeNode) selectedNode.getParent());
                method = StringDecoder.method(276002133797788160L);
                try {
                    method.invoke(parentState, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                // Queued on the event dispatch thread, so it runs only after the current call has
                // returned, with the edited node as its argument.
                SwingUtilities.invokeLater(new TreeSelectionUpdater(this, selectedNode));
            }
            // The user object is returned, not the text, so the tree receives the FileNode or
            // SessionFolder itself. Because the class checks use exact equality, a subclass of
            // either type, like any other node kind, comes back unchanged with nothing stored.
            return selectedNodeObject;
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(t);
        }
    }

    /**
     * @see javax.swing.tree.DefaultTreeCellEditor#getTreeCellEditorComponent(JTree, Object, boolean, boolean, boolean, int)
     */
    @Override
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        // Same structure as getCellEditorValue: one try around everything, with failures rethrown
        // unchecked.
        try {
            Object[] args;
            Method method;

            Object editorState = StringDecoder.field(123645524365861271L).get(this);
            // Storing the node first is what lets getCellEditorValue find it later; the previous
            // node in that field is overwritten.
            StringDecoder.field(259710391705259359L).set(editorState, value);
            // The state is fetched again and the node read back from the field just written,
            // instead of using value directly, so the same cast rule applies.
            editorState = StringDecoder.field(123645524365861271L).get(this);
            DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) StringDecoder.field(259710391705259359L).get(editorState);
            Object type = selectedNode.getUserObject();
            // Default text for node kinds that match neither branch, or for a file without a
            // stored entry. The index -12986 is 0xffffcd46 in 32 bits, so XOR with the mask inside
            // decodeString gives slot 0.
            String description = decodeString(-12986, -21603);

            // Exact class matching, as in getCellEditorValue, so both methods agree on which nodes
            // have stored names.
            if (type.getClass().equals(FileNode.class)) {
                FileNode modData = (FileNode) type;
                Object rootInfo;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(270389152141252877L);
                try {
                    rootInfo = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object ib;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(410905379772103887L);
                try {
                    ib = method.invoke(rootInfo, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object modKey;
                args = StringDecoder.noArgs();
                method = StringDecoder.method(605430732347023634L);
                try {
                    modKey = method.invoke(modData, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Settings4 mi;
                args = StringDecoder.args(modKey);
                // Unlike the first lookup in getCellEditorValue, this one passes the node's key
                // object; a null result keeps the default text.
                method = StringDecoder.method(489768706953623433L);
                try {
                    mi = (Settings4) method.invoke(ib, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                // Use the stored name if there are settings for this one
                if (mi != null) {
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(286931176286176762L);
                    try {
                        description = (String) method.invoke(mi, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                // Update the icon before we edit the text
                ImageIcon icon;
                args = StringDecoder.args(modData);
                // A static icon method receives the file node; the image of the returned ImageIcon
                // is taken at once and shown in the label beside the text.
                method = StringDecoder.method(169066270618240407L);
                try {
                    icon = (ImageIcon) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The label gets the raw Image, not the ImageIcon; the icon object is not kept.
                iconLabel.setImage(icon.getImage());
            } else if (type.getClass().equals(SessionFolder.class)) {
                SessionFolder modData = (SessionFolder) type;
                File ensureFile;
                args = StringDecoder.noArgs();
                // The folder's File is fetched, and only its last name element is used below.
                method = StringDecoder.method(543633160597441792L);
                try {
                    ensureFile = (File) method.invoke(modData, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // getName returns the final name element only; for a File at /sessions/work it
                // gives work.
                String fileName = ensureFile.getName();

                // A folder whose name equals decoded slot 1 (index -12985 under the same mask)
                // shows that name itself and skips the lookup.
                if (fileName.equals(decodeString(-12985, 11616))) {
                    description = fileName;
                } else {
                    // Edit the name of the existing entry
                    Object rootInfo;
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(270389152141252877L);
                    try {
                        rootInfo = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object ib;
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(410905379772103887L);
                    try {
                        ib = method.invoke(rootInfo, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Item fe;
                    args = StringDecoder.args(fileName);
                    // Folder entries are looked up on ib by the plain folder name here, not by the
                    // identifier used when saving.
                    method = StringDecoder.method(133273064107181210L);
                    try {
                        fe = (Item) method.invoke(ib, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = StringDecoder.noArgs();
                    method = StringDecoder.method(286931176286176762L);
                    try {
                        description = (String) method.invoke(fe, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }

                // Update the icon before we edit the text
                ImageIcon icon;
                args = StringDecoder.args(modData, expanded);
                // The folder icon method also receives the expanded flag, so an open and a closed
                // folder can get different images.
                method = StringDecoder.method(237585746261529104L);
                try {
                    icon = (ImageIcon) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The icon is set before the text, so both are in place when the field is sized.
                iconLabel.setImage(icon.getImage());
            }

            // Update the label's text and return it
            textField.setText(description);

            // Setup the size and return the panel
            args = StringDecoder.args(description, textField.getFont());
            // A static method returns an int width for the text in the field's current font; the
            // text is set just before, so the field already shows it when resized.
            method = StringDecoder.method(408611976812192060L);
            int desiredWidth;
            try {
                desiredWidth = (Integer) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // A fixed decoded amount is added to the measured width before the lower-bound check.
            desiredWidth += decodeInt(15974, 3145035658750436380L);
            // A widened value below a decoded threshold is replaced by another decoded value; the
            // threshold and the replacement come from different table slots, so they need not be
            // equal.
            if (desiredWidth < decodeInt(22060, 2537572981719092311L)) {
                desiredWidth = decodeInt(4902, 436208838433868126L);
            }
            // Only the preferred width is set; the height is left to the field.
            textField.setPreferredWidth(desiredWidth);

            // Handle the selection property
            SwingUtilities.invokeLater(new ReflectiveRunnable4(this));

            // Returns the decorated field, not the JTextField held by the superclass, so the tree
            // shows this component while editing.
            return textField;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @see javax.swing.tree.DefaultTreeCellEditor#isCellEditable(EventObject)
     */
    @Override
    public boolean isCellEditable(EventObject event) {
        try {
            // A null event allows editing
            if (event == null) {
                return true;
            }

            // Events that are not mouse events skip all bookkeeping and reach the final false.
            if (event instanceof MouseEvent) {
                // Don't accept the event if it is from a row not on the tree
                MouseEvent mouseEvent = (MouseEvent) event;
                Object editorState = StringDecoder.field(123645524365861271L).get(this);
                // The tree control comes from a field of the editor state; a method on it maps the
                // click point to an int row.
                Object treeControl = StringDecoder.field(593306439561595691L).get(editorState);
                Object[] args = StringDecoder.args(mouseEvent.getPoint());
                Method method = StringDecoder.method(379754982100791858L);
                int cellRow;
                try {
                    // Any row value other than 0, including negative ones, continues to the click
                    // handling below.
                    cellRow = (Integer) method.invoke(treeControl, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }

                // If the row is 0, then no row exists here
                if (cellRow == 0) {
                    return false;
                }

                // AWT counts multi-clicks itself, so a double click arrives as one event with
                // count 1 and then one with count 2.
                int clickCount = mouseEvent.getClickCount();
                boolean singleClick;
                if (clickCount != 1) {
                    singleClick = false;
                } else {
                    editorState = StringDecoder.field(123645524365861271L).get(this);
                    singleClick = StringDecoder.field(609521738479829265L).getInt(editorState) != 2;
                }

                // Remember the click count for the next event
                editorState = StringDecoder.field(123645524365861271L).get(this);
                // The count is stored in the editor state, overwriting the previous one, so the
                // next call can compare against it.
                StringDecoder.field(609521738479829265L).setInt(editorState, clickCount);

                // A single click starts the delayed refresher, a double click sets the flag
                if (clickCount == 1) {
                    editorState = StringDecoder.field(123645524365861271L).get(this);
                    // The flag is cleared before the refresher starts, and the second event of a
                    // double click sets it true, so after a double click the state holds true
                    // until the next single click.
                    StringDecoder.field(281199022400540961L).setBoolean(editorState, false);
                    // A new refresher is created and started on every single click; nothing here
                    // stops ones started earlier.
                    new DelayedRefresher(this).start();
                }
                // Counts of 3 or more, from rapid repeated clicking, neither change the flag nor
                // start a refresher; only the stored count is updated.
                if (clickCount == 2) {
                    editorState = StringDecoder.field(123645524365861271L).get(this);
                    StringDecoder.field(281199022400540961L).setBoolean(editorState, true);
                }
            }

            // Editing is never started directly from the event
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @see javax.swing.tree.DefaultTreeCellEditor#shouldSelectCell(EventObject)
     */
    @Override
    public boolean shouldSelectCell(EventObject event) {
        // Delegates to DefaultCellEditor, keeping the inherited answer to whether the clicked cell
        // should also become selected.
        return super.shouldSelectCell(event);
    }

    /**
     * Creates an instance of RenamingTreeCellEditor.
     */
    RenamingTreeCellEditor(FileTreePanel tree, JTextField textField, ClickTracker clickTracker) {
        // All our inheriting methods require a text field, so choose it
        super(textField);
        // By this point super(textField) has registered the passed JTextField as the superclass's
        // editing component and delegate.
        owner = tree;

        // Keep track of the click tracker
        this.clickTracker = clickTracker;

        // Create the panel
        this.textField = new BufferedPanel();

        // Create and setup the icon
        iconLabel = new com.ImageLabel();
        // The icon becomes the leading element of the decorated field, with no gap between it and
        // the text.
        this.textField.setLeadingComponent(iconLabel);
        this.textField.setGap(0);
        this.textField.setLeadingComponent(iconLabel);
        // Border insets and text margin are set only here; getTreeCellEditorComponent later
        // changes just the text, the icon image and the width.
        this.textField.setBorderInsets(0, 0, 1, 0);
        this.textField.setTextMargin(1, 4, 0, 0);

        // Finish setting up the things we need
        this.textField.addKeyListener(new EscapeKeyListener(this));
        // Both listeners receive this editor and are attached to the decorated field returned for
        // editing, not to the JTextField given to the superclass.
        this.textField.addFocusListener(new EditorFocusListener(this));
    }

    // Decodes and caches one of the encoded strings
    private static String decodeString(int index, int aKey) {
        // The caller's index is XORed with a fixed mask and cut to its low 16 bits to give the
        // slot; -12986 is 0xffffcd46 in 32 bits, so the XOR is 0 and the slot is 0.
        index ^= 0xffffcd46;
        index &= 0xffff;
        // Each slot is decoded only while its cache entry is null; later calls go straight to the
        // return.
        if (decodedStrings[index] == null) {
            // toCharArray gives a fresh copy, so decoding in place leaves encodedStrings
            // unchanged.
            char[] c = encodedStrings[index].toCharArray();
            int k;
            // The low byte of the first character selects a value k from a fixed table that covers
            // all 256 byte values: cases 0 to 254, plus the default for 255.
            switch (c[0] & 0xff) {
                case 0:
                    k = 237;
                    break;
                case 1:
                    k = 78;
                    break;
                case 2:
                    k = 114;
                    break;
                case 3:
                    k = 155;
                    break;
                case 4:
                    k = 153;
                    break;
                case 5:
                    k = 34;
                    break;
                case 6:
                    k = 207;
                    break;
                case 7:
                    k = 195;
                    break;
                case 8:
                    k = 23;
                    break;
                case 9:
                    k = 159;
                    break;
                case 10:
                    k = 168;
                    break;
                case 11:
                    k = 81;
                    break;
                case 12:
                    k = 2;
                    break;
                case 13:
                    k = 63;
                    break;
                case 14:
                    k = 243;
                    break;
                case 15:
                    k = 13;
                    break;
                case 16:
                    k = 247;
                    break;
                case 17:
                    k = 83;
                    break;
                case 18:
                    k = 95;
                    break;
                case 19:
                    k = 45;
                    break;
                case 20:
                    k = 161;
                    break;
                case 21:
                    k = 238;
                    break;
                case 22:
                    k = 181;
                    break;
                case 23:
                    k = 40;
                    break;
                case 24:
                    k = 135;
                    break;
                case 25:
                    k = 104;
                    break;
                case 26:
                    k = 140;
                    break;
                case 27:
                    k = 14;
                    break;
                case 28:
                    k = 219;
                    break;
                case 29:
                    k = 16;
                    break;
                case 30:
                    k = 88;
                    break;
                case 31:
                    k = 204;
                    break;
                case 32:
                    k = 24;
                    break;
                case 33:
                    k = 154;
                    break;
                case 34:
                    k = 120;
                    break;
                case 35:
                    k = 8;
                    break;
                case 36:
                    k = 125;
                    break;
                case 37:
                    k = 38;
                    break;
                case 38:
                    k = 71;
                    break;
                case 39:
                    k = 208;
                    break;
                case 40:
                    k = 31;
                    break;
                case 41:
                    k = 60;
                    break;
                case 42:
                    k = 55;
                    break;
                case 43:
                    k = 109;
                    break;
                case 44:
                    k = 141;
                    break;
                case 45:
                    k = 211;
                    break;
                case 46:
                    k = 218;
                    break;
                case 47:
                    k = 136;
                    break;
                case 48:
                    k = 0;
                    break;
                case 49:
                    k = 143;
                    break;
                case 50:
                    k = 206;
                    break;
                case 51:
                    k = 111;
                    break;
                case 52:
                    k = 110;
                    break;
                case 53:
                    k = 250;
                    break;
                case 54:
                    k = 223;
                    break;
                case 55:
                    k = 21;
                    break;
                case 56:
                    k = 75;
                    break;
                case 57:
                    k = 19;
                    break;
                case 58:
                    k = 47;
                    break;
                case 59:
                    k = 232;
                    break;
                case 60:
                    k = 80;
                    break;
                case 61:
                    k = 156;
                    break;
                case 62:
                    k = 215;
                    break;
                case 63:
                    k = 56;
                    break;
                case 64:
                    k = 167;
                    break;
                case 65:
                    k = 212;
                    break;
                case 66:
                    k = 188;
                    break;
                case 67:
                    k = 182;
                    break;
                case 68:
                    k = 20;
                    break;
                case 69:
                    k = 93;
                    break;
                case 70:
                    k = 194;
                    break;
                case 71:
                    k = 106;
                    break;
                case 72:
                    k = 145;
                    break;
                case 73:
                    k = 134;
                    break;
                case 74:
                    k = 177;
                    break;
                case 75:
                    k = 115;
                    break;
                case 76:
                    k = 175;
                    break;
                case 77:
                    k = 190;
                    break;
                case 78:
                    k = 220;
                    break;
                case 79:
                    k = 96;
                    break;
                case 80:
                    k = 150;
                    break;
                case 81:
                    k = 33;
                    break;
                case 82:
                    k = 18;
                    break;
                case 83:
                    k = 94;
                    break;
                case 84:
                    k = 68;
                    break;
                case 85:
                    k = 230;
                    break;
                case 86:
                    k = 67;
                    break;
                case 87:
                    k = 122;
                    break;
                case 88:
                    k = 43;
                    break;
                case 89:
                    k = 225;
                    break;
                case 90:
                    k = 32;
                    break;
                case 91:
                    k = 149;
                    break;
                case 92:
                    k = 119;
                    break;
                case 93:
                    k = 179;
                    break;
                case 94:
                    k = 79;
                    break;
                case 95:
                    k = 76;
                    break;
                case 96:
                    k = 184;
                    break;
                case 97:
                    k = 165;
                    break;
                case 98:
                    k = 42;
                    break;
                case 99:
                    k = 180;
                    break;
                case 100:
                    k = 70;
                    break;
                case 101:
                    k = 198;
                    break;
                case 102:
                    k = 170;
                    break;
                case 103:
                    k = 52;
                    break;
                case 104:
                    k = 226;
                    break;
                case 105:
                    k = 201;
                    break;
                case 106:
                    k = 192;
                    break;
                case 107:
                    k = 248;
                    break;
                case 108:
                    k = 74;
                    break;
                case 109:
                    k = 246;
                    break;
                case 110:
                    k = 217;
                    break;
                case 111:
                    k = 82;
                    break;
                case 112:
                    k = 85;
                    break;
                case 113:
                    k = 191;
                    break;
                case 114:
                    k = 163;
                    break;
                case 115:
                    k = 64;
                    break;
                case 116:
                    k = 91;
                    break;
                case 117:
                    k = 28;
                    break;
                case 118:
                    k = 172;
                    break;
                case 119:
                    k = 5;
                    break;
                case 120:
                    k = 138;
                    break;
                case 121:
                    k = 84;
                    break;
                case 122:
                    k = 253;
                    break;
                case 123:
                    k = 61;
                    break;
                case 124:
                    k = 124;
                    break;
                case 125:
                    k = 205;
                    break;
                case 126:
                    k = 123;
                    break;
                case 127:
                    k = 133;
                    break;
                case 128:
                    k = 101;
                    break;
                case 129:
                    k = 108;
                    break;
                case 130:
                    k = 185;
                    break;
                case 131:
                    k = 254;
                    break;
                case 132:
                    k = 164;
                    break;
                case 133:
                    k = 26;
                    break;
                case 134:
                    k = 41;
                    break;
                case 135:
                    k = 214;
                    break;
                case 136:
                    k = 228;
                    break;
                case 137:
                    k = 129;
                    break;
                case 138:
                    k = 116;
                    break;
                case 139:
                    k = 196;
                    break;
                case 140:
                    k = 183;
                    break;
                case 141:
                    k = 59;
                    break;
                case 142:
                    k = 46;
                    break;
                case 143:
                    k = 27;
                    break;
                case 144:
                    k = 235;
                    break;
                case 145:
                    k = 239;
                    break;
                case 146:
                    k = 118;
                    break;
                case 147:
                    k = 113;
                    break;
                case 148:
                    k = 132;
                    break;
                case 149:
                    k = 176;
                    break;
                case 150:
                    k = 48;
                    break;
                case 151:
                    k = 169;
                    break;
                case 152:
                    k = 102;
                    break;
                case 153:
                    k = 147;
                    break;
                case 154:
                    k = 35;
                    break;
                case 155:
                    k = 97;
                    break;
                case 156:
                    k = 240;
                    break;
                case 157:
                    k = 245;
                    break;
                case 158:
                    k = 216;
                    break;
                case 159:
                    k = 171;
                    break;
                case 160:
                    k = 54;
                    break;
                case 161:
                    k = 234;
                    break;
                case 162:
                    k = 30;
                    break;
                case 163:
                    k = 148;
                    break;
                case 164:
                    k = 15;
                    break;
                case 165:
                    k = 36;
                    break;
                case 166:
                    k = 152;
                    break;
                case 167:
                    k = 209;
                    break;
                case 168:
                    k = 162;
                    break;
                case 169:
                    k = 11;
                    break;
                case 170:
                    k = 231;
                    break;
                case 171:
                    k = 50;
                    break;
                case 172:
                    k = 6;
                    break;
                case 173:
                    k = 73;
                    break;
                case 174:
                    k = 193;
                    break;
                case 175:
                    k = 66;
                    break;
                case 176:
                    k = 51;
                    break;
                case 177:
                    k = 69;
                    break;
                case 178:
                    k = 3;
                    break;
                case 179:
                    k = 144;
                    break;
                case 180:
                    k = 166;
                    break;
                case 181:
                    k = 77;
                    break;
                case 182:
                    k = 112;
                    break;
                case 183:
                    k = 105;
                    break;
                case 184:
                    k = 72;
                    break;
                case 185:
                    k = 142;
                    break;
                case 186:
                    k = 251;
                    break;
                case 187:
                    k = 128;
                    break;
                case 188:
                    k = 39;
                    break;
                case 189:
                    k = 229;
                    break;
                case 190:
                    k = 200;
                    break;
                case 191:
                    k = 22;
                    break;
                case 192:
                    k = 241;
                    break;
                case 193:
                    k = 233;
                    break;
                case 194:
                    k = 4;
                    break;
                case 195:
                    k = 242;
                    break;
                case 196:
                    k = 90;
                    break;
                case 197:
                    k = 186;
                    break;
                case 198:
                    k = 146;
                    break;
                case 199:
                    k = 130;
                    break;
                case 200:
                    k = 137;
                    break;
                case 201:
                    k = 199;
                    break;
                case 202:
                    k = 7;
                    break;
                case 203:
                    k = 58;
                    break;
                case 204:
                    k = 249;
                    break;
                case 205:
                    k = 174;
                    break;
                case 206:
                    k = 127;
                    break;
                case 207:
                    k = 9;
                    break;
                case 208:
                    k = 197;
                    break;
                case 209:
                    k = 202;
                    break;
                case 210:
                    k = 98;
                    break;
                case 211:
                    k = 25;
                    break;
                case 212:
                    k = 173;
                    break;
                case 213:
                    k = 252;
                    break;
                case 214:
                    k = 151;
                    break;
                case 215:
                    k = 189;
                    break;
                case 216:
                    k = 221;
                    break;
                case 217:
                    k = 87;
                    break;
                case 218:
                    k = 100;
                    break;
                case 219:
                    k = 160;
                    break;
                case 220:
                    k = 86;
                    break;
                case 221:
                    k = 158;
                    break;
                case 222:
                    k = 178;
                    break;
                case 223:
                    k = 1;
                    break;
                case 224:
                    k = 244;
                    break;
                case 225:
                    k = 255;
                    break;
                case 226:
                    k = 92;
                    break;
                case 227:
                    k = 227;
                    break;
                case 228:
                    k = 117;
                    break;
                case 229:
                    k = 89;
                    break;
                case 230:
                    k = 53;
                    break;
                case 231:
                    k = 29;
                    break;
                case 232:
                    k = 49;
                    break;
                case 233:
                    k = 107;
                    break;
                case 234:
                    k = 17;
                    break;
                case 235:
                    k = 57;
                    break;
                case 236:
                    k = 99;
                    break;
                case 237:
                    k = 203;
                    break;
                case 238:
                    k = 139;
                    break;
                case 239:
                    k = 126;
                    break;
                case 240:
                    k = 121;
                    break;
                case 241:
                    k = 187;
                    break;
                case 242:
                    k = 44;
                    break;
                case 243:
                    k = 10;
                    break;
                case 244:
                    k = 62;
                    break;
                case 245:
                    k = 12;
                    break;
                case 246:
                    k = 131;
                    break;
                case 247:
                    k = 224;
                    break;
                case 248:
                    k = 213;
                    break;
                case 249:
                    k = 37;
                    break;
                case 250:
                    k = 65;
                    break;
                case 251:
                    k = 222;
                    break;
                case 252:
                    k = 103;
                    break;
                case 253:
                    k = 157;
                    break;
                case 254:
                    k = 236;
                    break;
                default:
                    k = 210;
                    break;
            }
            // k1 is the low byte of aKey minus k, wrapped into 0..255; a low byte of 16 with k of
            // 32 gives -16, which becomes 240.
            int k1 = (aKey & 0xff) - k;
            if (k1 < 0) {
                k1 += 256;
            }
            // k2 does the same with the second byte of aKey: masking to 16 bits and then shifting
            // right by 8 leaves only bits 8 to 15.
            int k2 = ((aKey & 0xffff) >>> 8) - k;
            if (k2 < 0) {
                k2 += 256;
            }
            // The loop starts at position 0, so the first character is decoded too and serves both
            // as the table selector and as part of the text.
            for (int i = 0; i < c.length; i++) {
                // Even positions use k1 and odd positions k2, so the two key streams alternate
                // character by character.
                if (i % 2 == 0) {
                    c[i] = (char) ((int) c[i] ^ k1);
                    // After each character the key is rotated right by 3 within 8 bits and XORed
                    // with the decoded character; a key of 1 rotates to 32 before that XOR, and
                    // the result is masked back into 0..255.
                    k1 = ((k1 >>> 3 | k1 << 5) ^ c[i]) & 0xff;
                } else {
                    c[i] = (char) ((int) c[i] ^ k2);
                    k2 = ((k2 >>> 3 | k2 << 5) ^ c[i]) & 0xff;
                }
            }
            // Interning makes equal decoded texts share one String instance, and the cache keeps
            // it for later calls.
            decodedStrings[index] = new String(c).intern();
        }
        return decodedStrings[index];
    }

    // Decodes and caches one of the encoded numbers
    private static int decodeInt(int index, long aKey) {
        // Only the low 15 bits of aKey help choose the slot, while the full 64-bit key decodes the
        // value.
        long k = aKey & 0x7fffL;
        // The slot is index XOR those 15 bits XOR a fixed mask; it has to land in 0..2, the length
        // of decodedInts, or the array access throws.
        index ^= k;
        index ^= 0x1a7a;
        if (decodedInts[index] == null) {
            long ll = encodedLongs[index];
            // The XOR uses the full key, and the cast to int then keeps only the low 32 bits of
            // the result.
            decodedInts[index] = Integer.valueOf((int) (ll ^ aKey));
        }
        return decodedInts[index].intValue();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; at
        // the call sites T is inferred as an unchecked type, so no throws clause is needed, and no
        // value is ever returned.
        throw (T) thrown;
    }

    static {
        // A failure while building the tables is rethrown unchanged; Java wraps any exception
        // escaping a static initializer in ExceptionInInitializerError, so the class would then
        // fail to initialize.
        try {
            // Room for two strings, matching the size of decodedStrings and the two slots
            // decodeString is called with.
            String[] temp = new String[2];
            int n = 0;

            String s = "";
            int limit = s.length();
            int i = -1;
            // ++i runs before i + j is evaluated, so the first chunk spans positions 0 up to 3.
            int j = 3;
            while (true) {
                char[] c = s.substring(++i, i + j).toCharArray();
                int k1 = 0;
                do {
                    int key;
                    // Each character is XORed with 16 combined with one of seven keys chosen by
                    // its position modulo 7, so the pattern repeats every seven characters.
                    switch (k1 % 7) {
                        case 0:
                            key = 24;
                            break;
                        case 1:
                            key = 107;
                            break;
                        case 2:
                            key = 30;
                            break;
                        case 3:
                            key = 123;
                            break;
                        case 4:
                            key = 30;
                            break;
                        case 5:
                            key = 38;
                            break;
                        default:
                            key = 97;
                            break;
                    }
                    c[k1] = (char) ((int) c[k1] ^ (16 ^ key));
                    k1++;
                } while (k1 < c.length);
                // Each decoded chunk is interned and becomes the next entry of temp.
                temp[n++] = new String(c).intern();
                // After a chunk, i moves past it; if text remains, the character there gives the
                // next chunk's length, and ++i at the top of the loop skips over that length
                // character.
                if ((i += j) < limit) {
                    j = (int) s.charAt(i);
                    continue;
                }
                break;
            }
            encodedStrings = temp;
            decodedStrings = new String[2];

            // Each 8-byte group is read as a big-endian long and then XORed with this fixed key.
            long key = 6575199048586802430L;
            long[] lTemp = new long[3];
            int ln = 0;

            s = "";
            limit = s.length();
            i = 0;
            do {
                // i advances by 8 inside the substring call, so each pass reads the next eight
                // characters, and the loop ends once i reaches limit.
                byte[] b = s.substring(i, i += 8).getBytes("");
                // The bytes are combined most significant first, each masked with 0xff so a
                // negative byte doesn't spread sign bits into the higher positions.
                lTemp[ln++] = (((long) b[0] & 0xffL) << 56 | ((long) b[1] & 0xffL) << 48 | ((long) b[2] & 0xffL) << 40 | ((long) b[3] & 0xffL) << 32 | ((long) b[4] & 0xffL) << 24 | ((long) b[5] & 0xffL) << 16 | ((long) b[6] & 0xffL) << 8 | ((long) b[7] & 0xffL)) ^ key;
            } while (i < limit);
            encodedLongs = lTemp;
            // Three cache slots, one for each encoded long.
            decodedInts = new Integer[3];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
