package unnamed;

/** emoji2's MetadataRepo: the loaded emoji metadata; nothing reads its members. */
public final class MetadataRepo {
}
