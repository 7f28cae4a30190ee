package com;

/** How a component is stretched: over the width or height, or by its content on either axis. */
enum StretchType {
    horizontalStretch,
    verticalStretch,
    horizontalContent,
    verticalContent
}
