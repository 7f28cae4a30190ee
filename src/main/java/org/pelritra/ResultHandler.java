package org.pelritra;

import org.Annotations.Nullable2;

public interface ResultHandler extends Resolver2 {
	@Nullable2 Object handle(ResultNode result) throws Throwable;
}
