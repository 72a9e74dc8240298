package reflection.compat;

/**
 * Marks a class that stands for a function value.
 */
public interface FunctionBase {
}
