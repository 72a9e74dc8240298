/*
 * Property reference whose invoke returns the simple class name of the bound receiver, e.g.
 * "String" for a String receiver.
 */
package reflection.compat;

import functions.Invokable;

import strings.ClassSimpleNameProperty;

public abstract class PropertyReferenceBase extends CallableReference implements Invokable {
    @Override
    public final Object invoke() {
        return ((ClassSimpleNameProperty) this).receiver.getClass().getSimpleName();
    }

    public PropertyReferenceBase(Object obj) {
        super(obj);
    }
}
