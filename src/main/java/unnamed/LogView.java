package unnamed;

/**
 * A page of the session properties frame. What it shows is not in the first commit: it edits
 * nothing and its check always lets the frame go on.
 */
public class LogView extends AbstractPanel {

    @Override
    public void bindModel(Settings4 settings) {
    }

    @Override
    public void unbindModel(Settings4 settings) {
    }

    @Override
    public PageCheckResult getModel() {
        PageCheckResult state = new PageCheckResult();
        state.setData(this);
        return state;
    }
}
