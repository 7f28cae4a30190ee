/*
 * Drives path autocompletion for a PathField: each caret move splits the text before the caret at
 * its last file separator into a directory part and a name filter, asks the editor for matching
 * entries, and shows or hides a popup list of them. The popup, list, scroller and the field's key
 * and focus handlers are built lazily on the first caret event that passes the activity and
 * visibility checks, and later events reuse them. Helper classes reach the private list, scroller,
 * hide and fill operations through the static accessors, and choosing an entry writes its absolute
 * path back into the field.
 */
package com;

import java.awt.BorderLayout;
import java.io.File;
import java.util.List;

import javax.swing.JViewport;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class PathCompletion implements CaretListener
{
	/**
	 * Null until the first qualifying caret event builds the popup.
	 */
	private FileList suggestionList;
	private FileListScroller scrollPane;

	/**
	 * Shared with the helper classes; its popup, field and active flag are read and written here.
	 */
	final PathField editor;

	/**
	 * Constraint under which the scroll pane is placed in the popup's BorderLayout content pane;
	 * assigned once in the static initializer.
	 */
	private static final String popupLayoutConstraint;

	PathCompletion(PathField editor)
	{
		this.editor = editor;
		this.suggestionList = null;
	}

	@Override
	public void caretUpdate(CaretEvent caretEvent) {
		// A null result skips completion and falls through to the hiding branch below.
		String text = PathField.currentText();
		JWindow popup;
        String prefixStr;
        String dirText;
        String filterText;
        int separatorIndex;
        int dirLength;
        File currentDir;
        List<File> matches;

        // Completion runs only while the editor is active and its field is both visible and on
        // screen; otherwise an open popup is hidden.
        if (text != null && this.editor.active && this.editor.field.isVisible() && this.editor.field.isShowing()) {
			if (this.editor.popup == null) {
				// Builds the suggestion popup on first use
				this.editor.popup = new JWindow(SwingHelper.ownerOf(this.editor));
				this.editor.popup.getContentPane().setLayout(new BorderLayout());
				// The popup and list refuse focus so typing stays in the field; keys reach the
				// list's logic through the handler added to the field.
				this.editor.popup.setFocusable(false);
				// The owner window's component events are routed to a listener tied to this
				// completion.
				SwingHelper.ownerOf(this.editor).addComponentListener(new LayoutChangeListener(this));
				this.suggestionList = new FileList();
				this.suggestionList.setFocusable(false);
				this.suggestionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				this.suggestionList.setRolloverEnabled(true);
				this.suggestionList.setCellRenderer(new SuggestionCellRenderer(this));
				this.suggestionList.addMouseListener(new SuggestionMouseHandler(this));
				this.suggestionList.addKeyListener(new SuggestionKeyHandler(this));
				this.scrollPane = new FileListScroller(this.suggestionList);
				this.scrollPane.setScrollMode(JViewport.SIMPLE_SCROLL_MODE);
				this.editor.popup.getContentPane().add(this.scrollPane, popupLayoutConstraint);
				this.editor.field.addKeyListener(new FieldKeyHandler(this));
				this.editor.field.addFocusListener(new FieldFocusHandler(this));
			}

			prefixStr = this.editor.field.getText();
			// Only text before the caret drives completion, so anything after it is ignored.
			prefixStr = prefixStr.substring(0, this.editor.field.getCaretPosition());
			
			// Example with separator "/": "/home/u/doc" gives index 7, dirLength 8, dirText
			// "/home/u/" and filter "doc"; "doc" alone gives index -1, dirLength 0, an empty
			// dirText and filter "doc".
			separatorIndex = prefixStr.lastIndexOf(File.separator);
			dirLength = separatorIndex == -1 ? 0 : separatorIndex + 1;
			dirText = prefixStr.substring(0, dirLength);
			filterText = prefixStr.substring(dirLength);
			
			// Empty or blank directory text becomes null, which listEntries receives as the
			// directory to search.
			currentDir = dirText.trim().equals("") ? null : new File(dirText);
			
			matches = this.editor.listEntries(currentDir, filterText);
            // Both a null result and an empty list close the popup rather than showing an empty
            // one.
            if (matches == null) {
                this.hideSuggestions();
                return;
            }
			
			if (matches.size() > 0) this.showSuggestions(matches);
			else this.hideSuggestions();
			return;
		}

		popup = this.editor.popup;
		if (text != null) {
			if (popup == null) return;
		}

		if (popup.isVisible()) {
			this.hideSuggestions();
		}
	}

	/**
	 * Display work is handed to SwingHelper.runOnEdt as a task holding this completion and the
	 * matches.
	 */
	private void showSuggestions(List<File> suggestions) {
		SwingHelper.runOnEdt(new ShowSuggestionsTask(this, suggestions));
	}

	private void hideSuggestions() {
		SwingHelper.runOnEdt(new HideSuggestionsTask(this));
	}
	
	private void fillPath(File file) {
		String text = PathField.currentText();
		
		// Example: a file at "/home/u/docs" becomes "/home/u/docs/" with the caret at 13, so on
		// the next caret event the text before the caret ends in a separator and the filter is
		// empty; the separator is added only when currentText is non-null.
		String path = file.getAbsolutePath();
		if (text != null) {
			if (path.endsWith(File.separator) != true) 
				path += File.separator;
		}
		this.editor.field.setText(path);
		this.editor.field.setCaretPosition(path.length());
	}

	// Accessors used by the popup's helper classes
	static void hideSuggestionsOf(PathCompletion completion) {
		completion.hideSuggestions();
	}

	/**
	 * Returns null until the popup has been built.
	 */
	static FileList suggestionListOf(PathCompletion completion) {
		return completion.suggestionList;
	}

	static void fillPathOf(PathCompletion completion, File file) {
		completion.fillPath(file);
	}

	static FileListScroller scrollPaneOf(PathCompletion completion) {
		return completion.scrollPane;
	}

	static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int keyBase = 2;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int key = keyBase;
                char[] target = buffer;
                int position = index;
                while (true) {
                    char[] current = target;
                    int currentPosition = position;
                    int currentKey = key;
                    char c = target[position];
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 51;
                            break;
                        case 1:
                            mask = 60;
                            break;
                        case 2:
                            mask = 82;
                            break;
                        case 3:
                            mask = 70;
                            break;
                        case 4:
                            mask = 95;
                            break;
                        case 5:
                            mask = 6;
                            break;
                        default:
                            mask = 11;
                            break;
                    }
                    current[currentPosition] = (char) (c ^ (currentKey ^ mask));
                    index++;
                    if (keyBase != 0) {
                        break;
                    }
                    key = keyBase;
                    target = buffer;
                    position = keyBase;
                }
                state = 1;
                continue;
            }
            int remaining = limit;
            limit = remaining;
            if (remaining <= index) {
                popupLayoutConstraint = new String(buffer).intern();
                break;
            }
            state = 0;
        }
    }
}
