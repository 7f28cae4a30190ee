package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ActionDispatcher 类实现了 ActionListener 接口，用于处理来自 MainWindow 对象的动作事件
class ActionDispatcher implements ActionListener {

    final MainWindow owner; // 存储 MainWindow 对象的引用

    // 构造函数，接受一个 MainWindow 对象作为参数
    ActionDispatcher(MainWindow owner) {
        this.owner = owner;
    }

    // 实现 ActionListener 接口中的 actionPerformed 方法，处理动作事件
    @Override
    public void actionPerformed(ActionEvent e) {
        // 调用 MainWindow 对象中 handler 字段的 getTotalNumFiles 方法，然后调用返回对象的 run 方法
        owner.handler.getTotalNumFiles().run();
    }
}
