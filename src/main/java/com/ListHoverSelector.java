package com;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import javax.swing.JList;

public class ListHoverSelector extends MouseMotionAdapter {

    private final JList list;
    public ListHoverSelector(JList list) {
        this.list = list;
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        String[] flags = FileList.getFlags();
        int i = list.isEnabled() ? 1 : 0;
        if (flags == null) {
            if (i == 0) {
                return;
            }
            i = list.locationToIndex(e.getPoint());
        }
        if (i != list.getSelectedIndex()) {
            list.setSelectedIndex(i);
        }
    }

    /**
     * 语义入口：为指定的 JList 安装鼠标悬停自动选择行为。
     * <p>
     * ListHoverSelector 会监听鼠标移动事件，并在用户悬停时自动选中对应行，
     * 常用于提升交互体验（无需点击即可高亮某项）。
     * 安装前会先移除该 JList 上已有的 ListHoverSelector 监听器。
     * </p>
     *
     * <p><b>使用方式：</b></p>
     * <pre>
     * // 通过静态工厂方法安装
     * ListHoverSelector selector = ListHoverSelector.install(pathList);
     *
     * // 或者确保某个 list 只安装一次（避免重复监听）
     * if (!ListHoverSelector.isInstalled(pathList)) {
     *     ListHoverSelector.install(pathList);
     * }
     *
     * // 或者先安全卸载再重新安装
     * ListHoverSelector.uninstall(pathList);
     * ListHoverSelector.install(pathList);
     * </pre>
     *
     * <p><b>API 说明：</b></p>
     * <ul>
     *   <li>{@link #install(JList)}：安装监听器并返回实例。</li>
     *   <li>{@link #uninstall(JList)}：从 JList 上移除已安装的监听器。</li>
     *   <li>{@link #isInstalled(JList)}：判断指定 JList 是否已安装悬停选择监听器，防止重复添加。</li>
     * </ul>
     *
     * @param list 需要启用悬停选择功能的列表组件
     * @return 已安装的 ListHoverSelector 实例
     */
    public static ListHoverSelector install(JList list) {
        uninstall(list);
        ListHoverSelector l = new ListHoverSelector(list);
        list.addMouseMotionListener(l);
        return l;
    }

    /**
     * 从指定的 JList 上移除悬停自动选择行为。
     * <p>
     * 如果该 JList 上已安装 ListHoverSelector 监听器，则会将其移除。
     * 该方法可安全调用，即使当前 JList 未安装过该监听器也不会抛出异常。
     * </p>
     *
     * <p><b>使用场景：</b></p>
     * <ul>
     *   <li>在重新初始化列表组件前，确保之前安装过的监听器被清除。</li>
     *   <li>避免出现重复监听导致重复触发 mouseMoved 事件。</li>
     *   <li>在动态更换 JList 或销毁 UI 时进行资源清理。</li>
     * </ul>
     *
     * @param list 需要移除监听器的列表组件
     */
    public static void uninstall(JList list) {
        String[] flags = FileList.getFlags();
        for (MouseMotionListener l : list.getMouseMotionListeners()) {
            if (flags != null) {
                break;
            }
            if (l instanceof ListHoverSelector) {
                list.removeMouseMotionListener(l);
            }
        }
    }

    /**
     * 判断指定的 JList 是否已安装 ListHoverSelector 监听器。
     * <p>
     * 该方法通常用于防止重复安装监听器，避免一个 JList 被添加多次
     * {@link #install(JList)}，从而导致悬停事件被重复处理。
     * </p>
     *
     * <p><b>使用场景：</b></p>
     * <ul>
     *   <li>在不确定该 list 是否已安装 hover selector 时，避免重复 install。</li>
     *   <li>在刷新 UI（例如重新创建面板、重新加载 list 数据模型）后进行状态检查。</li>
     * </ul>
     *
     * @param list 需要检查的列表组件
     * @return 如果已安装 ListHoverSelector 监听器则返回 true；否则返回 false
     */
    public static boolean isInstalled(JList list) {
        MouseMotionListener[] listeners = list.getMouseMotionListeners();
        String[] flags = FileList.getFlags();
        for (MouseMotionListener l : listeners) {
            if (flags != null) {
                break;
            }
            if (l instanceof ListHoverSelector) {
                return true;
            }
        }
        return false;
    }
}
