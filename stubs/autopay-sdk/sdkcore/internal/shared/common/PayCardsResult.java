// Stand-in for the Autopay SDK's core (not available here): a scanned card.
// The card scanner returns it under the extra "RESULT_PAYCARDS_CARD".
package sdkcore.internal.shared.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayCardsResult implements Parcelable {

    public final String cardNumber;
    public final String cardHolderName;
    public final String expirationDate;

    public PayCardsResult(String cardNumber, String cardHolderName, String expirationDate) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expirationDate = expirationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardHolderName);
        dest.writeString(expirationDate);
    }

    public static final Creator<PayCardsResult> CREATOR = new Creator<PayCardsResult>() {
        @Override
        public PayCardsResult createFromParcel(Parcel in) {
            return new PayCardsResult(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PayCardsResult[] newArray(int size) {
            return new PayCardsResult[size];
        }
    };
}
