/*
 * Holds a place as three nullable strings (country, state and city) with equality by value, a
 * matching hash and a readable form. equals, hashCode and toString all read the same three fields.
 * Two places with equal strings therefore compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@ImplementedBy
public final class ArchivePlace {
    public static final ArchivePlaceCompanion Companion = new ArchivePlaceCompanion();
    public String country;
    public String state;
    public String city;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof ArchivePlace)) {
            return false;
        }
        ArchivePlace place = (ArchivePlace) other;
        if (!Intrinsics.areEqual(country, place.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, place.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, place.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String country = this.country;
        // A null field contributes 0. For example, country "a" (hash 97) with state and city null
        // gives 97*31*31 = 93217.
        int result = (country == null ? 0 : country.hashCode()) * 31;
        String state = this.state;
        int result1 = (result + (state == null ? 0 : state.hashCode())) * 31;
        String city = this.city;
        return result1 + (city != null ? city.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String country = this.country;
        String state = this.state;
        String city = this.city;
        // StringBuilder appends an unset country or state as the text null.
        return StringBuilders.finishWithString(new StringBuilder("ArchivePlace(country=").append(country).append(", state=")
                .append(state).append(", city="), city, ")");
    }
}
