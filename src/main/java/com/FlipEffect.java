package com;

import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.Map;

/**
 * A transition effect of {@link FlipImagePanel}: started when the transition starts, stepped on each
 * tick (every {@link #getDuration()} ms) until a step reports it done, and drawing the panel meanwhile.
 * Its settings are properties by key.
 */
public abstract class FlipEffect {

    /** Period of the transition ticks, in milliseconds. */
    private static final long FRAME_PERIOD = 40L;

    private final Map<String, Object> properties = new HashMap<>();
    private Direction direction = Direction.random;

    public Object getProperty(String key, Object defaultValue) {
        Object value = properties.get(key);
        return value != null ? value : defaultValue;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Direction getDirectionSetting() {
        return direction;
    }

    public long getDuration() {
        return FRAME_PERIOD;
    }

    public boolean isPainting() {
        return true;
    }

    public abstract void start(FlipImagePanel panel);

    /** Advances the effect; true once it is done. */
    public abstract boolean step(FlipImagePanel panel);

    public abstract void render(Graphics2D g2, FlipImagePanel panel);
}
