/*
 * Binds item_discunt_code, which holds a code input, an apply button, a close image, a bottom info
 * text and two containers. Either inflate overload inflates the layout and hands it to bind. bind
 * looks up six ids in a fixed order and builds the instance only when every one was found;
 * otherwise it throws, naming the first missing id. Each field is final, set once by the private
 * constructor.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

/**
 * Typed access to the views of item_discunt_code, named after its layout file.
 */
public final class ItemDiscuntCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApplyCode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView discountBottomInfo;

  @NonNull
  public final TextInputLayout discountCodeInput;

  @NonNull
  public final LinearLayout discountInfoContainer;

  /**
   * A ConstraintLayout held separately from rootView; getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  private ItemDiscuntCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonApplyCode, @NonNull ImageView close, @NonNull TextView discountBottomInfo, @NonNull TextInputLayout discountCodeInput, @NonNull LinearLayout discountInfoContainer, @NonNull ConstraintLayout parentContainer) {
    this.rootView = rootView;
    this.buttonApplyCode = buttonApplyCode;
    this.close = close;
    this.discountBottomInfo = discountBottomInfo;
    this.discountCodeInput = discountCodeInput;
    this.discountInfoContainer = discountInfoContainer;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscuntCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscuntCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the item root. parent, when given, only supplies layout
    // parameters unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_discunt_code, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscuntCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: the label exits the block with id holding that view's id,
    // and later ids are never searched.
    missingId: {
      id = R.id.buttonApplyCode;
      MaterialButton buttonApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyCode == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.discountBottomInfo;
      TextView discountBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountBottomInfo == null) {
        break missingId;
      }

      id = R.id.discountCodeInput;
      TextInputLayout discountCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInput == null) {
        break missingId;
      }

      id = R.id.discountInfoContainer;
      LinearLayout discountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoContainer == null) {
        break missingId;
      }

      id = R.id.parentContainer;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      // Example: if only parentContainer is missing, five lookups succeed, id ends at
      // R.id.parentContainer and no instance is built.
      return new ItemDiscuntCodeBinding((ConstraintLayout) rootView, buttonApplyCode, close, discountBottomInfo, discountCodeInput, discountInfoContainer, parentContainer);
    }
    // The message joins the fixed prefix with the full resource name, for example the name of
    // discountCodeInput when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
