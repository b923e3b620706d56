package unnamed;

/** The shared flow a HandlerBase slot belongs to. */
public interface Request {
}
