/*
 * Builds the application's main component: it installs a ContentLayout, creates a Navigator from
 * the window and the given SessionTree, adds both as children, and then asks the tree to expand
 * its default nodes. The preferred size follows the tree whenever one is set. The setters only
 * replace the stored fields; they do not reinstall the layout or swap the child components.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JComponent;

// 主面板类，继承自 JComponent，代表整个应用程序的主要面板
public class MainPanel extends JComponent {

    SessionTree content; // 内容区域对象，包含显示文件树等内容的组件
    Navigator toolbar; // 导航箭头对象，显示在鼠标所在的树行旁边
    ContentLayout panelLayout; // 面板布局对象，用于管理面板内部组件的位置和大小

    // 构造函数，接受一个 MainWindow 对象和 SessionTree 对象作为参数
    public MainPanel(MainWindow window, SessionTree content) {
        panelLayout = new ContentLayout(); // 创建一个新的 ContentLayout 对象作为面板布局
        this.setLayout(panelLayout); // 将面板布局设置为当前面板的布局
        this.content = content; // 设置内容区域对象
        toolbar = new Navigator(window, this.content); // 创建导航箭头

        add(toolbar); // 将导航箭头添加到面板中
        add(this.content); // 将内容区域对象添加到面板中

        // Runs after both children are added, so the expansion sees a fully assembled panel.
        this.content.expandDefaultNodes(this); // 展开内容区域对象中的默认节点
    }

    // 获取面板的推荐大小，如果内容区域对象不为空，则使用其推荐大小
    @Override
    public Dimension getPreferredSize() {
        if (content != null) return content.getPreferredSize(); else return super.getPreferredSize();
    }

    // 获取面板布局对象
    public ContentLayout getPanelLayout() {
        return panelLayout;
    }

    // 设置面板布局对象
    public void setPanelLayout(ContentLayout panelLayout) {
        this.panelLayout = panelLayout;
    }

    // 获取导航箭头对象
    public Navigator getToolbar() {
        return toolbar;
    }

    // 设置导航箭头对象
    public void setToolbar(Navigator toolbar) {
        this.toolbar = toolbar;
    }
}
