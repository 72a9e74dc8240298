package reflection.compat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A ClassProvider for a plain Java class; like ClassReference, equal when the classes are.
 */
public final class JavaClassReference implements ClassProvider {
    public final Class jClass;

    public JavaClassReference(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JavaClassReference && Intrinsics.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }
}
