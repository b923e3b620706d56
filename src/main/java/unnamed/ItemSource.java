package unnamed;

// only named as SetHolder's interface
public interface ItemSource {
}
