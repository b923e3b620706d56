/*
 * Groups land-cover tag strings into sets by kind of surface: water, vegetation, vegetated land,
 * parks, coast, bare ground, disturbed ground and built-up areas. A separate ordered list names
 * five land-cover categories. Every member is a static constant, built once when the class is
 * first used.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public abstract class LandCoverTags {
    /**
     * Each set is built from a literal array, so a tag belongs only if it is spelled exactly as
     * listed, underscores included.
     */
    public static final Set waterTags = SetFactory.toSet(new String[]{"reservoir", "basin", "salt_pond"});
    public static final Set vegetationTags = SetFactory.toSet(new String[]{"wood", "scrub", "wetland", "heath", "grassland", "tree_row"});
    public static final Set vegetatedTags = SetFactory.toSet(new String[]{"forest", "meadow", "grass", "farmland", "orchard", "vineyard", "allotments", "greenfield", "village_green", "farmyard", "plant_nursery"});
    public static final Set parkTags = SetFactory.toSet(new String[]{"park", "garden", "nature_reserve", "golf_course", "pitch"});
    public static final Set coastTags = SetFactory.toSet(new String[]{"beach", "shoal"});
    public static final Set bareTags = SetFactory.toSet(new String[]{"bare_rock", "scree", "rock", "sand", "shingle", "dune"});
    public static final Set disturbedTags = SetFactory.toSet(new String[]{"quarry", "landfill", "brownfield", "construction"});
    public static final Set builtUpTags = SetFactory.toSet(new String[]{"residential", "commercial", "industrial", "retail", "garages", "railway"});
    /**
     * Unlike the sets, this is a List, so anyone iterating it sees the categories in the order
     * written.
     */
    public static final List categories = DelayUtils.listOf(new LandCoverCategory[]{LandCoverCategory.WATER, LandCoverCategory.VEGETATION, LandCoverCategory.COAST, LandCoverCategory.OPEN_BARE, LandCoverCategory.BUILT_UP});
}
