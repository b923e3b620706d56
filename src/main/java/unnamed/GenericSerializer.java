package unnamed;

/** kotlinx's GeneratedSerializer: a serializer that lists its child serializers. */
public interface GenericSerializer extends CollectionSpec {
    CollectionSpec[] childSerializers();
}
