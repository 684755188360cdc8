/*
 * Immutable recognition result holding the card's number, expiry, holder and issuer text, the
 * captured bitmap with its bounds, and two flags. A result is built from a mutable Builder or
 * rebuilt from a Parcel. The constructor reads each Builder field once through its static
 * accessor, so reassigning builder fields afterwards does not change a built result. Parcel output
 * is two ints, four strings and then two parcelables, and the Parcel constructor consumes them in
 * that same sequence.
 */
package card.model;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CardResult implements Parcelable {

  /**
   * Built in the static block from a default Builder, so every text field, the bitmap and the
   * bounds are null.
   */
  public static final CardResult EMPTY;

  static {
    Builder builder = new Builder();
    // torchEnabled keeps the Builder default of true, so EMPTY has both flags on.
    builder.ocrEnabled = true;
    EMPTY = new CardResult(builder);
  }

  public final String number;
  public final String expiry;
  public final String holder;
  public final String issuer;
  public final Bitmap bitmap;
  public final Rect bounds;
  public final boolean ocrEnabled;
  public final boolean torchEnabled;
  /**
   * Takes every field from the builder at this moment; the builder may be reused or discarded
   * afterwards.
   */
  public CardResult(Builder builder) {
    this.bitmap = Builder.getBitmap(builder);
    this.number = Builder.getNumber(builder);
    this.expiry = Builder.getExpiry(builder);
    this.holder = Builder.getHolder(builder);
    this.issuer = Builder.getIssuer(builder);
    this.bounds = Builder.getBounds(builder);
    this.ocrEnabled = Builder.isOcrEnabled(builder);
    this.torchEnabled = Builder.isTorchEnabled(builder);
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CardResult that = (CardResult) o;

    if (ocrEnabled != that.ocrEnabled) return false;
    if (torchEnabled != that.torchEnabled) return false;
    // Objects.equals treats two nulls as equal, so two results lacking the same fields still
    // match.
    if (!Objects.equals(number, that.number)) return false;
    if (!Objects.equals(expiry, that.expiry)) return false;
    if (!Objects.equals(holder, that.holder)) return false;
    if (!Objects.equals(issuer, that.issuer)) return false;
    if (!Objects.equals(bounds, that.bounds)) return false;
    return Objects.equals(bitmap, that.bitmap);

  }

  @Override
  public int hashCode() {
    // Null fields contribute 0; the flags are mixed in last, each as 1 or 0, after the object
    // fields.
    int result = number != null ? number.hashCode() : 0;
    result = 31 * result + (expiry != null ? expiry.hashCode() : 0);
    result = 31 * result + (holder != null ? holder.hashCode() : 0);
    result = 31 * result + (issuer != null ? issuer.hashCode() : 0);
    result = 31 * result + (bounds != null ? bounds.hashCode() : 0);
    result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
    result = 31 * result + (ocrEnabled ? 1 : 0);
    result = 31 * result + (torchEnabled ? 1 : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are written as ints here rather than bytes, so the reader must use readInt for them.
    dest.writeInt(ocrEnabled ? 1 : 0);
    dest.writeInt(torchEnabled ? 1 : 0);
    dest.writeString(number);
    dest.writeString(expiry);
    dest.writeString(holder);
    dest.writeString(issuer);
    // Bounds and bitmap are written as nested parcelables; a null value round-trips as null.
    dest.writeParcelable(bounds, 0);
    dest.writeParcelable(bitmap, 0);
  }

  public CardResult(Parcel in) {
    this.ocrEnabled = in.readInt() != 0;
    this.torchEnabled = in.readInt() != 0;
    this.number = in.readString();
    this.expiry = in.readString();
    this.holder = in.readString();
    this.issuer = in.readString();
    // Each nested object is read with its own class's loader so the framework can recreate it.
    this.bounds = in.readParcelable(Rect.class.getClassLoader());
    this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
  }

  public static final Parcelable.Creator<CardResult> CREATOR =
      new Parcelable.Creator<CardResult>() {
        @Override
        public CardResult createFromParcel(Parcel source) {
          return new CardResult(source);
        }

        @Override
        public CardResult[] newArray(int size) {
          return new CardResult[size];
        }
      };

  /**
   * Mutable staging object with public fields; both flags default to true and every object field
   * defaults to null.
   */
  public static final class Builder {

    public boolean torchEnabled = true;
    public boolean ocrEnabled = true;
    public Bitmap bitmap;
    public String number;
    public String expiry;
    public String holder;
    public String issuer;
    public Rect bounds;

    /**
     * The static accessors take the builder as an argument and simply return its current field
     * values to the CardResult constructor.
     */
    public static Bitmap getBitmap(Builder builder) {
      return builder.bitmap;
    }

    public static String getNumber(Builder builder) {
      return builder.number;
    }

    public static boolean isTorchEnabled(Builder builder) {
      return builder.torchEnabled;
    }

    public static String getExpiry(Builder builder) {
      return builder.expiry;
    }

    public static String getHolder(Builder builder) {
      return builder.holder;
    }

    public static String getIssuer(Builder builder) {
      return builder.issuer;
    }

    public static Rect getBounds(Builder builder) {
      return builder.bounds;
    }

    public static boolean isOcrEnabled(Builder builder) {
      return builder.ocrEnabled;
    }
  }
}
