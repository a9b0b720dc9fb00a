/*
 * Holds two fixed arrays of attribute ids, each listed in ascending order, which other code reads
 * by position.
 */
package app.ui.attrs;

/**
 * Attribute IDs
 */
public final class AttrIds {

  public static final int[] themeAttrs = new int[] {
    2130772011,
    2130772060,
    2130772165
  };

  public static final int[] styleableAttrs = new int[] {
    16842901,
    16842906,
    16842927,
    16843087,
    16843088,
    16843104,
    16843296,
    2130772298,
    2130772332,
    2130772474,
    2130772755,
    2130772821,
    2130773060,
    2130773082,
    2130773105
  };
}
