/*
 * Static entry point for showing two kinds of transient messages: Notification windows, grouped
 * per screen device, and PopupMessage overlays attached to a parent component. Global settings
 * (mode, style, margin, padding, duration, autoRefresh) live in static fields, and most setters
 * push changes out through refreshAll, which revalidates each popup's ComponentKey and refreshes
 * each ScreenHolder. Notifications go through showNotificationAt, which picks or creates the
 * ScreenHolder for the target window's device and hands it the notification frame; popups go
 * through attachPopup, which gives each ComponentKey one cached Layer. Weak maps record the live
 * popups and notifications so disposeAll can close them.
 */
package com;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Implementing SwingConstants lets callers and this class use constants such as TOP or CENTER
 * unqualified; the class is final and holds only static state.
 */
public final class Notifications implements SwingConstants
{
    /**
     * -1 means no mode was chosen; getMode then derives a default instead of returning -1.
     */
    protected static int mode = -1;
    protected static ComponentStyle style = ComponentStyle.stack;
    /**
     * getMargin hands out this same Insets object, so a caller who mutates it changes the margin
     * without triggering refreshAll; setMargin replaces it and refreshes.
     */
    protected static Insets margin = new Insets(0, 0, 0, 0);
    /**
     * Starts with a value computed in the static initializer, not the int default of 0.
     */
    protected static int padding;
    /**
     * Only setDuration consults this flag; the other setters refresh unconditionally.
     */
    protected static boolean autoRefresh = true;
    /**
     * Like padding, its starting value comes from the static initializer.
     */
    protected static int duration;
    /**
     * Changing this does not call refreshAll.
     */
    protected static boolean showing = true;
    /**
     * ComponentKey to the Layer created for it in attachPopup; weak keys let a key and its layer
     * drop out once nothing else references the key.
     */
    protected static final Map layoutCache = new WeakHashMap();
    /**
     * PopupMessage to the ComponentKey it was attached under; refreshAll reads the values and
     * disposeAll the keys.
     */
    protected static final Map popupKeys = new WeakHashMap();
    /**
     * GraphicsDevice to its ScreenHolder, strongly held and filled lazily by getScreenHolder; the
     * initial capacity of 1 fits the usual single-screen case.
     */
    protected static final Map screenHolders = new HashMap(1);
    /**
     * Notification to the Window it was shown for; only the keys are read, by disposeAll.
     */
    protected static final Map notificationScreens = new WeakHashMap();
    private static final String errorMessage;
    
    /**
     * When no panels exist and no mode was set, the default is 4 if GraphicsConfigs.isSupported()
     * is true and 2 otherwise; in every other case the stored mode is returned, even -1.
     */
    public static int getMode() {
        final BasePanel[] panels = Notification.getPanels();
        int n = Notifications.mode;
        if (panels == null && n == -1) {
            n = (GraphicsConfigs.isSupported() ? 1 : 0);
            if (n != 0) {
                return 4;
            }
            return 2;
        }
        return n;
    }
    
    /**
     * Like setStyle, setMargin, setPadding and setAutoRefresh, this re-lays out every popup and
     * screen immediately after storing the value.
     */
    public static void setMode(final int mode) {
        Notifications.mode = mode;
        refreshAll();
    }
    
    public static ComponentStyle getStyle() {
        return Notifications.style;
    }
    
    public static void setStyle(final ComponentStyle style) {
        Notifications.style = style;
        refreshAll();
    }
    
    public static Insets getMargin() {
        return Notifications.margin;
    }
    
    /**
     * Applies the same value to top, left, bottom and right, e.g. 5 gives Insets(5, 5, 5, 5).
     */
    public static void setMarginAll(final int n) {
        setMargins(n, n, n, n);
    }
    
    /**
     * Arguments follow the Insets constructor order: top, left, bottom, right.
     */
    public static void setMargins(final int n, final int n2, final int n3, final int n4) {
        setMargin(new Insets(n, n2, n3, n4));
    }
    
