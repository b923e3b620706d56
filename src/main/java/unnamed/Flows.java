package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** Merged static helpers. */
public final class Flows {
    private Flows() {
    }

    /**
     * DropdownMenuItem's body: a text row (ViewWidgets.menuItem) that runs onSelect while enabled.
     * The stand-in reads the text from mode's content when it is a String; the row takes the
     * theme's colours, not params.
     */
    public static void drawFog(FogMode mode, Function0 onSelect, ModifierChain modifier, boolean enabled, FogParams params, ShapeType shape, Composer composer, int changedFlags) {
        Object content = mode == null ? null : mode.content;
        String text = content instanceof CharSequence ? content.toString() : "";
        ViewWidgets.menuItem(text, enabled ? onSelect : () -> kotlin.Unit.INSTANCE, (ComposerImpl) composer);
    }

    /**
     * kotlinx.serialization.json's defer (private there): a descriptor that builds the real one on
     * first use, so that descriptors referring to each other (JsonElement and JsonObject) can be
     * made.
     */
    public static SerialDescriptor defer(Function0<? extends SerialDescriptor> deferred) {
        Lazy<? extends SerialDescriptor> original = LazyKt.lazy(deferred);
        return new SerialDescriptor() {
            @Override
            public String getSerialName() {
                return original.getValue().getSerialName();
            }

            @Override
            public SerialKind getKind() {
                return original.getValue().getKind();
            }

            @Override
            public int getElementsCount() {
                return original.getValue().getElementsCount();
            }

            @Override
            public String getElementName(int index) {
                return original.getValue().getElementName(index);
            }

            @Override
            public int getElementIndex(String name) {
                return original.getValue().getElementIndex(name);
            }

            @Override
            public List<Annotation> getElementAnnotations(int index) {
                return original.getValue().getElementAnnotations(index);
            }

            @Override
            public SerialDescriptor getElementDescriptor(int index) {
                return original.getValue().getElementDescriptor(index);
            }

            @Override
            public boolean isElementOptional(int index) {
                return original.getValue().isElementOptional(index);
            }

            // Like the original defer, these keep the interface defaults.
            @Override
            public boolean isNullable() {
                return SerialDescriptor.DefaultImpls.isNullable(this);
            }

            @Override
            public boolean isInline() {
                return SerialDescriptor.DefaultImpls.isInline(this);
            }

            @Override
            public List<Annotation> getAnnotations() {
                return SerialDescriptor.DefaultImpls.getAnnotations(this);
            }
        };
    }
}
