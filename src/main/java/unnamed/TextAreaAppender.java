package unnamed;

// TextAreaAppender 类实现了 Runnable 接口，用于将文本附加到 StatusDialog 的 JTextArea 中
class TextAreaAppender implements Runnable {

    final String text; // 存储要附加到 JTextArea 中的文本内容
    final StatusDialog owner; // 存储 StatusDialog 对象的引用

    // 构造函数，接受一个 StatusDialog 对象和一个字符串作为参数
    TextAreaAppender(StatusDialog owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    // 实现 Runnable 接口中的 run 方法
    @Override
    public void run() {
        String[] stringTable = StatusDialog.getStringTable();
        // 字符串表为空时才向文本区域追加内容
        if (stringTable == null) {
            // 检查 JTextArea 是否已经创建
            if (owner.jta != null) {
                // 将文本附加到 JTextArea 的末尾
                owner.jta.append(text);
                owner.refreshTextArea(owner.jta);

                // 启用自动滚动时，将光标移动到文本末尾
                if (owner.autoScroll) {
                    owner.jta.setCaretPosition(owner.jta.getDocument().getLength());
                }
            }

            // 文本不包含特定标记时无需调整大小
            if (!text.contains(marker)) {
                return;
            }
        }
        owner.needToResizeToSize = true; // 标记需要重新调整 StatusDialog 的大小
    }

    // 定义一个私有静态常量字符串，在类加载时解密
    private static final String marker;

    static {
        char[] chars = "".toCharArray();
        int[] xorKeys = { 119, 32, 101, 5, 77, 82, 60 };
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (101 ^ xorKeys[i % 7]));
        }
        marker = new String(chars).intern();
    }
}
