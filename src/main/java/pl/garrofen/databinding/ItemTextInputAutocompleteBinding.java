/*
 * Binds item_text_input_autocomplete, a ConstraintLayout holding a TextInputLayout and an
 * AutoCompleteTextView. inflate parses the layout and calls bind. bind finds the autocomplete
 * field first, then the input layout, and throws naming the first id it cannot find, so a built
 * instance holds both views.
 */
package pl.garrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import pl.garrofen.R;

/**
 * Holds the views of R.layout.item_text_input_autocomplete, one text field with suggestions.
 */
public final class ItemTextInputAutocompleteBinding implements ViewBinding {
  /**
   * The outer layout, returned by getRoot; both input views are found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before textInputLayout; both searches start at the root and reach any depth, so the
   * order holds however the two are nested.
   */
  @NonNull
  public final AutoCompleteTextView textInputAutocomplete;

  /**
   * A Material Components class; a different view type under this id fails the typed assignment in
   * bind.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemTextInputAutocompleteBinding(@NonNull ConstraintLayout rootView, @NonNull AutoCompleteTextView textInputAutocomplete, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputAutocomplete = textInputAutocomplete;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextInputAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextInputAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView below attaches when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_text_input_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextInputAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // Example: with textInputAutocomplete present but textInputLayout absent, the second check
    // breaks with id equal to R.id.textInputLayout.
    missingId: {
      id = R.id.textInputAutocomplete;
      AutoCompleteTextView textInputAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (textInputAutocomplete == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ItemTextInputAutocompleteBinding((ConstraintLayout) rootView, textInputAutocomplete, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message, of the form package:id/entry, points to the id the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
