/*
 * Wraps a Java Class as a ClassProvider whose equality and hash depend only on that class, and
 * whose toString appends a note that Kotlin reflection is unavailable.
 */
package reflection.compat;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassProvider {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassReference) {
            Class jClass = ((ClassReference) obj).jClass;
            Class cls = this.jClass;
            return Intrinsics.areEqual(cls, jClass);
        }
        return false;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class cls) {
        // A null class throws here, so hashCode and toString can use jClass without checks.
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    public final Class jClass;
}
