package unnamed;

import com.StringDecoder;

/**
 * A label paired with an on/off flag. Every field read and write goes through reflection, and
 * failures surface as unchecked throws.
 */
class LabeledFlag {
    String label;
    boolean enabled;

    public LabeledFlag(String label, boolean enabled) {
        try {
            StringDecoder.getField(288266638735159654L).set(this, label);
            StringDecoder.getField(237281645912513830L).setBoolean(this, enabled);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean isEnabled() {
        try {
            return StringDecoder.getField(237281645912513830L).getBoolean(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setEnabled(boolean enabled) {
        try {
            StringDecoder.getField(237281645912513830L).setBoolean(this, enabled);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getLabel() {
        try {
            return (String)StringDecoder.getField(288266638735159654L).get(this);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void setLabel(String label) {
        try {
            StringDecoder.getField(288266638735159654L).set(this, label);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String toString() {
        try {
            // The result has the form fully qualified class name, then "[label/flag]", for example
            // "unnamed.LabeledFlag[x/true]".
            StringBuilder stringBuilder = new StringBuilder().append(this.getClass().getName()).append("[").append((String)StringDecoder.getField(288266638735159654L).get(this)).append("/");
            return stringBuilder.append(StringDecoder.getField(237281645912513830L).getBoolean(this)).append("]").toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
