package com;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UnderlinedLink extends Annotation {
    @NotNull
    private final Palette style;
    @NotNull
    private final Annotation hoverStyle;
    @Nullable
    private final Annotation parent;
    @NotNull
    private final HoverState state;
    
    public UnderlinedLink(@NotNull Annotation parent, @NotNull Palette style) {
        this(parent.getPrimary(), parent.getSecondary(), style, HoverState.HOVER, parent);
    }
    
    public UnderlinedLink(@Nullable LazyValue primary, @Nullable LazyValue secondary, @NotNull Palette style, @NotNull HoverState state, @Nullable Annotation parent) {
        this(false, primary, secondary, style, state, parent);
    }
    
    private UnderlinedLink(boolean flag, @Nullable LazyValue primary, @Nullable LazyValue secondary, @NotNull Palette style, @NotNull HoverState state, @Nullable Annotation parent) {
        super(flag ? primary : null, flag ? secondary : null);
        this.hoverStyle = (new OptionsBuilder()).setSecondary(secondary).setPrimary(primary).setFlag(TextDecoration.UNDERLINED, true).build();
        this.style = style;
        this.state = state;
        this.parent = parent;
    }
    
    @Nullable
    public Annotation getParent() {
        return this.parent;
    }
    
    @NotNull
    public Annotation getHoverStyle() {
        return this.hoverStyle;
    }
    
    @NotNull
    public Palette getStyle() {
        return this.style;
    }
    
    @NotNull
    public HoverState getState() {
        return this.state;
    }
    
    @NotNull
    public UpdateReceiver newPainter() {
        return new UpdateReceiver(this);
    }
    
    @Override
    @NotNull
    public OptionsBuilder createBuilder() {
        return this.newPainter();
    }
}
