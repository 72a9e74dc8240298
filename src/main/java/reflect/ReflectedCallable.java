package reflect;

/**
 * A callable that reflection can stand for: the common type of property and function references.
 */
public interface ReflectedCallable {
}
