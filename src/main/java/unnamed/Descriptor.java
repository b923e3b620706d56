package unnamed;

import java.util.ArrayList;

/** kotlinx.coroutines' NodeList: the handlers of an unfinished job. */
public class Descriptor extends ArrayList<Object> {
}
