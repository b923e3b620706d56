package unnamed;

// the key type of ConfigEntry; nothing is called on it
public interface KeyType {
}
