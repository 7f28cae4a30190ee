package unnamed;

import com.FlowToken;

/** Guard holder of the settings' flow checks: a non-null token array keeps Settings6 on its matching path. */
final class FlowState {
    private static FlowToken[] tokens = new FlowToken[0];

    private FlowState() {
    }

    static FlowToken[] current() {
        return tokens;
    }

    static void update(FlowToken[] value) {
        tokens = value;
    }
}
