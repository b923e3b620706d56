package unnamed

/** A landmark the user has been to: the map draws its marker and counts it among the landmarks. */
class Visit(@JvmField val landmark: Landmark)
