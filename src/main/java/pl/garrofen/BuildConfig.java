package pl.garrofen;

/**
 * Build constants that the code reads. The catalog lookup and the choose-catering screen are in this tree, so it is
 * the multi-catering build.
 */
public final class BuildConfig {
  public static final boolean MULTIPLE_CATERINGS = true;

  private BuildConfig() {
  }
}
