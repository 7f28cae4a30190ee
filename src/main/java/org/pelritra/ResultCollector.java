/*
 * Collects generated class files into a shared collection. A file is skipped when no runtime
 * options are set, and when dumping is on its bytes go to ByteTransformer first.
 */
package org.pelritra;

import java.io.IOException;
import java.util.Collection;

import org.alvenex.ClassFile;
import org.calnodor.ByteTransformer;

class ResultCollector implements ByteWriter {

    final Context       owner;
    final Collection  results;

    ResultCollector(Context owner, Collection results) {
        this.owner   = owner;
        this.results = results;
    }

    @Override
    public void writeTo(ClassFile  cf) throws IOException {

        String[] options = RuntimeOptions.current();
        boolean dump = Context.isDumpEnabled();

        // With null options the class file is dropped and not added.
        if (options == null) {
            return;
        }

        if (dump) {
            ByteTransformer.transform(cf.toByteArray());
        }

        results.add(cf);
    }
}
