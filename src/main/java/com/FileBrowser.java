/*
 * Shows the path from a root directory down to the selected file as a row of components, one per
 * path level. Directories become AlphaToggleButton instances wired to a FileListAction, and other
 * entries become ActivatablePanel instances; each can carry an icon, a truncated name and a
 * balloon tip of file details. selectFile may move the root before refresh clears the row and
 * rebuilds it by walking parent directories from the selection up to the root. The setters for
 * display flags and name length rebuild the row at once, while page size, visible row count and
 * allowFiles are only read later.
 */
package com;

import java.awt.Insets;
import java.awt.Point;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import com.popup.PopupWindow;

public class FileBrowser extends FileBrowserBase {
    /**
     * Loaded once when the class initializes; in the balloon tip folderIcon marks the detail line,
     * linkIcon the size line and lockIcon the permissions line.
     */
    public static ImageIcon folderIcon;
    public static ImageIcon linkIcon;
    public static ImageIcon lockIcon;

    // Decodes the icon resource names.
    static {
        // Each pass cuts a chunk whose length comes from the character just before it (the first
        // length is fixed), XORs every character with a key picked by its position modulo 7, and
        // interns the result into the next slot of strings.
        String[] strings = new String[3];
        int stringIndex = 0;
        String value = "";
        int valueLength = "".length();
        char chunkLength = '\u0013';
        int charIndex = -1;

        while (true) {
            charIndex++;
            char[] chars = value.substring(charIndex, charIndex + chunkLength).toCharArray();
            int count = chars.length;
            int position = 0;

            do {
                char key;

                switch (position % 7) {
                    case 0:
                        key = '5';
                        break;
                    case 1:
                        key = 'y';
                        break;
                    case 2:
                        key = 'm';
                        break;
                    case 3:
                        key = 18;
                        break;
                    case 4:
                        key = '~';
                        break;
                    case 5:
                        key = 27;
                        break;
                    default:
                        key = 'U';
                }

                chars[position] = (char) (chars[position] ^ (122 ^ key));
                position++;
            } while (position < count);

            strings[stringIndex++] = new String(chars).intern();

            if ((charIndex += chunkLength) >= valueLength) {
                break;
            }

            chunkLength = value.charAt(charIndex);
        }

        // getResource resolves each name against this class; a resource it cannot find makes
        // ImageIcon fail and so fails class initialization.
        folderIcon = new ImageIcon(FileBrowser.class.getResource(strings[0]));
        linkIcon = new ImageIcon(FileBrowser.class.getResource(strings[1]));
        lockIcon = new ImageIcon(FileBrowser.class.getResource(strings[2]));
    }

    /**
     * Read by addEntry: showIcons sets an icon, showNames sets the truncated name, and showDetails
     * attaches the balloon tip of details.
     */
    private boolean showIcons;
    private boolean showNames;
    private boolean showDetails;
    /**
     * Passed to FileNames.truncate for every shown name; a name cut short can also set the expand
     * flag.
     */
    private int maxNameLength;
    /**
     * Never read inside this class except through pageSizeOf, so changing it does not rebuild the
     * row.
     */
    private int pageSize;
    /**
     * When set and a name was shortened, the balloon tip repeats the full name above the details.
     */
    private boolean expandFolders;
    /**
     * Caps the rows shown by the popup list.
     */
    private int visibleRowCount;
    private boolean allowFiles;

    /**
     * Kept in absolute form; refresh always adds it as the first component of the row.
     */
    private File rootDir;
    private File selectedFile;

    public FileBrowser() {
        // Starts at the directory that FileNames.getHome returns.
        this(FileNames.getHome());
    }

    public FileBrowser(String rootPath) {
        this(new File(rootPath));
    }

    /**
     * Every setting is copied from FileBrowserDefaults before setRootDirectory, because
     * setRootDirectory calls refresh, and addEntry reads these fields while it builds the row.
     */
    public FileBrowser(File rootDirectory) {
        super();

        this.showIcons = FileBrowserDefaults.enabled;
        this.showNames = FileBrowserDefaults.visible;
        this.showDetails = FileBrowserDefaults.active;
        this.maxNameLength = FileBrowserDefaults.mode;
        this.pageSize = FileBrowserDefaults.limit;
        this.expandFolders = FileBrowserDefaults.strict;
        this.visibleRowCount = FileBrowserDefaults.level;
        this.allowFiles = FileBrowserDefaults.debug;

        applyDefaults();
        setRootDirectory(rootDirectory);
    }

