package unnamed;

public class oj2 {
}
