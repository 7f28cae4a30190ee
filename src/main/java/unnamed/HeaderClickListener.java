package unnamed;

import java.awt.event.MouseAdapter;

// Mouse listener of KeyIdentityTable; what a click does is not in the first commit.
class HeaderClickListener extends MouseAdapter {
    final KeyIdentityTable table;

    HeaderClickListener(KeyIdentityTable table) {
        this.table = table;
    }
}
