package com;

import java.util.EnumSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Style of terminal text: primary (foreground) and secondary (background) colour and decorations. */
public class TextStyle {
    public static final TextStyle PLAIN = new TextStyle(null, null);

    private final LazyValue primary;
    private final LazyValue secondary;
    private final EnumSet flags;
    boolean active;
    boolean visible;
    boolean required;

    public TextStyle(@Nullable LazyValue primary, @Nullable LazyValue secondary) {
        this(primary, secondary, EnumSet.noneOf(TextDecoration.class));
    }

    public TextStyle(@Nullable LazyValue primary, @Nullable LazyValue secondary, @NotNull EnumSet flags) {
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags.clone();
    }

    @Nullable
    public LazyValue getPrimary() {
        return primary;
    }

    @Nullable
    public LazyValue getSecondary() {
        return secondary;
    }

    public boolean hasFlag(TextDecoration decoration) {
        return flags.contains(decoration);
    }

    void setActive(boolean active) {
        this.active = active;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    void setRequired(boolean required) {
        this.required = required;
    }

    @NotNull
    public OptionsBuilder createBuilder() {
        return new OptionsBuilder(this);
    }

    static LazyValue primaryOf(TextStyle a) {
        return a.primary;
    }

    static LazyValue secondaryOf(TextStyle a) {
        return a.secondary;
    }

    static EnumSet flagsOf(TextStyle a) {
        return a.flags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TextStyle other = (TextStyle) o;
        return active == other.active && visible == other.visible && required == other.required
                && Objects.equals(primary, other.primary) && Objects.equals(secondary, other.secondary)
                && flags.equals(other.flags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, flags, active, visible, required);
    }
}
