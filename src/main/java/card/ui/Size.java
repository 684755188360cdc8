/*
 * Immutable width and height pair, ordered by its larger and smaller dimension regardless of
 * orientation.
 */
package card.ui;

public class Size implements Comparable {

  public final int width;

  public final int height;

  public Size(int width, int height) {
    this.width = width;
    this.height = height;
  }

  // Larger sizes sort first; sizes that are neither strictly larger nor smaller compare equal.
  @Override
  public int compareTo(Object another) {
    // Any argument that is not a Size throws ClassCastException here.
    Size anotherSize = (Size) another;
    // Example: 1920x1080 against 1280x720 has 1920>1280 and 1080>720, giving -1. 1600x1200 against
    // 1920x1080 has a smaller maximum but a larger minimum, giving 0.
    if (Math.max(this.width, this.height) > Math.max(anotherSize.width, anotherSize.height)
        && Math.min(this.width, this.height) > Math.min(anotherSize.width, anotherSize.height)) {
      return -1;
    } else if (Math.max(this.width, this.height) < Math.max(anotherSize.width, anotherSize.height)
        && Math.min(this.width, this.height) < Math.min(anotherSize.width, anotherSize.height)) {
      return 1;
    } else {
      return 0;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Size size = (Size) o;

    // Unlike compareTo, equality is orientation-sensitive: 1920x1080 and 1080x1920 compare as 0
    // but are not equal.
    if (width != size.width) return false;
    return height == size.height;
  }

  @Override
  public int hashCode() {
    int result = width;
    result = 31 * result + height;
    return result;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
