package com;

import org.jetbrains.annotations.NotNull;

public interface Policy extends MapLayer {
    boolean isAllowed(ReaderSource source);

    String describe(ReaderSource source, String text);

    @NotNull
    Response getPrimary();

    @NotNull
    Response getHeader();

    @NotNull
    Response getFooter();

    @NotNull
    Response getSidebar();
}