    public static void setMargin(final Insets margin) {
        Notifications.margin = margin;
        refreshAll();
    }
    
    public static int getPadding() {
        return Notifications.padding;
    }
    
    public static void setPadding(final int padding) {
        Notifications.padding = padding;
        refreshAll();
    }
    
    public static boolean isAutoRefresh() {
        return Notifications.autoRefresh;
    }
    
    public static void setAutoRefresh(final boolean autoRefresh) {
        Notifications.autoRefresh = autoRefresh;
        refreshAll();
    }
    
    public static int getDuration() {
        return Notifications.duration;
    }
    
    /**
     * Unlike the other setters, the refresh is skipped when autoRefresh is false, so the new
     * duration only reaches displays on a later refresh.
     */
    public static void setDuration(final int duration) {
        Notifications.duration = duration;
        if (Notifications.autoRefresh) {
            refreshAll();
        }
    }
    
    public static boolean isShowing() {
        return Notifications.showing;
    }
    
    /**
     * Only stores the flag; no display is refreshed here.
     */
    public static void setShowing(final boolean showing) {
        Notifications.showing = showing;
    }
    
    /**
     * Runs in two phases: first each ComponentKey in popupKeys is revalidated, then each
     * ScreenHolder is refreshed. The list collects keys already handled, because several popups
     * can share one key. A full pass over both maps happens only while Notification.getPanels()
     * returns null; a non-null result ends the loops early.
     */
    public static void refreshAll() {
        final BasePanel[] panels = Notification.getPanels();
        final List list = new ArrayList();
        Iterator iterator = Notifications.popupKeys.entrySet().iterator();
        boolean flag;
        while (true) {
            if (!iterator.hasNext()) {
                // Once popup keys are done, the same iterator variable is reused for the screen
                // holders and flag now means "another holder is waiting".
                iterator = Notifications.screenHolders.entrySet().iterator();
                flag = iterator.hasNext();
                break;
            }
            final ComponentKey componentKey = (ComponentKey) ((Map.Entry) iterator.next()).getValue();
            flag = list.contains(componentKey);
            if (panels != null) {
                break;
            }
            // each distinct key is revalidated only once
            if (!flag) {
                list.add(componentKey);
                componentKey.revalidate();
            }
        }
        while (flag) {
            ((ScreenHolder) ((Map.Entry) iterator.next()).getValue()).refresh();
            if (panels != null) {
                return;
            }
            flag = iterator.hasNext();
        }
    }
    
