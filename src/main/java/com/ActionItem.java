package com;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Действие в меню
 */
public class ActionItem {
    /**
     * Заданное действие
     */
    private final Response action;
    /**
     * Вызывается при срабатывании действия
     */
    private final Predicate keyFilter;
    /**
     * Доступно ли действие
     */
    private Supplier enabledSupplier = (Supplier<Boolean>) () -> true;
    /**
     * Mnemonic for the menu item
     */
    private Integer mnemonic = null;
    /**
     * Ставить ли разделитель перед пунктом в меню
     */
    private boolean closeOnClick = false;
    /**
     * Скрыть ли пункт из меню
     */
    private boolean checked = false;

    /**
     * Конструктор
     */
    public ActionItem(@NotNull Response action, @NotNull Predicate keyFilter) {
        this.action = action;
        this.keyFilter = keyFilter;
    }

    /**
     * Конструктор
     */
    public ActionItem(@NotNull Response action) {
        // The default filter accepts every event, including null, so only the strokes and the
        // enabled supplier decide.
        this(action, event -> true);
    }

    @NotNull
    public Response getAction() {
        return action;
    }

    /**
     * Returns the keyboard mnemonic for this menu item, or
     * {@code null} if no mnemonic is set.
     *
     * @return the keyboard mnemonic for the menu item, or a {@code null} reference
     * @see #setMnemonic
     */
    @Nullable
    public Integer getMnemonic() {
        return mnemonic;
    }

    /**
     * Совпадает ли событие с одной из комбинаций действия
     *
     * @param e событие
     * @return совпало?
     */
    public boolean matchesKeyStroke(KeyEvent e) {
        // When the flag is zero, only the first key stroke is compared and its result is returned.
        // Otherwise any stroke may match. An action with no strokes never matches.
        int flag = TerminalWidget.readFlag();
        Iterator iterator = action.getKeyStrokes().iterator();
        while (iterator.hasNext()) {
            // Matching uses KeyStroke equality against the stroke built from the event.
            boolean equals = ((KeyStroke) iterator.next()).equals(KeyStroke.getKeyStrokeForEvent(e));
            if (flag == 0) {
                return equals;
            }
            if (equals) {
                return true;
            }
        }
        return false;
    }

    /**
     * Доступна?
     *
     * @param e событие
     * @return да или нет
     */
    public boolean isEnabled(@Nullable KeyEvent e) {
        // The event is ignored. The supplier must return a non-null Boolean, or the cast and
        // unboxing throw.
        return (boolean) enabledSupplier.get();
    }

    /**
     * Выполняет действие
     *
     * @param e событие
     * @return да или нет
     */
    public boolean accepts(@Nullable KeyEvent e) {
        // Menu clicks pass a null event, so the filter must accept null.
        return keyFilter.test(e);
    }

    /**
     * Ищем действие по событию в узле и его предках
     *
     * @param node дерево
     * @param e    событие
     * @return результат найденного действия
     */
    public static boolean findMatchingAction(@NotNull TreeNode2 node, @NotNull KeyEvent e) {
        // Only the first matching child decides: if it is disabled the result is false without
        // running its filter. If no child matches, the search moves up to the parent.
        int flag = TerminalWidget.readFlag();
        Iterator iterator = node.getChildren().iterator();
        while (iterator.hasNext()) {
            ActionItem action = (ActionItem) iterator.next();
            boolean matches = action.matchesKeyStroke(e);
            if (flag == 0) {
                return matches;
            }
            if (!matches) {
                continue;
            }
            // Первое совпавшее действие решает результат
            if (!action.isEnabled(e)) {
                return false;
            }
            return action.accepts(e);
        }

        // Ищем в дереве выше
        TreeNode2 upperNode = node.getParent();
        if (flag != 0) {
            // Reaching the top of the tree without a match gives false.
            if (upperNode == null) {
                return false;
            }
            upperNode = node.getParent();
        }
        return findMatchingAction(upperNode, e);
    }

    /**
     * Действие
     *
     * @return название действия
     */
    @NotNull
    public String getLabel() {
        return action.getName();
    }

    /**
     * Устанавливаем mnemonic
     *
     * @param mnemonic ключ
     */
    public ActionItem setMnemonic(Integer mnemonic) {
        this.mnemonic = mnemonic;
        return this;
    }

    /**
     * Источник для isEnabled(e)
     *
     * @param enabled извне
     */
    public ActionItem setEnabledWhen(@NotNull Supplier enabled) {
        this.enabledSupplier = enabled;
        return this;
    }

