package com;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

class TextStyleTest {

    @Test
    void builderMakesStyleAndLeavesSourceAlone() {
        LazyValue red = LazyValue.of(1);
        TextStyle plain = new OptionsBuilder().setPrimary(red).build();
        TextStyle underlined = plain.createBuilder().setFlag(TextDecoration.UNDERLINED, true).build();

        assertSame(red, underlined.getPrimary());
        assertTrue(underlined.hasFlag(TextDecoration.UNDERLINED));
        assertFalse(plain.hasFlag(TextDecoration.UNDERLINED));
    }

    @Test
    void linkStyleHoversUnderlinedAndStaysALink() {
        TextStyle base = new OptionsBuilder().setPrimary(LazyValue.of(2)).build();
        Palette target = new Palette(() -> { });
        UnderlinedLink link = new UnderlinedLink(base, target);

        assertTrue(link.getHoverStyle().hasFlag(TextDecoration.UNDERLINED));
        assertSame(base.getPrimary(), link.getHoverStyle().getPrimary());
        TextStyle rebuilt = link.createBuilder().setFlag(TextDecoration.BOLD, true).build();
        assertInstanceOf(UnderlinedLink.class, rebuilt);
        assertSame(target, ((UnderlinedLink) rebuilt).getStyle());
    }
}
