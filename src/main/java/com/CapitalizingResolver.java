/*
 * Upper-cases the first character of a non-empty key and returns any other key unchanged.
 */
package com;

public class CapitalizingResolver
    implements StringKeyResolver
{

    public CapitalizingResolver()
    {
    }

    @Override
    public String resolve(Object obj, String key, Object arg)
    {
        String k = ProcessorRegistry.getState();
        // Only the first char changes, so "fooBar" becomes "FooBar"; null and empty keys fall
        // through to the else branch, and obj and arg are never read.
        if(k != null && key != null && key.length() != 0)
        {
            char ac[] = key.toCharArray();
            ac[0] = Character.toUpperCase(ac[0]);
            return new String(ac);
        } else
        {
            return key;
        }
    }
}
