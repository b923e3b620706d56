/*
 * Immutable landmark value whose equality and hash cover all four fields, so two landmarks with
 * the same id but different name or coordinates are not equal.
 */
package unnamed;

import java.util.Objects;

/** A landmark of an installed pack: collected by going there; its id is the badges' stamp key. */
public final class Landmark {
    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;

    public Landmark(String id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Landmark)) {
            return false;
        }
        Landmark that = (Landmark) other;
        // id is dereferenced, so it must be non-null on this side; name may be null on either
        // side.
        return id.equals(that.id) && Objects.equals(name, that.name) && latitude == that.latitude && longitude == that.longitude;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, latitude, longitude);
    }

    @Override
    public String toString() {
        // Formatted like a kotlin data class's toString.
        return "Landmark(id=" + id + ", name=" + name + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
