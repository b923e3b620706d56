package unnamed;

import android.view.View;

/**
 * What a modifier does to the view of its node (size, padding, weight, background, click, draw,
 * pointer input). The modifier chain implements it; elements that change nothing may ignore it.
 */
public interface NodeModifier {
    void applyTo(View view);
}
