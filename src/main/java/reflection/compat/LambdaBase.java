package reflection.compat;

import com.google.android.gms.internal.ads.k51;

import java.io.Serializable;

/**
 * The arity argument is not kept; toString always comes from LambdaRenderer.
 */
public abstract class LambdaBase implements FunctionBase, Serializable {
    @Override
    public final String toString() {
        String renderedString = LambdaRenderer.renderLambdaToString(this);
        k51.e(renderedString, "renderLambdaToString(this)");
        return renderedString;
    }

    public LambdaBase(int arity) {}
}
