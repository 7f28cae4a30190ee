/*
 * Wraps one expression, printing it between two decoded characters, and dispatches to
 * TermVisitor.visitParenthesized. The characters come from decodeChar, which maps each call to a
 * slot of a two-entry table filled by the static initializer and caches the decoded int there.
 */
package org.pelritra;

import org.Context;
import org.jetbrains.annotations.Nullable;

public final class Parenthesized extends Expression{
    final public Node2 expression;

    public Parenthesized(Context context, Node2 expression) {
        super(context);
        this.expression = expression;
    }
    @Override
    public String toString() {
        // Both values are cast to char, so only their low 16 bits appear in the text.
        return (char)decodeChar(22299, 4640775289137174373L) + expression.toString()
                + (char)decodeChar(25872, 2612603581908100463L);
    }

    @Override
    @Nullable
    public Object accept(TermVisitor proc) throws Throwable  {
        return proc.visitParenthesized(this);
    }

    // Builds the key table read by decodeChar.
    static{
        try{
            long rchar=6265627432741851673L;
            long[] temp=new long[2];
            int t=0;
            String v="";
            int length="".length();
            int i=0;
            while(true){
                int start=i;
                i+=8;
                byte[] b1=v.substring(start, i).getBytes("");
                // Eight bytes of v form one big-endian long, which is XORed with rchar before it
                // is stored.
                temp[t++]=((b1[0]&0xffL)<<56 | (b1[1]&0xffL)<<48 | (b1[2]&0xffL)<<40 |
                        (b1[3]&0xffL)<<32 | (b1[4]&0xffL)<<24 | (b1[5]&0xffL)<<16 |
                        (b1[6]&0xffL)<<8 | b1[7]&0xffL)^rchar;
                if(i>=length)break;
            }
            keys=temp;
            vl2=new Integer[2];
        }catch(Throwable r){
            // The throw keeps keys and vl2 definitely assigned for the compiler.
            throw rethrow(r);
        }
    }
    private static final long[] keys;
    private static final Integer[] vl2;

    private static int decodeChar(int getkey,long num){
        // The index mixes the caller's number with the low 15 bits of num and 0x407f.
        getkey=(int)(getkey^(num&0x7fff)^0x407f);
        // Decoding happens once per slot, and later calls reuse the cached value.
        if(vl2[getkey]==null)vl2[getkey]=(int)(keys[getkey]^num);
        return vl2[getkey];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t)throws T{
        throw (T)t;
    }
}
