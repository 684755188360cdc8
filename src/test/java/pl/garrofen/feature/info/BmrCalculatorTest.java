/*
 * Exercises the BMR calculator form after login. A valid weight, height and age with male gender
 * shows the two rates from the test backend, and the posted request carries the gender with the
 * form's preset activity degree and goal. A malformed or missing value keeps Calculate disabled.
 * fill sets all three fields on each call, so every check starts from a fully known form.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.feature.bmrcalculator.form.ui.BmrCalculatorActivity;
import stubs.backend.Backend;

public class BmrCalculatorTest extends InfoTestBase {

    @Test
    public void calculatorShowsTheBackendsRates() {
        signIn();
        BmrCalculatorActivity calculator = launch(BmrCalculatorActivity.class);
        fill(calculator, "70", "170", "30");
        click(calculator, R.id.genderMale);
        click(calculator, R.id.calculateButton);
        // The test expects the backend's rates on screen, here 1618 and 1650 kcal.
        waitUntil("the result", () -> shows(calculator, "1618 kcal"));
        assertTrue(shows(calculator, "1650 kcal"));
        Backend.Request sent = backend.requests().stream().filter(r -> r.path().endsWith("users/calculator")).findFirst().get();
        // The test never sets VERY_LOW or LOSE, so they are the form's preset choices.
        assertTrue(sent.body(), sent.body().contains("\"gender\":\"MALE\"") && sent.body().contains("\"activityDegree\":\"VERY_LOW\"")
                && sent.body().contains("\"goal\":\"LOSE\""));
    }

    @Test
    public void wrongWeightOrEmptyFieldKeepsCalculateDisabled() {
        signIn();
        BmrCalculatorActivity calculator = launch(BmrCalculatorActivity.class);
        fill(calculator, "7o", "170", "30");
        // 7o has a letter o in place of a zero, which the weight field flags as a wrong format.
        assertEquals("Wrong format", ((TextInputLayout) calculator.findViewById(R.id.weightInput)).getError().toString());
        assertFalse(calculator.findViewById(R.id.calculateButton).isEnabled());
        // An empty age alone is enough to keep the button disabled.
        fill(calculator, "70", "170", "");
        assertFalse(calculator.findViewById(R.id.calculateButton).isEnabled());
        // A decimal weight with a dot is accepted.
        fill(calculator, "70.5", "170", "30");
        assertTrue(calculator.findViewById(R.id.calculateButton).isEnabled());
    }

    private static void fill(Activity activity, String weight, String height, String age) {
        ((TextInputLayout) activity.findViewById(R.id.weightInput)).getEditText().setText(weight);
        ((TextInputLayout) activity.findViewById(R.id.heightInput)).getEditText().setText(height);
        ((TextInputLayout) activity.findViewById(R.id.ageInput)).getEditText().setText(age);
        // The condition is true at once; the call gives the form a pass through the wait helper
        // before the caller asserts.
        waitUntil("the form", () -> true);
    }
}