    /**
     * Closes every recorded popup first, then every recorded notification; as in refreshAll, a
     * non-null panels array stops each loop after its first entry.
     */
    public static void disposeAll() {
        final BasePanel[] panels = Notification.getPanels();
        Iterator iterator = Notifications.popupKeys.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Only the Notification keys are used here; the stored windows are ignored.
                iterator = Notifications.notificationScreens.entrySet().iterator();
                break;
            }
            final Map.Entry entry = (Map.Entry) iterator.next();
            ((PopupMessage) entry.getKey()).close();
            if (panels != null) {
                break;
            }
        }
        while (iterator.hasNext()) {
            ((Notification) ((Map.Entry) iterator.next()).getKey()).close();
            if (panels != null) {
                break;
            }
        }
    }
    
    /**
     * Shows a text notification with the information icon; a null target component sends it to the
     * default screen through getScreenHolder.
     */
    public static Notification showMessage(final String s) {
        return buildNotification(null, new IconLabel(s), IconSet.information.getIcon());
    }
    
    public static Notification showMessageWithIcon(final String s, final Icon icon) {
        return buildNotification(null, new IconLabel(s), icon);
    }
    
    public static Notification showMessageFor(final Component component, final String s) {
        return buildNotification(component, new IconLabel(s), IconSet.information.getIcon());
    }
    
    public static Notification showMessageForWithIcon(final Component component, final String s, final Icon icon) {
        return buildNotification(component, new IconLabel(s), icon);
    }
    
    public static Notification showComponent(final Component component) {
        return buildNotification(null, component, IconSet.information.getIcon());
    }
    
    public static Notification showComponentWithIcon(final Component component, final Icon icon) {
        return buildNotification(null, component, icon);
    }
    
    public static Notification showPanel(final Component component, final Component component2) {
        return buildNotification(component, component2, IconSet.information.getIcon());
    }
    
    /**
     * Shared by the show* notification overloads without actions: builds a fresh Notification,
     * sets icon and content, then hands it to showNotificationAt with the given target component,
     * which may be null.
     */
    public static Notification buildNotification(final Component component, final Component content, final Icon icon) {
        final Notification controllerRegistry = new Notification();
        controllerRegistry.setIcon(icon);
        controllerRegistry.setContent(content);
        return showNotificationAt(component, controllerRegistry);
    }
    
    public static Notification showMessageWithActions(final String s, final NotificationAction[] array) {
        return buildNotificationWithActions(null, new IconLabel(s), IconSet.information.getIcon(), array);
    }
    
    public static Notification showMessageWithIconAndActions(final String s, final Icon icon, final NotificationAction[] array) {
        return buildNotificationWithActions(null, new IconLabel(s), icon, array);
    }
    
    public static Notification showMessageForWithActions(final Component component, final String s, final NotificationAction[] array) {
        return buildNotificationWithActions(component, new IconLabel(s), IconSet.information.getIcon(), array);
    }
    
    public static Notification showMessageForWithIconAndActions(final Component component, final String s, final Icon icon, final NotificationAction[] array) {
        return buildNotificationWithActions(component, new IconLabel(s), icon, array);
    }
    
    public static Notification showComponentWithActions(final Component component, final NotificationAction[] array) {
        return buildNotificationWithActions(null, component, IconSet.information.getIcon(), array);
    }
    
    public static Notification showComponentWithIconAndActions(final Component component, final Icon icon, final NotificationAction[] array) {
        return buildNotificationWithActions(null, component, icon, array);
    }
    
    public static Notification showPanelWithActions(final Component component, final Component component2, final NotificationAction[] array) {
        return buildNotificationWithActions(component, component2, IconSet.information.getIcon(), array);
    }
    
    /**
     * Same as buildNotification, but also attaches the action array before the notification is
     * shown.
     */
    public static Notification buildNotificationWithActions(final Component component, final Component content, final Icon icon, final NotificationAction[] array) {
        final Notification controllerRegistry = new Notification();
        controllerRegistry.setIcon(icon);
        controllerRegistry.setContent(content);
        controllerRegistry.setActions(array);
        return showNotificationAt(component, controllerRegistry);
    }
    
    public static Notification showNotification(final Notification controllerRegistry) {
        return showNotificationAt(null, controllerRegistry);
    }
    
    /**
     * The holder is looked up before the notification is registered and shown. The DetachTask
     * close handler gets that same holder, so a closing notification can be detached from the
     * screen it was added to. The frame is fetched only after show(component, 0, 0) and then added
     * to the holder.
     */
    public static Notification showNotificationAt(final Component component, final Notification controllerRegistry) {
        final ScreenHolder screenHolder = getScreenHolder(component);
        Notifications.notificationScreens.put(controllerRegistry, WindowUtils.getWindow(component));
        controllerRegistry.setCloseHandler(new DetachTask(controllerRegistry, screenHolder));
        controllerRegistry.show(component, 0, 0);
        screenHolder.add(controllerRegistry.getFrame());
        return controllerRegistry;
    }
    
    // one holder per screen device; falls back to the default screen when the component is not showing
    private static ScreenHolder getScreenHolder(final Component component) {
        // A window is looked up only for a component that is currently showing, unless panels
        // exist, so a hidden or null component falls through to the default screen device.
        final BasePanel[] panels = Notification.getPanels();
        Window window = null;
        if (panels != null || (component != null && component.isShowing())) {
            window = WindowUtils.getWindow(component);
        }
        final GraphicsDevice device;
        if (panels == null && window == null) {
            device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
        }
        else {
            device = window.getGraphicsConfiguration().getDevice();
        }
        // Holders are created on first use of a device, so later notifications for the same screen
        // share one holder and are arranged together.
        if (panels == null && !Notifications.screenHolders.containsKey(device)) {
            Notifications.screenHolders.put(device, new ScreenHolder(device));
        }
        return (ScreenHolder) Notifications.screenHolders.get(device);
    }
    
    /**
     * Popups without an explicit parent attach to WindowUtils.getDefaultParent(); if that returns
     * null, attachPopup throws when no panels exist.
     */
    public static PopupMessage showPopupMessage(final String s) {
        return buildPopup(WindowUtils.getDefaultParent(), new IconLabel(s), IconSet.information.getIcon());
    }
    
    public static PopupMessage showPopupMessageWithIcon(final String s, final Icon icon) {
        return buildPopup(WindowUtils.getDefaultParent(), new IconLabel(s), icon);
    }
    
    public static PopupMessage showPopupFor(final Component component, final String s) {
        return buildPopup(component, new IconLabel(s), IconSet.information.getIcon());
    }
    
    public static PopupMessage showPopupForWithIcon(final Component component, final String s, final Icon icon) {
        return buildPopup(component, new IconLabel(s), icon);
    }
    
    public static PopupMessage showPopupComponent(final Component component) {
        return buildPopup(WindowUtils.getDefaultParent(), component, IconSet.information.getIcon());
    }
    
    public static PopupMessage showPopupComponentWithIcon(final Component component, final Icon icon) {
        return buildPopup(WindowUtils.getDefaultParent(), component, icon);
    }
    
    public static PopupMessage showPopupPanel(final Component component, final Component component2) {
        return buildPopup(component, component2, IconSet.information.getIcon());
    }
    
    /**
     * Shared by the showPopup* overloads without actions: builds a fresh PopupMessage, sets icon
     * and content, then attaches it to the given parent.
     */
    public static PopupMessage buildPopup(final Component component, final Component content, final Icon icon) {
        final PopupMessage controllerState = new PopupMessage();
        controllerState.setIcon(icon);
        controllerState.setContent(content);
        return attachPopup(component, controllerState);
    }
    
    public static PopupMessage showPopupMessageWithActions(final String s, final NotificationAction[] array) {
        return buildPopupWithActions(WindowUtils.getDefaultParent(), new IconLabel(s), IconSet.information.getIcon(), array);
    }
    
    public static PopupMessage showPopupMessageWithIconAndActions(final String s, final Icon icon, final NotificationAction[] array) {
        return buildPopupWithActions(WindowUtils.getDefaultParent(), new IconLabel(s), icon, array);
    }
    
    public static PopupMessage showPopupForWithActions(final Component component, final String s, final NotificationAction[] array) {
        return buildPopupWithActions(component, new IconLabel(s), IconSet.information.getIcon(), array);
    }
    
    public static PopupMessage showPopupForWithIconAndActions(final Component component, final String s, final Icon icon, final NotificationAction[] array) {
        return buildPopupWithActions(component, new IconLabel(s), icon, array);
    }
    
    public static PopupMessage showPopupComponentWithActions(final Component component, final NotificationAction[] array) {
        return buildPopupWithActions(WindowUtils.getDefaultParent(), component, IconSet.information.getIcon(), array);
    }
    
    public static PopupMessage showPopupComponentWithIconAndActions(final Component component, final Icon icon, final NotificationAction[] array) {
        return buildPopupWithActions(WindowUtils.getDefaultParent(), component, icon, array);
    }
    
    public static PopupMessage showPopupPanelWithActions(final Component component, final Component component2, final NotificationAction[] array) {
        return buildPopupWithActions(component, component2, IconSet.information.getIcon(), array);
    }
    
    /**
     * Same as buildPopup, but also attaches the action array before the popup is shown.
     */
    public static PopupMessage buildPopupWithActions(final Component component, final Component content, final Icon icon, final NotificationAction[] array) {
        final PopupMessage controllerState = new PopupMessage();
        controllerState.setIcon(icon);
        controllerState.setContent(content);
        controllerState.setActions(array);
        return attachPopup(component, controllerState);
    }
    
    public static PopupMessage showPopup(final PopupMessage controllerState) {
        return attachPopup(WindowUtils.getDefaultParent(), controllerState);
    }
    
    /**
     * Needs a non-null parent when no panels exist. The parent is mapped to a ComponentKey, and
     * that key gets exactly one Layer, created the first time and reused for every later popup on
     * the same key. The popup is recorded against its key so refreshAll can revalidate it and
     * disposeAll can close it, and the RemoveListenerTask close handler is set before show so it
     * is in place from the first display.
     */
    public static PopupMessage attachPopup(final Component component, final PopupMessage controllerState) {
        final BasePanel[] panels = Notification.getPanels();
        if (panels == null && component == null) {
            // The message text is the string prepared in the static initializer.
            throw new RuntimeException(Notifications.errorMessage);
        }
        final ComponentKey key = ComponentKeyFactory.forComponent(component);
        if (panels == null) {
            if (!Notifications.layoutCache.containsKey(key)) {
                final Layer layer = new Layer();
                key.setLayer(layer);
                Notifications.layoutCache.put(key, layer);
            }
            Notifications.popupKeys.put(controllerState, key);
        }
        controllerState.setCloseHandler(new RemoveListenerTask(controllerState));
        controllerState.show(component);
        return controllerState;
    }
    
    static {
        try {
            final char[] charArray = "".toCharArray();
            final int length = charArray.length;
            int n = 0;
            // XOR with a key that rotates over seven values
            do {
                int key;
                switch (n % 7) {
                    case 0:
                        key = 115;
                        break;
                    case 1:
                        key = 37;
                        break;
                    case 2:
                        key = 112;
                        break;
                    case 3:
                        key = 47;
                        break;
                    case 4:
                        key = 116;
                        break;
                    case 5:
                        key = 99;
                        break;
                    default:
                        key = 92;
                        break;
                }
                charArray[n] = (char)(charArray[n] ^ (37 ^ key));
                ++n;
            } while (n < length);
            // The decoded text is interned and kept as the message attachPopup throws for a
            // missing parent.
            errorMessage = new String(charArray).intern();
            // This second loop turns an encoded string into two long values used to seed the
            // default padding and duration.
            final long mask = 4060033758317710139L;
            final long[] values = new long[2];
            int index = 0;
            final String encoded = "";
            final int encodedLength = "".length();
            int offset = 0;
            // every 8 bytes form one big-endian long, masked with the constant
            do {
                final int start = offset;
                offset += 8;
                final byte[] bytes = encoded.substring(start, offset).getBytes("");
                // Bytes are combined most significant first, so the first byte fills bits 56 to 63
                // and the eighth byte bits 0 to 7, before the XOR with the mask.
                values[index++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40 | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16 | (bytes[6] & 0xFFL) << 8 | (bytes[7] & 0xFFL)) ^ mask;
            } while (offset < encodedLength);
            // The int casts keep only the low 32 bits of each long; the second value becomes
            // padding and the first becomes duration.
            padding = (int)values[1];
            duration = (int)values[0];
        }
        catch (Throwable t) {
            // A throwable escaping a static initializer is reported by the JVM as a
            // class-initialization failure, so Notifications becomes unusable in that case.
            throw sneakyThrow(t);
        }
    }
    
    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as is
        // and the declared RuntimeException return is never produced.
        throw (T) t;
    }
}
