/*
 * A deprecated JsonReader subclass whose constructors pass their arguments straight to the
 * superclass; the one-argument form supplies TypeContext.getDefault() as the context.
 */
package com;

@Deprecated
public class LegacyJsonReader extends JsonReader
{

    public LegacyJsonReader(String json)
    {
        this(json, TypeContext.getDefault());
    }

    public LegacyJsonReader(String json, TypeContext context)
    {
        super(json, context);
    }

    public LegacyJsonReader(String json, TypeContext context, int flags)
    {
        super(json, context, flags);
    }

    public LegacyJsonReader(char json[], int length, TypeContext context, int flags)
    {
        super(json, length, context, flags);
    }
}
