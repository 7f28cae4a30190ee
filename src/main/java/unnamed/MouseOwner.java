package unnamed;

import com.BasePanel;

/**
 * Holder of the flow guard read by ViewRefreshRetryTask; the null table sends it down its working path: it retries until the
 * terminal has its frame.
 */
class MouseOwner {
    static BasePanel[] getPanels() {
        return null;
    }
}
