/*
 * Mutable value holder for a badge, its earned keys, and an optional award time and source, with
 * field-by-field toString, equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;

public final class BadgeProgress {
    public LevelDefinition badge;
    public ArrayList earnedKeys;
    public Long awardedTsEpochMs;
    public String awardedSource;

    public final String toString() {
        String b = "BadgeProgress(badge=" + this.badge + ", earnedKeys=" + this.earnedKeys + ", awardedTsEpochMs=" + this.awardedTsEpochMs + ", awardedSource=" + this.awardedSource + ')';
        return b;
    }

    public BadgeProgress() {}

    public final int hashCode() {
        // badge and earnedKeys must be non-null here, since their hashCode is called directly; the
        // two optional fields below count as 0 when null.
        int result = badge.hashCode();
        // Each step multiplies by 31 before adding, so field order affects the result; the same
        // four fields are compared in equals.
        result = 31 * result + earnedKeys.hashCode();
        Long awardedTsEpochMs = this.awardedTsEpochMs;
        result = 31 * result + (awardedTsEpochMs == null ? 0 : awardedTsEpochMs.hashCode());
        String awardedSource = this.awardedSource;
        result = 31 * result + (awardedSource == null ? 0 : awardedSource.hashCode());
        return result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeProgress)) {
            return false;
        }
        BadgeProgress that = (BadgeProgress) other;
        if (!this.badge.equals(that.badge)) {
            return false;
        }
        if (!this.earnedKeys.equals(that.earnedKeys)) {
            return false;
        }
        // The optional fields are compared through ColorAndEqualsShortcuts.k rather than a direct
        // equals call, as either side may be null.
        if (!ColorAndEqualsShortcuts.k(this.awardedTsEpochMs, that.awardedTsEpochMs)) {
            return false;
        }
        if (!ColorAndEqualsShortcuts.k(this.awardedSource, that.awardedSource)) {
            return false;
        }
        return true;
    }
}