    /**
     * Same setup as the File constructor, but treeView goes to the superclass and the root is
     * always the home directory.
     */
    public FileBrowser(boolean treeView) {
        super(treeView);

        this.showIcons = FileBrowserDefaults.enabled;
        this.showNames = FileBrowserDefaults.visible;
        this.showDetails = FileBrowserDefaults.active;
        this.maxNameLength = FileBrowserDefaults.mode;
        this.pageSize = FileBrowserDefaults.limit;
        this.expandFolders = FileBrowserDefaults.strict;
        this.visibleRowCount = FileBrowserDefaults.level;
        this.allowFiles = FileBrowserDefaults.debug;

        applyDefaults();
        setRootDirectory(FileNames.getHome());
    }

    public FileBrowser(String rootPath, boolean treeView) {
        this(new File(rootPath), treeView);
    }

    /**
     * Same order as the other constructors: fields, then defaults, then the root. report runs only
     * after the row has been built, and only when BasePanel.getCurrent returns a panel.
     */
    public FileBrowser(File rootDirectory, boolean treeView) {
        super(treeView);

        String previousState = readState();
        this.showIcons = FileBrowserDefaults.enabled;
        this.showNames = FileBrowserDefaults.visible;
        this.showDetails = FileBrowserDefaults.active;
        this.maxNameLength = FileBrowserDefaults.mode;
        this.pageSize = FileBrowserDefaults.limit;
        this.expandFolders = FileBrowserDefaults.strict;
        this.visibleRowCount = FileBrowserDefaults.level;
        this.allowFiles = FileBrowserDefaults.debug;

        applyDefaults();
        setRootDirectory(rootDirectory);

        if (BasePanel.getCurrent() != null) {
            report("");
        }
    }

    private void applyDefaults() {
        setVerbose(FileBrowserDefaults.verbose);
    }

    public File getRootDir() {
        return rootDir;
    }

    public void setRootPath(String rootPath) {
        setRootDirectory(new File(rootPath));
    }

    /**
     * Stores the absolute root and then selects the root itself, which rebuilds the row.
     */
    public void setRootDirectory(File rootDirectory) {
        rootDir = rootDirectory.getAbsoluteFile();
        selectFile(rootDirectory);
    }

    public File getSelectedFile() {
        return selectedFile;
    }

    public void setSelectedFile(String selectedPath) {
        selectFile(new File(selectedPath));
    }

    /**
     * When readState returns null, a file that FileNames.isWithin places under the root only
     * changes the selection. Otherwise the root becomes the normalized file, unless isChildOf
     * holds, and the selection moves as well. When readState returns non-null, neither field
     * changes. refresh runs on every call.
     */
    public void selectFile(File file) {
        String previousState = readState();
        File absoluteFile = file.getAbsoluteFile();
        String branchState = previousState;

        // branchState holds the same value as previousState, so the inner null test always agrees
        // with this one.
        if (previousState == null) {
                if (!FileNames.isWithin(rootDir, absoluteFile)) {
                        if (branchState == null) {
                                if (!FileNames.isChildOf(rootDir, absoluteFile)) {
                                        rootDir = FileNames.normalize(absoluteFile);
                                }

                                selectedFile = absoluteFile;
                        }
                } else {
                        selectedFile = absoluteFile;
                }
        }

        refresh();
    }

    public boolean isShowIcons() {
        return showIcons;
    }

