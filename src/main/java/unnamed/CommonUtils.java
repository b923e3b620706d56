package unnamed;

import java.util.List;

/** A grab bag of the app's static helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The layers of a Mapbox Vector Tile (.pbf, not gzipped) as Features; see VectorTileDecoder. */
    public static List<Feature> decodeTiles(byte[] bytes) {
        return VectorTileDecoder.decode(bytes);
    }

    /** traverseDescendants: visits the nodes down the child chain with start's traverse key until the visitor answers false. */
    public static void traverseDescendants(TreeLink start, kotlin.jvm.functions.Function1 visitor) {
        for (ModifierNode node = ((ModifierNode) start).child; node != null; node = node.child) {
            if (node instanceof TreeLink && FloatArrays.same(((TreeLink) node).getPayload(), start.getPayload())
                    && Boolean.FALSE.equals(visitor.invoke(node))) {
                return;
            }
        }
    }
}
