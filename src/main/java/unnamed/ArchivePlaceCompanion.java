package unnamed;

/** ArchivePlace's companion (the place is written by ArchiveModel.kt's archive JSON helpers). */
public final class ArchivePlaceCompanion {
}
