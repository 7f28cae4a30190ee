/*
 * A component that shows one image and swaps it with a second image, optionally through an
 * animated FlipEffect drawn during the swap. startTransition picks an effect from the item list
 * and starts an ActionTicker with this panel as its listener. On each tick actionPerformed steps
 * the effect until it reports done; flipImages then exchanges the two images, repaints and tells
 * listeners. Listeners get onUpdate when a transition starts and onClose after each flip. Most
 * methods read the static marker array first; the comments below describe behaviour with a null
 * marker, where the null checks apply.
 */
package com;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public class FlipImagePanel extends JComponent implements ActionListener {
    /**
     * Registered StateListener objects, notified in list order by notifyStart and notifyFlipped.
     */
    protected List listeners = new ArrayList(1);
    protected BufferedImage currentImage = null;
    protected BufferedImage nextImage = null;
    /**
     * Candidate effects; a null or empty list means the flip happens without animation.
     */
    protected List items;
    protected ActionTicker timer;
    /**
     * Set by startTransition; isAnimating reports it only while the ticker is alive.
     */
    protected boolean started;
    protected boolean looping;
    /**
     * The effect of the running transition; it is null between transitions because flipImages
     * clears it.
     */
    protected FlipEffect currentItem;
    /**
     * Shared by every instance. When it is non-null, several methods skip their null checks and
     * the notify loops stop after the first listener.
     */
    private static String[] markers;
    private static final String tickerName;

    static {
        if (getMarker() != null) {
            setMarker(new String[4]);
        }
        char[] chars = "".toCharArray();
        int index = 0;
        // each character is masked with 14 and a key that repeats every seven characters
        do {
            int key;
            switch (index % 7) {
                case 0:
                    key = 126;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 36;
                    break;
                case 3:
                    key = 103;
                    break;
                case 4:
                    key = 81;
                    break;
                case 5:
                    key = 85;
                    break;
                default:
                    key = 91;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (14 ^ key));
            index++;
        } while (index < chars.length);
        // The unmasked text is the name given to every ticker this class creates.
        tickerName = new String(chars).intern();
    }

    public FlipImagePanel() {
        this(null, null);
    }

    public FlipImagePanel(BufferedImage currentImage) {
        this(currentImage, null);
    }

    public FlipImagePanel(BufferedImage currentImage, BufferedImage nextImage) {
        String[] strings = getMarker();
        this.items = new ArrayList();
        this.timer = null;
        this.started = false;
        this.looping = false;
        this.currentItem = null;
        this.currentImage = currentImage;
        this.nextImage = nextImage;
        WindowUtils.install(this);
        // Nothing is painted while the current image is null, so the panel is marked non-opaque
        // and the parent shows through.
        setOpaque(false);
        if (strings != null) {
            BasePanel.setMarker(new String[]{null, null, null});
        }
    }

    /**
     * Returns true only when a ticker exists, that ticker is alive, and a transition has been
     * started.
     */
    public boolean isAnimating() {
        String[] strings = getMarker();
        ActionTicker timer = this.timer;
        if (strings == null) {
            if (timer == null) {
                return false;
            }
            timer = this.timer;
        }
        boolean isAnyActive = timer.isAlive();
        if (strings == null) {
            if (!isAnyActive) {
                return false;
            }
            isAnyActive = this.started;
        }
        return isAnyActive;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public BufferedImage getCurrentImage() {
        return this.currentImage;
    }

    public void setCurrentImage(BufferedImage currentImage) {
        this.currentImage = currentImage;
    }

    public BufferedImage getNextImage() {
        return this.nextImage;
    }

    public void setNextImage(BufferedImage nextImage) {
        this.nextImage = nextImage;
    }

    public List getItems() {
        return this.items;
    }

    /**
     * Returns null for a null or empty list, otherwise the element at index 0.
     */
    public FlipEffect getFirstItem() {
        String[] strings = getMarker();
        Object first = this.items;
        if (strings == null) {
            if (first == null) {
                return null;
            }
            first = this.items;
        }
        if (strings == null) {
            if (((List) first).size() <= 0) {
                return null;
            }
            first = this.items.get(0);
        }
        return (FlipEffect) first;
    }

    /**
     * Recreates the list when needed, since clearItems leaves items null.
     */
    public void addItem(FlipEffect item) {
        String[] strings = getMarker();
        List list = this.items;
        if (strings == null) {
            if (list == null) {
                this.items = new ArrayList();
            }
            list = this.items;
        }
        list.add(item);
    }

    public void clearItems() {
        String[] strings = getMarker();
        List list = this.items;
        if (strings == null) {
            if (list == null) {
                return;
            }
            list = this.items;
        }
        // The list is emptied before the field is dropped, so a caller still holding it from
        // getItems sees it empty.
        list.clear();
        this.items = null;
    }

    public void removeItem(FlipEffect item) {
        String[] strings = getMarker();
        List list = this.items;
        if (strings == null) {
            if (list == null) {
                return;
            }
            list = this.items;
        }
        list.remove(item);
    }

    public void setSingleItem(FlipEffect item) {
        // A null item leaves no list at all rather than an empty one.
        this.items = item != null ? CollectionUtils.toArrayList(new FlipEffect[]{item}) : null;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setItemsFromArray(FlipEffect[] itemsArray) {
        String[] strings = getMarker();
        ArrayList arrayList;
        if (strings == null) {
            // A null array gives a null list, the same state clearItems leaves behind.
            arrayList = itemsArray == null ? null : CollectionUtils.toArrayList(itemsArray);
        } else {
            arrayList = CollectionUtils.toArrayList(itemsArray);
        }
        this.items = arrayList;
    }

    /**
     * Stops the ticker only if it is still running, and clears the ticker field only in that case.
     * It then drops every listener and flushes both images, so new images must be set before
     * anything is shown again.
     */
    public void releaseResources() {
        String[] strings = getMarker();
        if (strings == null) {
            if (this.timer != null) {
                boolean isAlive = this.timer.isAlive();
                if (isAlive) {
                    this.timer.stop();
                    this.timer = null;
                }
            }
            int listenerCount = this.listeners.size();
            if (listenerCount > 0) {
                this.listeners.clear();
            }
        }
        // Each image is flushed before its field is cleared; a null image is skipped.
        BufferedImage currentImage = this.currentImage;
        if (strings == null) {
            if (currentImage != null) {
                this.currentImage.flush();
                this.currentImage = null;
            }
            currentImage = this.nextImage;
        }
        if (strings == null) {
            if (currentImage == null) {
                return;
            }
            currentImage = this.nextImage;
        }
        currentImage.flush();
        this.nextImage = null;
    }

    /**
     * Requests that arrive while a transition runs are ignored, so the next image is never
     * replaced mid-animation.
     */
    public void transitionTo(BufferedImage image) {
        String[] strings = getMarker();
        FlipImagePanel flipImagePanel = this;
        if (strings == null) {
            if (flipImagePanel.isAnimating()) {
                return;
            }
            this.setNextImage(image);
            flipImagePanel = this;
        }
        flipImagePanel.startTransition();
    }

    public void startTransition() {
        String[] strings = getMarker();
        boolean flag = this.isAnimating();
        if (strings == null) {
            if (flag) {
                return;
            }
            // A panel with looping set also returns here without starting a transition.
            flag = this.isLooping();
        }
        if (flag) {
            return;
        }
        if (strings == null) {
            if (this.items != null && this.items.size() > 0) {
                // A single effect is always used. With several, RandomUtils.nextInt(size) picks
                // the index, for example nextInt(3) for three effects.
                if (this.items.size() == 1) {
                    this.currentItem = (FlipEffect) this.items.get(0);
                } else {
                    this.currentItem = (FlipEffect) this.items.get(RandomUtils.nextInt(this.items.size()));
                }
            } else {
                this.currentItem = null;
            }
        } else {
            this.currentItem = null;
            if (this.items.size() > 1) {
                this.currentItem = (FlipEffect) this.items.get(RandomUtils.nextInt(this.items.size()));
            }
        }
        long flipTimerDelay;
        if (strings == null) {
            // The effect's duration becomes the ticker delay. With no effect the delay is 0, and
            // the first tick flips the images at once.
            flipTimerDelay = this.currentItem == null ? 0L : this.currentItem.getDuration();
        } else {
            flipTimerDelay = this.currentItem.getDuration();
        }
        if (this.currentItem != null) {
            // The effect is started before the ticker is created, so its start runs before any
            // tick can call step.
            this.currentItem.start(this);
        }
        this.timer = new ActionTicker(tickerName, flipTimerDelay, this);
        // Listeners receive onUpdate before timer.start, so they hear of the transition before any
        // tick can flip.
        this.notifyStart();
        this.timer.start();
        this.started = true;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        String[] strings = getMarker();
        FlipImagePanel flipImagePanel = this;
        if (strings == null) {
            if (flipImagePanel.currentItem != null) {
                flipImagePanel = this;
                if (strings == null) {
                    // A false result from step means the effect wants more ticks; true stops the
                    // ticker and flips. Without an effect, the ticker stops on its first tick.
                    if (!flipImagePanel.currentItem.step(this)) {
                        return;
                    }
                    this.timer.stop();
                    flipImagePanel = this;
                }
            } else {
                this.timer.stop();
                flipImagePanel = this;
            }
        }
        flipImagePanel.flipImages();
    }

    public void stopTimer() {
        String[] strings = getMarker();
        ActionTicker timer = this.timer;
        if (strings == null) {
            if (timer != null) {
                this.timer.stop();
            }
        }
    }

    /**
     * The old image is kept as the next one rather than discarded, so a second startTransition
     * flips back to it.
     */
    protected void flipImages() {
        BufferedImage temp = this.currentImage;
        this.currentImage = this.nextImage;
        this.nextImage = temp;
        // Clearing the effect makes paintComponent draw the new current image directly.
        this.currentItem = null;
        this.repaint();
        this.notifyFlipped();
    }

    @Override
    protected void paintComponent(Graphics g) {
        String[] strings = getMarker();
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        if (strings == null) {
            // The effect paints only while it reports isPainting and both images exist. Otherwise
            // the current image is drawn stretched to the component's width and height.
            if (this.currentItem != null && this.currentItem.isPainting()) {
                if (this.currentImage != null && this.nextImage != null) {
                    this.currentItem.render(g2d, this);
                    return;
                }
            }
        }
        if (this.currentImage != null) {
            g2d.drawImage(this.currentImage, 0, 0, this.getWidth(), this.getHeight(), null);
        }
    }

    @Override
    public Dimension getPreferredSize() {
        String[] strings = getMarker();
        Dimension dimension;
        BufferedImage currentImage = this.currentImage;
        // Uses the current image's size, else the next image's size, else 0 by 0.
        if (strings == null) {
            if (currentImage != null) {
                return new Dimension(this.currentImage.getWidth(), this.currentImage.getHeight());
            }
            currentImage = this.nextImage;
        }
        if (currentImage != null) {
            dimension = new Dimension(this.nextImage.getWidth(), this.nextImage.getHeight());
        } else {
            dimension = new Dimension(0, 0);
        }
        return dimension;
    }

    public void addListener(StateListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(StateListener listener) {
        this.listeners.remove(listener);
    }

    public void notifyStart() {
        String[] strings = getMarker();
        // Listeners are iterated through the result of CollectionUtils.copyOf rather than the
        // field itself; each one gets onUpdate.
        Iterator iterator = CollectionUtils.copyOf((Collection) this.listeners).iterator();
        while (iterator.hasNext()) {
            StateListener listener = (StateListener) iterator.next();
            listener.onUpdate();
            if (strings != null) {
                break;
            }
        }
    }

    public void notifyFlipped() {
        String[] strings = getMarker();
        Iterator iterator = CollectionUtils.copyOf((Collection) this.listeners).iterator();
        while (iterator.hasNext()) {
            StateListener listener = (StateListener) iterator.next();
            // onClose signals a completed flip.
            listener.onClose();
            if (strings != null) {
                break;
            }
        }
    }

    /**
     * This field is static, so setting it changes the behaviour of every panel, not just one.
     */
    public static void setMarker(String[] marker) {
        markers = marker;
    }

    public static String[] getMarker() {
        return markers;
    }
}
