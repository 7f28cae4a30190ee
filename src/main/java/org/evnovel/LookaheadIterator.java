package org.evnovel;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.calnodor.ElementSource;

/** An iterator over what an ElementSource hands out, reading one element ahead; null ends it. */
public class LookaheadIterator implements Iterator {

    private final ElementSource source;
    private Object next;
    private boolean fetched;

    public LookaheadIterator(ElementSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (!fetched) {
            next = source.nextElement();
            fetched = true;
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        fetched = false;
        return next;
    }
}
