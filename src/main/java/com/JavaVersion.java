/*
 * Reports the running JVM's feature release number, for example 17 on Java 17.
 */
package com;

final class JavaVersion {
    static int javaFeatureVersion() {
        return Runtime.version().feature();
    }
}
