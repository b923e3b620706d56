/*
 * Supplies one of many default or fallback values through a single Function0, picked by the
 * integer fixed at construction. Each invoke switches on that integer: some cases return constants
 * or shared singletons, some build a new object on every call, two throw because a required
 * composition local is absent, and any other number reaches the default branch. Nothing changes
 * between calls, so the same selector yields the same kind of result each time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class DefaultValueFactory implements Function0 {
    /**
     * Values 0 to 28 pick a named case; any other value, negatives included, reaches the default
     * branch.
     */
    public final int switching_field;

    public DefaultValueFactory(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        // Only case 25 assigns this, so it starts as null to give that case a value to return on
        // every path.
        BuiltDescriptor unitDescriptor = null;
        Unit unitValue = Unit.INSTANCE;
        // Several cases only read a static holder so that its initializer runs.
        switch (i) {
            case 0:
                StaticLocal local = ProviderDefaults.local;
                return null;
            case 1:
                BooleanProvider booleanProvider = BooleanDefaults.provider;
                return Boolean.TRUE;
            case 2:
                return FloatUtils.valueOf(48.0f);
            case 3:
                return unitValue;
            case 4:
                return unitValue;
            case 5:
                return ByteDefaults.DEFAULT;
            case 6:
                return CharDefaults.DEFAULT;
            case 7:
                return DoubleDefaults.DEFAULT;
            case 8:
                return LongDefaults.DEFAULT;
            case 9:
                return IntDefaults.DEFAULT;
            case 10:
                // Cases 10, 11, 14 and 15 wrap a shared factory singleton in a new ValueHolder, so
                // each call gets its own holder around the same factory.
                ListFactory listFactory = ListFactory.INSTANCE;
                return new ValueHolder(listFactory);
            case 11:
                SetFactory setFactory = SetFactory.INSTANCE;
                return new ValueHolder(setFactory);
            case 12:
                // Cases 12 and 13 return fresh zero pairs of two different types, a new instance
                // on every call.
                return new PairState(0, 0);
            case 13:
                return new PairValue(0, 0);
            case 14:
                MapFactory mapFactory = MapFactory.INSTANCE;
                return new ValueHolder(mapFactory);
            case 15:
                SequenceFactory sequenceFactory = SequenceFactory.INSTANCE;
                return new ValueHolder(sequenceFactory);
            case 16:
                LocalProvider localProvider = LocalLifecycleOwnerDefaults.local;
                return null;
            case 17:
                // Cases 17 and 19 have no usable default; invoking them throws
                // IllegalStateException naming the absent local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                StaticLocal ownerLocal = LocalOwnerDefaults.local;
                return OwnerDefaults.DEFAULT;
            case 19:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 20:
                LocalProvider viewLocal = LocalViewDefaults.local;
                return null;
            case 21:
                List fogColors = MapScreenKt.fogColors;
                return unitValue;
            case 22:
                return unitValue;
            case 23:
                StaticLocal flagLocal = FlagLocalDefaults.local;
                return Boolean.FALSE;
            case 24:
                return EmptyDefaults.EMPTY;
            case 25:
                // Builds a descriptor named kotlin.Unit with OBJECT kind and an empty element
                // array, so elementList is empty; blank names and the CLASS kind are sent to
                // CoroutineError.fail instead.
                StructureKinds kind = StructureKinds.OBJECT;
                TypeMetadata[] elements = new TypeMetadata[0];
                if (!StringChecks.isBlank("kotlin.Unit")) {
                    if (kind != StructureKinds.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        int elementCount = builder.elementNames.size();
                        List elementList = ArrayHelpers.toList(elements);
                        unitDescriptor = new BuiltDescriptor("kotlin.Unit", kind, elementCount, elementList, builder);
                    } else {
                        CoroutineError.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    CoroutineError.fail("Blank serial names are prohibited");
                }
                return unitDescriptor;
            case 26:
                // The color comes from FloatArrays.color of a fixed constant, and all four edge
                // values start at zero.
                long color = FloatArrays.color(4284900966L);
                EdgeValues edges = new EdgeValues(0.0f, 0.0f, 0.0f, 0.0f);
                LayerSpec layerSpec = new LayerSpec();
                layerSpec.color = color;
                layerSpec.edges = edges;
                return layerSpec;
            case 27:
                DateTimeFormatter dateFormatter = StatsScreensKt.dateFormatter;
                return unitValue;
            case 28:
                // Only reads Dispatchers.INSTANCE; the value returned is
                // DefaultDispatcher.DEFAULT.
                Dispatchers dispatcherProvider = Dispatchers.INSTANCE;
                return DefaultDispatcher.DEFAULT;
            default:
                // Any selector outside 0 to 28 gets a new SizedValue set to
                // SizeDefaults.DEFAULT_SIZE.
                long defaultSize = SizeDefaults.DEFAULT_SIZE;
                SizedValue sizedValue = new SizedValue();
                sizedValue.size = defaultSize;
                return sizedValue;
        }
    }
}
