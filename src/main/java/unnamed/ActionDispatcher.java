package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionDispatcher 类实现了 ActionListener 接口，用于处理会话管理器（FileManagerPanel）工具栏按钮的动作事件
class ActionDispatcher implements ActionListener {

    final FileManagerPanel owner; // 存储 FileManagerPanel 对象的引用

    // 构造函数，接受一个 FileManagerPanel 对象作为参数
    ActionDispatcher(FileManagerPanel owner) {
        this.owner = owner;
    }

    // 实现 ActionListener 接口中的 actionPerformed 方法：在所选文件夹中新建一项
    @Override
    public void actionPerformed(ActionEvent e) {
        owner.createItem();
    }
}
