/*
 * Stacks components in a CardLayout keyed by each component's name, so showCard finds a card only
 * if its name is unchanged since addCard.
 */
package unnamed;

import java.awt.CardLayout;

import javax.swing.JComponent;

public class CardPanel extends JComponent
{
    public CardPanel()
    {
        cards = new CardLayout();
        setLayout(cards);
    }

    public void addCard(JComponent c)
    {
        add(c, c.getName());
    }

    public void showCard(JComponent c)
    {
        cards.show(this, c.getName());
    }

    //~ Instance/static variables ..............................................

    CardLayout cards;
}
