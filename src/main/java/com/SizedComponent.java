/*
 * A button whose preferred size is zero unless the outer panel is marked shown. When
 * FileListScroller.getToken() is null, a null content on the outer panel also gives a zero size
 * before shown is checked.
 */
package com;

import java.awt.Dimension;

class SizedComponent extends StyledButton
{
    SizedComponent(final OuterPanel outer, DefaultHandler inner)
    {
        super(inner);
        this.outer = outer;
    }

    public Dimension getPreferredSize()
    {
        String token = FileListScroller.getToken();

        if (token == null)
        {
            if (outer.content == null)
            {
                return new Dimension(0, 0);
            }
        }
        if (outer.shown)
        {
            return super.getPreferredSize();
        }
        return new Dimension(0, 0);
    }

    final OuterPanel outer;
}
