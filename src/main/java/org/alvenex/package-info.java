/**
 * Makes types in this package non-null unless they are marked Nullable.
 */
@org.jetbrains.annotations.NotNullByDefault
package org.alvenex;
