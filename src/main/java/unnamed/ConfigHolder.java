/*
 * Mutable holder pairing a ConfigDescriptor with its ScrollContainerView options, both public.
 */
package unnamed;

public final class ConfigHolder implements Configurable {
  public ConfigDescriptor descriptor;
  public ScrollContainerView options;
}
