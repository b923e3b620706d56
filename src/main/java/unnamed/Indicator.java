package unnamed;

/**
 * The state a spinner indicator shows (LayerContent kind 0; IndicatorDefaults calls it
 * SpinnerIndicatorState): the stand-in's spinner turns while it is composed, so it holds nothing yet.
 */
public class Indicator {
}
