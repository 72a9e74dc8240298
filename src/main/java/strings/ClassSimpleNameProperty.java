package strings;

import reflection.compat.PropertyReferenceBase;

/**
 * The property classSimpleName bound to a receiver: invoke() gives the receiver's simple class name.
 */
public final class ClassSimpleNameProperty extends PropertyReferenceBase {
    public ClassSimpleNameProperty(Object receiver) {
        super(receiver);
    }
}
