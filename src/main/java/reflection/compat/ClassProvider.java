/*
 * Gives the Java Class behind a class reference; ClassReference implements it and
 * CallableReference.reflect returns it.
 */
package reflection.compat;

public interface ClassProvider {
    public abstract Class getJClass();
}
