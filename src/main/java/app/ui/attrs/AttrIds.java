package app.ui.attrs;

/**
 * Attribute IDs
 */
public final class AttrIds {

  public static final int[] themeAttrs = new int[] {
    2130968619,
    2130968668,
    2130968773
  };

  public static final int[] styleableAttrs = new int[] {
    16842901,
    16842906,
    16842927,
    16843087,
    16843088,
    16843104,
    16843296,
    2130968906,
    2130968940,
    2130969082,
    2130969363,
    2130969429,
    2130969668,
    2130969690,
    2130969713
  };
}
