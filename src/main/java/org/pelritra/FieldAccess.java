/*
 * Represents a keyed access of a named field on a target node, and prints as the target, a decoded
 * character, the name, another decoded character and the key. keyIterator collects this access's
 * key and target. When DebugFlags.get returns non-null, it also collects the keys of nested
 * accesses beneath it, and it yields everything innermost first. The printed characters come from
 * decodeChar, which reads a table filled once by the static initializer and caches each decoded
 * value. Visitors reach this node through accept, which calls NodeVisitor.visit.
 */
package org.pelritra;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.Context;
import org.jetbrains.annotations.Nullable;
import org.codehaus.commons.compiler.util.iterator.ReverseListIterator;

public final class FieldAccess extends Operation{
    final public Node2 target;
    final public String name;
    final public Node2 key;

    public FieldAccess(Context context, Node2 target, String name, Node2 key) {
        super(context);
        this.target = target;
        this.name = name;
        this.key = key;
    }
    @Override
    public String toString() {
        return target.toString() + (char)decodeChar(12294, 2811603802152820739L) + name
                + (char)decodeChar(29887, 7963919704743945403L) + key.toString();
    }

    // Follows the chain of nested accesses that share this name, collecting their keys and the last target.
    public Iterator keyIterator() {
        // Keys go in from outermost to innermost, with the final target added last, so reversing
        // the list yields that target first.
        List l = new ArrayList();
        String[] s=DebugFlags.get();
        FieldAccess x = this;
        do{
            l.add(x.key);
            Node2 t = x.target;
            // With the flags absent the body runs once and adds only this key and the direct
            // target; with flags present it descends only while the inner access's name is the
            // same String instance as this one.
            if(t instanceof FieldAccess && (s==null || ((FieldAccess)t).name == name)){
                x = (FieldAccess)t;
                if(s!=null) continue;
            }
            l.add(t);
            if(s!=null) break;
        }while(s!=null);
        // Starting the list iterator at size() lets the reverse iterator walk from the last
        // element back to the first.
        return new ReverseListIterator(l.listIterator(l.size()));
    }

    // Builds the key table read by decodeChar.
    static{
        try{
            long rchar=7848386413696895385L;
            long[] temp=new long[2];
            int t=0;
            String v="";
            int length="".length();
            int i=0;
            while(true){
                int start=i;
                i+=8;
                // Each pass reads eight bytes of v as one big-endian long and XORs it with rchar,
                // stopping once the index reaches length.
                byte[] b1=v.substring(start, i).getBytes("");
                temp[t++]=((b1[0]&0xffL)<<56 | (b1[1]&0xffL)<<48 | (b1[2]&0xffL)<<40 |
                        (b1[3]&0xffL)<<32 | (b1[4]&0xffL)<<24 | (b1[5]&0xffL)<<16 |
                        (b1[6]&0xffL)<<8 | b1[7]&0xffL)^rchar;
                if(i>=length)break;
            }
            keys=temp;
            vl2=new Integer[2];
        }catch(Throwable r){
            // Ending the catch with a throw lets the compiler treat the final fields as definitely
            // assigned.
            throw rethrow(r);
        }
    }
    private static final long[] keys;
    private static final Integer[] vl2;

    private static int decodeChar(int getkey,long num){
        getkey=(int)(getkey^(num&0x7fff)^0x5004);
        // A slot is decoded from keys only on first use and then served from the cache.
        if(vl2[getkey]==null)vl2[getkey]=(int)(keys[getkey]^num);
        return vl2[getkey];
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave without a throws clause, and
     * the RuntimeException return type lets callers write throw rethrow(r).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)throws T{
        throw (T)t;
    }

    @Override
    @Nullable
    public Object accept(NodeVisitor proc) throws Throwable {
        return proc.visit(this);
    }
}
