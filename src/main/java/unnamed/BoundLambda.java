package unnamed;

import android.graphics.Typeface;
import kotlin.jvm.functions.Function1;

/**
 * Function1 bodies by kind. 13: FontFamilyResolverImpl's load of argument (a TypefaceRequest) for
 * receiver: the platform typeface of the request's weight and style (1 = italic), loaded at once.
 */
public final class BoundLambda implements Function1<Object, Object> {
    public final int kind;
    public Object receiver;
    public Object argument;

    public BoundLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object onAsyncCompletion) {
        TypefaceRequest request = (TypefaceRequest) argument;
        int weight = request.fontWeight instanceof FontWeight ? ((FontWeight) request.fontWeight).weight : 400;
        return new TypefaceResult(Typeface.create(Typeface.DEFAULT, weight, request.fontStyle == 1), true);
    }
}
