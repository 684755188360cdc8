/*
 * Tests the account forms' input rules. The NIP check, the profile validator and the
 * password-change validator are called directly, and the new-address form is driven through the
 * real screens. error() feeds one input to a validator and returns the string resource of that
 * input's current error, or null. The validators keep state between calls, so the password test
 * depends on its order.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.feature.changepassword.ui.model.ChangePasswordModel;
import pl.garrofen.feature.changepassword.ui.validator.ChangePasswordInputValidator;
import pl.garrofen.feature.changepassword.ui.validator.ChangePasswordInputs;
import pl.garrofen.feature.userdata.ui.validator.NipValidator;
import pl.garrofen.feature.userdata.ui.validator.UserProfileInputValidator;
import pl.garrofen.feature.userdata.ui.validator.UserProfileInputs;
import pl.garrofen.feature.userdata.ui.validator.UserProfileModel;
import pl.garrofen.utils.validator.FormValidation;
import pl.garrofen.utils.validator.InputValidator;

public class AccountRulesTest extends AccountTestBase {

    /**
     * Returns the error resource of the given input, and throws AssertionError if the validations
     * hold no entry for that input.
     */
    private static <E extends Enum<?>> Integer error(InputValidator<E, ?> validator, E input, String text) {
        validator.validateInput(input, text);
        // The main looper is idled so anything the validator posts there is applied before the
        // validations are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first entry for the input wins.
        for (FormValidation<E> v : validator.getValidations().getValue()) if (v.getInput() == input) return v.getErrorRes();
        throw new AssertionError(input);
    }

    @Test
    public void nipChecksumAndDashes() {
        // These cases show that dashes are accepted as separators, that changing only the last
        // digit makes the number invalid, and that nine digits are rejected.
        assertTrue(NipValidator.INSTANCE.isNipValid("5260250274"));
        assertTrue(NipValidator.INSTANCE.isNipValid("526-025-02-74"));
        assertFalse(NipValidator.INSTANCE.isNipValid("5260250275"));
        assertFalse(NipValidator.INSTANCE.isNipValid("526025027"));
    }

    @Test
    public void profileRules() {
        UserProfileInputValidator v = new UserProfileInputValidator(new UserProfileModel());
        // Null means no error: the dashed NIP that passes isNipValid also passes the form.
        assertEquals(null, error(v, UserProfileInputs.INVOICE_NIP, "526-025-02-74"));
        // Ten digits that fail the check give the NIP error, not a length error.
        assertEquals((Integer) R.string.globalerrorsincorrectNip, error(v, UserProfileInputs.INVOICE_NIP, "1234567890"));
        assertEquals((Integer) R.string.globalerrorsincorrectEmail, error(v, UserProfileInputs.EMAIL, "anna.example.com"));
        assertEquals((Integer) R.string.globalerrorsminimumInputLength, error(v, UserProfileInputs.PHONE, "12345"));
        // 36 characters are over the invoice city's limit.
        assertEquals((Integer) R.string.globalerrorsmaximumInputLength, error(v, UserProfileInputs.INVOICE_CITY, "x".repeat(36)));
        // An empty email gives no error, so this validator leaves the field optional.
        assertEquals(null, error(v, UserProfileInputs.EMAIL, ""));
    }

    @Test
    public void passwordRules() {
        ChangePasswordInputValidator v = new ChangePasswordInputValidator(new ChangePasswordModel());
        // The result is ignored; this call only stores the old password, which the next new
        // password is compared with.
        error(v, ChangePasswordInputs.OLD_PASSWORD, "Old-pass1");
        assertEquals((Integer) R.string.passworderrorspasswordCantBeEqual, error(v, ChangePasswordInputs.NEW_PASSWORD, "Old-pass1"));
        // This string differs from the accepted New-pass1 by having no capital letter; the next
        // one has a capital but only letters and digits.
        assertEquals((Integer) R.string.passworderrorspasswordNotRequirements, error(v, ChangePasswordInputs.NEW_PASSWORD, "newpass1!"));
        assertEquals((Integer) R.string.passworderrorspasswordNotRequirements, error(v, ChangePasswordInputs.NEW_PASSWORD, "Newpass12"));
        assertEquals(null, error(v, ChangePasswordInputs.NEW_PASSWORD, "New-pass1"));
        // The repeat is compared with the last new password entered, New-pass1.
        assertEquals((Integer) R.string.passworderrorspasswordMustBeEqual, error(v, ChangePasswordInputs.NEW_REPEAT_PASSWORD, "New-pass2"));
        assertEquals(null, error(v, ChangePasswordInputs.NEW_REPEAT_PASSWORD, "New-pass1"));
    }

    @Test
    public void addressNeedsItsRequiredFieldsPatternAndACityFromTheList() {
        // Logs in against the test backend and opens an empty form for a new address.
        Activity book = AddressBookTest.newAddressForm();
        // The city is typed instead of picked from suggestions, the street and number fields are
        // left empty, and the postal code has no dash.
        type(book, 0, "Piaseczno");
        type(book, 4, "05500");
        click(book, R.id.validateBasicAddressButton);
        // The test waits for three messages, one for each rule the test name lists.
        waitUntil("the validation texts", () -> shows(book, "Select city") && shows(book, "This field is required")
                && shows(book, "Error invalid data"));
        // The hidden save button shows that the form did not move on to the delivery details step.
        assertFalse(book.findViewById(R.id.saveButton).isShown());
    }
}
