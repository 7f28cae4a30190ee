package org.pelritra;

import java.util.Collection;

import org.alvenex.ClassFile;
import org.trace.ClassDumper;

class ResultCollector implements ByteWriter {

    final ClassEmitter       owner;
    final Collection  results;

    ResultCollector(ClassEmitter owner, Collection results) {
        this.owner   = owner;
        this.results = results;
    }

    @Override
    public void writeTo(ClassFile  cf) {

        String[] options = RuntimeOptions.current();
        boolean dump = ClassEmitter.isDumpEnabled();

        if (options == null) {
            return;
        }

        if (dump) {
            ClassDumper.dump(cf.toByteArray());
        }

        results.add(cf);
    }
}
