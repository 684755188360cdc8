/*
 * Holds four immutable boolean options so they can be passed between Android components through a
 * Parcel. Equality and hashing cover all four flags. writeToParcel stores one byte per flag in
 * field order, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package card.flags;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanOptions implements Parcelable {

  /**
   * Shared preset with the first three flags on and the fourth off.
   */
  public static final ScanOptions DEFAULT = new ScanOptions(true, true, true, false);
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;
  public final boolean fourthFlag;
  public ScanOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.fourthFlag = fourthFlag;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ScanOptions that = (ScanOptions) o;

    if (firstFlag != that.firstFlag) return false;
    if (secondFlag != that.secondFlag) return false;
    if (thirdFlag != that.thirdFlag) return false;
    return fourthFlag == that.fourthFlag;

  }

  @Override
  public int hashCode() {
    int result = (firstFlag ? 1 : 0);
    // Each flag adds 1 or 0 and the running value is multiplied by 31, so all four true gives 1,
    // 32, 993, then 30784.
    result = 31 * result + (secondFlag ? 1 : 0);
    result = 31 * result + (thirdFlag ? 1 : 0);
    result = 31 * result + (fourthFlag ? 1 : 0);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag goes out as a single byte, 1 for true and 0 for false, in declaration order.
    dest.writeByte(this.firstFlag ? (byte) 1 : (byte) 0);
    dest.writeByte(this.secondFlag ? (byte) 1 : (byte) 0);
    dest.writeByte(this.thirdFlag ? (byte) 1 : (byte) 0);
    dest.writeByte(this.fourthFlag ? (byte) 1 : (byte) 0);
  }

  public ScanOptions(Parcel in) {
    // Any nonzero byte reads as true; the read order must match writeToParcel exactly or the flags
    // swap.
    this.firstFlag = in.readByte() != 0;
    this.secondFlag = in.readByte() != 0;
    this.thirdFlag = in.readByte() != 0;
    this.fourthFlag = in.readByte() != 0;
  }

  public static final Parcelable.Creator<ScanOptions> CREATOR =
      new Parcelable.Creator<ScanOptions>() {
        @Override
        public ScanOptions createFromParcel(Parcel source) {
          return new ScanOptions(source);
        }

        @Override
        public ScanOptions[] newArray(int size) {
          return new ScanOptions[size];
        }
      };
}
