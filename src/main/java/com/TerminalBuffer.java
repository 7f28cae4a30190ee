package com;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Terminal text: the history lines scrolled off the top (lines -1 .. -historySize) and the
 * screen lines (0 .. rows - 1), each at most columns wide.
 */
public class TerminalBuffer {
    private final BlockList history = new BlockList();
    private final BlockList screen = new BlockList();
    private final ReentrantLock lock = new ReentrantLock();
    private int columns;
    private int rows;

    public TerminalBuffer(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public void beginUpdate() {
        lock.lock();
    }

    public void endUpdate() {
        lock.unlock();
    }

    public BlockList getHistory() {
        return history;
    }

    public BlockList getScreen() {
        return screen;
    }

    public BlockList getBlocks() {
        return screen;
    }

    public int getColumns() {
        return columns;
    }

    public int getRowCount() {
        return rows;
    }

    public int getRows() {
        return rows;
    }

    public void resize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public int getHistorySize() {
        return history.size();
    }

    /** The line at y: negative for the history, an empty line below the written screen lines. */
    public Fragment getLine(int y) {
        if (y < 0) {
            return history.get(history.size() + y);
        }
        return y < screen.size() ? screen.get(y) : Fragment.blank();
    }

    /** The character at column x of line y, a space past its end. */
    public char getCharAt(int x, int y) {
        String text = getLine(y).getText();
        return x >= 0 && x < text.length() ? text.charAt(x) : ' ';
    }
}
