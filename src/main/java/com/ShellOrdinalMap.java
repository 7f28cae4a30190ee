/*
 * Table indexed by ShellType ordinal, holding 1 for Bash, 2 for Zsh and 0 for any other constant.
 */
package com;

class ShellOrdinalMap
{
    static final int[] shellOrdinals;
    
    static {
        shellOrdinals = new int[ShellType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the table still loads.
        try {
            ShellOrdinalMap.shellOrdinals[ShellType.Bash.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ShellOrdinalMap.shellOrdinals[ShellType.Zsh.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
    }
}
