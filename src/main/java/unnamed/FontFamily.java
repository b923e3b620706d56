package unnamed;

/** Compose's FontFamily (the stand-in's typeface resolver takes any value). */
public class FontFamily {
}
