package unnamed;

/** ArchiveFog's companion (its serializer comes from ArchiveModel.kt's archive JSON helpers). */
public final class ArchiveFogCompanion {
}