    /**
     * Each display setter rebuilds the whole row at once so the change shows immediately.
     */
    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        refresh();
    }

    public boolean isShowNames() {
        return showNames;
    }

    public void setShowNames(boolean showNames) {
        this.showNames = showNames;
        refresh();
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
        refresh();
    }

    public int getMaxNameLength() {
        return maxNameLength;
    }

    public void setMaxNameLength(int maxNameLength) {
        this.maxNameLength = maxNameLength;
        refresh();
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Takes effect only where other classes read it through pageSizeOf.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isExpandFolders() {
        return expandFolders;
    }

    public void setExpandFolders(boolean expandFolders) {
        this.expandFolders = expandFolders;
        refresh();
    }

    public int getVisibleRowCount() {
        return visibleRowCount;
    }

    /**
     * Applies from the next showPopupList call; a popup already open keeps its row count.
     */
    public void setVisibleRowCount(int visibleRowCount) {
        this.visibleRowCount = visibleRowCount;
    }

    public boolean isAllowFiles() {
        return allowFiles;
    }

    public void setAllowFiles(boolean allowFiles) {
        this.allowFiles = allowFiles;
    }

    /**
     * Turns refreshing off, clears every child, then adds entries from the selection upward until
     * FileNames.isWithin(file, rootDir) holds, and adds the root last. Because addEntry inserts at
     * index 0, adding c, then b, then the root gives the order root, b, c.
     */
    private void refresh() {
        setRefreshing(false);
        removeAll();

        String previousState = readState();
        File file = selectedFile;
        String branchState = previousState;

        while (!FileNames.isWithin(file, rootDir)) {
                addEntry(file);
                file = file.getParentFile();

                // With a non-null readState the walk returns after one entry, leaving refreshing
                // off and the root not added.
                if (branchState != null) {
                        return;
                }

                if (branchState != null) {
                        break;
                }
        }

        addEntry(rootDir);

        // Turned back on only after the root is in place, so the row is never marked ready half
        // built.
        setRefreshing(true);
    }

    /**
     * When readState returns null, a directory becomes a toggle button and the method returns
     * early; every other entry falls through to the panel branch.
     */
    private void addEntry(File entry) {
        String previousState = readState();
        boolean isDirectory = entry.isDirectory();

        if (previousState == null) {
                if (isDirectory) {
                        boolean expanded = expandFolders;

                        final AlphaToggleButton button = new AlphaToggleButton();

                        boolean useName = showIcons;

                        if (previousState == null) {
                                if (useName) {
                                        button.setIcon(FileNames.getIcon(entry));
                                }

                                useName = showNames;
                        }

                        buttonEntry: {
                                if (previousState == null) {
                                        if (useName) {
                                                final String name = FileNames.getName(entry);
                                                final String showName = FileNames.truncate(name, maxNameLength);
                                                // True only when expandFolders is set and truncation
                                                // shortened the name, e.g. a full name of 30
                                                // characters shown as 20.
                                                expanded = expanded ? showName.length() != name.length() : false;

                                                button.setText(showName);
                                        }

                                        if (previousState != null) {
                                                break buttonEntry;
                                        }

                                        useName = showDetails;
                                }

                                if (useName) {
                                        addFileIcons(entry, button, expanded);
                                }

                                // The listener gets the browser, the entry and the button, so it
                                // can open the popup list below this button.
                                button.addActionListener(new FileListAction(this, entry, button));
                                // Index 0 puts each new entry before the ones already added, which
                                // is what produces the root-first order in refresh.
                                add(button, 0);
                        }

                        if (previousState == null) {
                                return;
                        }
                }

                // Reached only for entries that are not directories; the variable is reused to
                // hold expandFolders as the expand flag for the panel.
                isDirectory = expandFolders;
        }

        ActivatablePanel panel = new ActivatablePanel();
        boolean show = showIcons;

        if (previousState == null) {
                if (show) {
                        panel.setIcon(FileNames.getIcon(entry));
                }

                show = showNames;
        }

        if (previousState == null) {
                if (show) {
                        String name = FileNames.getName(entry);
                        String showName = FileNames.truncate(name, maxNameLength);
                        // As for buttons, the full name is repeated in the tip only when
                        // expandFolders is set and the name was shortened.
                        boolean expanded = isDirectory ? showName.length() != name.length() : false;

                        isDirectory = expanded;
                        panel.setText(showName);
                }

                if (previousState != null) {
                        return;
                }

                show = showDetails;
        }

        if (show) {
                addFileIcons(entry, panel, isDirectory);
        }

        add(panel, 0);
    }

    /**
     * Opens an auto-hiding popup list of the files just below the button, 2 pixels under its
     * bottom edge, with the first item selected. Key and mouse handlers are attached so the list
     * can act on its choices.
     */
    private void showPopupList(File[] files, AlphaToggleButton button) {
        final PopupWindow popup = new PopupWindow(WindowUtils.owningWindow(button));
        popup.setAutoHide(true);
        popup.setAlwaysOnTop(true);

        FileList list = new FileList(files);
        list.setSortable(true);
        String previousState = readState();
        list.setSelectedIndex(0);
        // Never more rows than files, e.g. visibleRowCount 10 with 3 files shows 3 rows.
        list.setVisibleRowCount(Math.min(visibleRowCount, files.length));
        list.setCellRenderer(new FileCellRenderer(this));
        list.addMouseListener(new FileListMouseHandler(this, list));
        list.addKeyListener(new FileListKeyListener(this, button));

        FileListScroller scroller = new FileListScroller(list);
        scroller.setBorderWidth(0);
        scroller.setWheelScrolling(false);
        popup.add(scroller);
        popup.applyComponentOrientation(getComponentOrientation());
        popup.pack();

        Point location = button.getLocationOnScreen();
        // The scroll pane's border insets are subtracted so the list text lines up with the button
        // text, not with the popup edge.
        Insets insets = list.getScrollPane().getBorder().getBorderInsets(list);

        rightToLeft: {
                if (previousState == null) {
                        if (!getComponentOrientation().isLeftToRight()) {
                                break rightToLeft;
                        }

                        // Left to right: the left edges line up, adjusted for the button, scroller
                        // and border insets.
                        popup.setLocation((location.x + button.getInsets().left) - scroller.getInsets().left - insets.left, (location.y + button.getHeight()) + 2);
                }

                if (previousState == null) {
                        popup.setVisible(true);
                        // Focus moves to the list so its key listener gets keyboard input as soon
                        // as the popup is shown.
                        list.requestFocusInWindow();
                        return;
                }
        }

        // Right to left: the popup's right edge lines up with the button's right edge, using the
        // same inset adjustments.
        popup.setLocation(((location.x + button.getWidth()) - button.getInsets().right) - scroller.getWidth() + scroller.getInsets().right + insets.right, (location.y + button.getHeight()) + 2);
        popup.setVisible(true);
        list.requestFocusInWindow();
    }

    /**
     * Builds a vertical stack of labels and installs it as the balloon tip of the component. When
     * the third argument is true the full name and a separator come first, then the detail line.
     * The argument is then replaced by FileNames.isHidden(entry), so only those entries also get
     * size and permission lines.
     */
    private void addFileIcons(File entry, JComponent panel, boolean useless) {
        String previousState = readState();
        final BasePanel child = new BasePanel(new VerticalStackLayout(4, 4));
        child.setOpaque(false);

        if (previousState == null) {
                if (useless) {
                        child.add(new IconLabel(FileNames.getName(entry), FileNames.getIcon(entry)));
                        child.add(new GapSeparator(false, 0, true));
                }

                child.add(new IconLabel(FileNames.getDetail(entry), folderIcon));

                if (previousState != null) {
                        return;
                }

                useless = FileNames.isHidden(entry);
        }

        if (useless) {
                child.add(new IconLabel(FileNames.getSize(entry), linkIcon));
                child.add(new IconLabel(FileNames.getPermissions(entry), lockIcon));
        }

        BalloonTipManager.install(panel, child);
        // Registered with the browser and the component, so the tip setup can be dealt with when
        // the component leaves its ancestor tree.
        panel.addAncestorListener(new AncestorRemovedListener(this, panel));
    }

    /**
     * Package-level static access to the private popup method and to two private settings.
     */
    static void invokeShowPopupList(FileBrowser browser, File[] files, AlphaToggleButton button) {
        browser.showPopupList(files, button);
    }

    static int pageSizeOf(FileBrowser browser) {
        return browser.pageSize;
    }

    static boolean allowFilesOf(FileBrowser browser) {
        return browser.allowFiles;
    }
}
