package unnamed;

/** Display settings of a node of the properties frame's page tree. */
class ConfigHolder {
    static final int NODE_FONT_SIZE = 12;

    String title;
    int fontSize;

    void setTitle(String title) {
        this.title = title;
    }

    void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
}
