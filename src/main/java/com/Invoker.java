package com;

/** A one-argument call, run through {@link CallGuard#invokeIfEnabled}. */
public interface Invoker {
    Object invoke(Object value);
}
