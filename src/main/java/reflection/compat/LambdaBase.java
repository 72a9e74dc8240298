/*
 * Base for lambdas whose toString comes from LambdaRenderer.renderLambdaToString, checked to be
 * non-null; the constructor's arity is not kept.
 */
package reflection.compat;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaBase implements FunctionBase, Serializable {
    @Override
    public final String toString() {
        String renderedString = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderedString, "renderLambdaToString(this)");
        return renderedString;
    }

    public LambdaBase(int arity) {}
}
