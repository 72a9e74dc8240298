package reflection.compat;

import java.lang.reflect.Type;

public final class LambdaRenderer {
    private static final String FUNCTIONS_PACKAGE = "functions.";

    /**
     * Renders a lambda as the function type it implements, e.g. "Invokable" for a subclass that
     * implements functions.Invokable; with no interface of its own, its superclass is named.
     */
    public static String renderLambdaToString(FunctionBase lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String rendered = (interfaces.length > 0 ? interfaces[0] : lambda.getClass().getGenericSuperclass()).getTypeName();
        return rendered.startsWith(FUNCTIONS_PACKAGE) ? rendered.substring(FUNCTIONS_PACKAGE.length()) : rendered;
    }

    private LambdaRenderer() {
    }
}
