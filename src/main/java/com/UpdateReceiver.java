package com;

/** Builder of a link style: keeps the link of the style it starts from. */
public class UpdateReceiver extends OptionsBuilder {
    private final UnderlinedLink link;

    public UpdateReceiver(UnderlinedLink link) {
        super(link);
        this.link = link;
    }

    @Override
    public TextStyle build() {
        TextStyle style = super.build();
        return new UnderlinedLink(style.getPrimary(), style.getSecondary(), link.getStyle(), link.getState(), link.getParent());
    }
}
