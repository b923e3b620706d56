package unnamed;

/** The last known state of a pressed pointer, kept between input events. */
public final class PointerHistory {
    public long uptime;
    public long positionOnScreen;
    public boolean down;
}
