package com;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UnderlinedLink extends TextStyle {
    @NotNull
    private final Palette style;
    @NotNull
    private final TextStyle hoverStyle;
    @Nullable
    private final TextStyle parent;
    @NotNull
    private final HoverState state;
    
    public UnderlinedLink(@NotNull TextStyle parent, @NotNull Palette style) {
        this(parent.getPrimary(), parent.getSecondary(), style, HoverState.HOVER, parent);
    }
    
    public UnderlinedLink(@Nullable LazyValue primary, @Nullable LazyValue secondary, @NotNull Palette style, @NotNull HoverState state, @Nullable TextStyle parent) {
        this(false, primary, secondary, style, state, parent);
    }
    
    private UnderlinedLink(boolean flag, @Nullable LazyValue primary, @Nullable LazyValue secondary, @NotNull Palette style, @NotNull HoverState state, @Nullable TextStyle parent) {
        super(flag ? primary : null, flag ? secondary : null);
        this.hoverStyle = (new OptionsBuilder()).setSecondary(secondary).setPrimary(primary).setFlag(TextDecoration.UNDERLINED, true).build();
        this.style = style;
        this.state = state;
        this.parent = parent;
    }
    
    @Nullable
    public TextStyle getParent() {
        return this.parent;
    }
    
    @NotNull
    public TextStyle getHoverStyle() {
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
