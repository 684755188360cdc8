// Stand-in for the Stripe SDK (not served in a usable version here): the result callback.
package com.stripe.android;

public interface ApiResultCallback<T> {
    void onSuccess(T result);

    void onError(Exception e);
}
