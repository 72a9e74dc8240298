/*
 * Property reference in the style of the Kotlin runtime, fixed by its only constructor to the
 * classSimpleName property of DebugStrings bound to a receiver. Equality against another
 * CallableReference compares owner provider, name, signature and receiver. Against any other
 * ReflectedCallable it defers to that object's equals on the lazily cached reflected form, which
 * here is this object cast to PropertyReferenceBase. toString and hashCode derive from the same
 * fields, with hashCode leaving the receiver out.
 */
package reflection.compat;

import debug.DebugStrings;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import reflect.ReflectedCallable;

import strings.StringHelper;

public abstract class CallableReference implements ReflectedCallable, Serializable {
    /**
     * Returns ClassReference when isKotlin, which the constructor always sets, and
     * JavaClassReference otherwise; null only when owner is null.
     */
    public final ClassProvider reflect() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isKotlin) {
            return new ClassReference(cls);
        }
        return new JavaClassReference(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        Object obj2 = null;
        if (obj instanceof CallableReference) {
            CallableReference callableReference = (CallableReference) obj;
            return reflect().equals(callableReference.reflect()) && this.name.equals(callableReference.name) && this.signature.equals(callableReference.signature) && Intrinsics.areEqual(this.receiver, callableReference.receiver);
        }
        if (obj instanceof ReflectedCallable) {
            if (this.skipLookup) {
                obj2 = this;
            } else {
                PropertyReferenceBase cached = this.reflected;
                if (cached == null) {
                    // Without reflection support the reference stands for itself
                    PropertyReferenceBase self = (PropertyReferenceBase) this;
                    // Cached in the transient reflected field, which is null again after
                    // deserialization and refilled on next use.
                    this.reflected = self;
                    cached = self;
                }
                obj2 = cached;
            }
            return obj.equals(obj2);
        }
        return false;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.skipLookup) {
            obj = this;
        } else {
            PropertyReferenceBase cached = this.reflected;
            if (cached == null) {
                PropertyReferenceBase self = (PropertyReferenceBase) this;
                this.reflected = self;
                cached = self;
            }
            obj = cached;
        }
        // Since reflected resolves to this, the fallback text built from "property ", name and the
        // unavailability note is returned.
        if (obj != this) {
            return obj.toString();
        }
        StringBuilder sb = new StringBuilder("property ");
        return StringHelper.concat(sb, this.name, " (Kotlin reflection is not available)");
    }

    public CallableReference(Object obj) {
        this.receiver = obj;
        this.owner = DebugStrings.class;
        this.name = "classSimpleName";
        this.signature = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.isKotlin = true;
        this.skipLookup = false;
    }

    @Override
    public final int hashCode() {
        // (owner hash * 31 + name hash) * 31 + signature hash; the receiver is left out, so
        // references differing only in receiver collide, while equal ones still hash alike.
        return (((reflect().hashCode() * 31) + this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    public transient PropertyReferenceBase reflected;
    public final Object receiver;

    public final Class owner;

    public final String name;

    public final String signature;

    public final boolean isKotlin;

    public final boolean skipLookup;
}
