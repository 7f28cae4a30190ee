/*
 * Resolver2 that also handles a TextValue result, which may return null.
 */
package org.pelritra;

import org.jetbrains.annotations.Nullable;

public interface ResultHandler extends Resolver2 {
	@Nullable Object handle(TextValue result) throws Throwable;
}
