/*
 * Window listener that calls shutdown on the given MainWindow3 when its window is closing; all
 * other window events keep WindowAdapter's empty defaults.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// 窗口关闭事件的适配器，用于处理窗口关闭时的一些操作
class ShutdownOnCloseHandler extends WindowAdapter {

    final MainWindow3 mainWindow3; // 存储对主窗口对象的引用

    // 构造函数，接受主窗口对象作为参数
    ShutdownOnCloseHandler(final MainWindow3 mainWindow3) {
        this.mainWindow3 = mainWindow3;
    }

    // 当窗口正在关闭时调用的方法
    @Override
    public void windowClosing(final WindowEvent e) {
        mainWindow3.shutdown(); // 调用主窗口对象的 shutdown 方法，执行一些关闭操作
    }
}