    /**
     * Ставить ли разделитель перед пунктом
     *
     * @param closeOnClick да или нет
     */
    public ActionItem setCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    /**
     * Создаем менюху
     *
     * @return элемент меню
     */
    @NotNull
    private JMenuItem toMenuItem() {
        int flag = TerminalWidget.readFlag();
        // Создаём JMenuItem с меткой
        JMenuItem item = new JMenuItem(action.getName());
        // The mnemonic is applied only when the flag is nonzero and one is set.
        if (flag != 0) {
            if (mnemonic != null) {
                item.setMnemonic(mnemonic);
            }
        }

        // Если заданы горячие клавиши, используем первую
        if (!action.getKeyStrokes().isEmpty()) {
            // Only the first stroke is shown as the accelerator. The other strokes still match
            // through matchesKeyStroke.
            item.setAccelerator((KeyStroke) action.getKeyStrokes().get(0));
        }

        // Подключаем обработчик действия
        item.addActionListener(l -> {
            // A click runs the filter with a null event, and its result is dropped.
            accepts(null);
        });

        // Включаем/выключаем в зависимости от isEnabled
        item.setEnabled(isEnabled(null));

        // The enabled state is read once here, so the item does not follow later changes of the
        // supplier.
        return item;
    }

    /**
     * Ставится ли разделитель перед пунктом
     *
     * @return да или нет
     */
    public boolean isCloseOnClick() {
        return closeOnClick;
    }

    /**
     * Скрыт ли пункт из меню
     *
     * @return да или нет
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Скрыть пункт из меню
     *
     * @param checked да или нет
     */
    public ActionItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public String toString() {
        return "'" + action.getName() + "'";
    }

    /**
     * Создаем меню дерева
     *
     * @param popupMenu меню для дерева
     * @param root      дерево
     */
    public static void populateMenu(@NotNull JPopupMenu popupMenu, @NotNull TreeNode2 root) {
        // Заполняем меню пунктами дерева
        traverseMenu(root, new PopupMenuSink(popupMenu));
    }

    /**
     * Передаем пункты дерева в sink, группы разделяются разделителями
     *
     * @param root дерево
     * @param sink место sink
     */
    public static void traverseMenu(@NotNull TreeNode2 root, @NotNull MenuSink sink) {
        // Groups are the ancestors of root, outermost first, ending with root itself. Checked
        // items are never shown. A separator goes before the first shown item of a group whose
        // previous group showed items, and before any closeOnClick item. A group with nothing
        // shown resets this, so no separator carries across it.
        int flag = TerminalWidget.readOtherFlag();
        List<TreeNode2> path = collectPath(root);
        boolean groupEmpty = true;
        Iterator<TreeNode2> groups = path.iterator();
        boolean hasNext = groups.hasNext();
        while (hasNext) {
            TreeNode2 parent = groups.next();
            boolean needSeparator = groupEmpty;
            if (flag == 0) {
                needSeparator = !needSeparator;
            }
            groupEmpty = true;
            Iterator children = parent.getChildren().iterator();
            while (true) {
                if (!children.hasNext()) {
                    if (flag != 0) {
                        return;
                    }
                    hasNext = groups.hasNext();
                    break;
                }
                ActionItem node = (ActionItem) children.next();
                // hasNext briefly holds the checked state. It is read again from groups before the
                // outer loop tests it.
                hasNext = node.isChecked();
                if (flag != 0) {
                    break;
                }
                if (hasNext) {
                    continue;
                }
                if (needSeparator || node.isCloseOnClick()) {
                    sink.addSeparator();
                    needSeparator = false;
                }
                sink.addItem(node);
                groupEmpty = false;
            }
        }
    }

    /**
     * Собираем путь от корня до узла
     *
     * @param root дерево
     * @return путь
     */
    @NotNull
    private static List<TreeNode2> collectPath(@NotNull TreeNode2 root) {
        int flag = TerminalWidget.readOtherFlag();
        List<TreeNode2> path = new ArrayList<>();
        TreeNode2 node = root;
        while (node != null) {
            if (flag != 0) {
                return path;
            }
            // Inserting at index 0 reverses the walk. For example, the chain A, then B, then root
            // gives [A, B, root].
            path.add(0, node);
            node = node.getParent();
        }
        return path;
    }

    /**
     * Gives package code access to the private toMenuItem.
     */
    static JMenuItem menuItemOf(ActionItem it) {
        return it.toMenuItem();
    }
}
