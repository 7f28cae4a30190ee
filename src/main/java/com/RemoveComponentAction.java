/*
 * When an action fires, removes a ComponentHost from a container, stores false for the host's id
 * under a fixed settings key, and refreshes the host's owner. When
 * ExecutorActionTarget.isGuarded() is true and the host still has a remaining count above zero,
 * the action only lowers that count by step and repaints, and the host stays in place.
 */
package com;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

class RemoveComponentAction implements ActionListener {
    final ComponentHost host;
    private static final String eventKey;
    private static final long step;

    static {
        // The settings key is restored in place by XOR with a mask that repeats every seven
        // characters, then interned.
        char chars[] = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // Unmask the key in place, one character at a time
        do
        {
            int mask;
            switch(index % 7)
            {
            case 0:
                mask = 4;
                break;

            case 1:
                mask = 47;
                break;

            case 2:
                mask = 121;
                break;

            case 3:
                mask = 75;
                break;

            case 4:
                mask = 99;
                break;

            case 5:
                mask = 18;
                break;

            default:
                mask = 11;
                break;
            }
            // XOR with 127 ^ mask undoes itself when applied twice, so the same mask cycle both
            // hides and restores each character.
            chars[index] = (char)(chars[index] ^ (127 ^ mask));
            index++;
        } while(index < length);

        String s = (new String(chars)).intern();
        eventKey = s;
        // step is cast to int when it is passed to reduce, so only its low 32 bits take effect.
        step = 0xecf28d388890df37L ^ 0x24426cb28890df3dL;
    }

    RemoveComponentAction(ComponentHost pair)
    {
        host = pair;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        boolean guarded = ExecutorActionTarget.isGuarded();
        Container container = host;
        if(guarded)
        {
            // While a count remains, each click only lowers it, so several clicks can come before
            // the removal happens.
            if(ComponentHost.getRemaining(host) > 0)
            {
                ComponentHost.reduce(host, (int)step);
                host.repaint();
                return;
            }
            // Once the count has reached zero, the host is removed from its parent.
            container = host.getParent();
        }
        Container container1 = container;
        container1.remove(host);
        // Guarded JComponent parents are revalidated, which queues a new layout pass. Other
        // containers are only invalidated.
        if(guarded)
        {
            if(container1 instanceof JComponent)
            {
                ((JComponent)container1).revalidate();
            } else
            {
                container1.invalidate();
            }
        } else
        {
            container1.invalidate();
        }
        container1.repaint();
        // The false flag is recorded before the owner's refresh runs.
        ComponentSettingsStore.record(eventKey, ComponentHost.getId(host), Boolean.valueOf(false));
        ComponentHost.getOwner(host).refresh();
    }
}
