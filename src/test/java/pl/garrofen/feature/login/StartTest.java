package pl.garrofen.feature.login;

import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import org.junit.Test;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

public class StartTest extends AppTestBase {

    @Test
    public void coldStartWithoutTokenShowsLoginScreen() {
        StartActivity start = launch(StartActivity.class);
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        assertNotNull(start.findViewById(R.id.nextButton));
    }
}
