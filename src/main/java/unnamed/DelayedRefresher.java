package unnamed;

import javax.swing.SwingUtilities;

// DelayedRefresher 类继承自 Thread 类，用于在延迟后刷新 JTree 树的节点
class DelayedRefresher extends Thread {

    final RenamingTreeCellEditor owner; // 存储 RenamingTreeCellEditor 对象的引用

    // 构造函数，接受一个 RenamingTreeCellEditor 对象作为参数
    DelayedRefresher(RenamingTreeCellEditor owner) {
        this.owner = owner;
    }

    // 实现 Thread 类中的 run 方法
    @Override
    public void run() {
        // 等待 refreshDelay 毫秒
        try {
            Thread.sleep(owner.owner.refreshDelay);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // 如果未被中断
        if (!owner.owner.beenInterrupted) {
            // 调用 SwingUtilities.invokeLater() 方法，传入一个 StartRenameTask 对象作为参数，用于异步执行树节点刷新操作
            SwingUtilities.invokeLater(new StartRenameTask(this));
        }
    }
}
