/*
 * Checks login rules without any screen flow: the email and phone validators, where null means
 * valid and non-null is an error; the reset-password step resolver fed with catering lists; and
 * the token refresh authenticator on a repeated 401. Preferences come from a launched start
 * screen, so the resolver and the authenticator work on the app's stored settings.
 */
package pl.garrofen.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import pl.garrofen.AppTestBase;
import pl.garrofen.base.network.refreshToken.OauthRefreshAuthenticator;
import pl.garrofen.feature.login.ui.StartActivity;
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering;
import pl.garrofen.feature.resetpassword.ui.screens.email.EmailValidator;
import pl.garrofen.feature.resetpassword.ui.screens.phone.PhoneNumberValidator;
import pl.garrofen.feature.resetpassword.ui.utils.ResetPasswordNextStepResolver;
import pl.garrofen.feature.sharedpreferences.AppPreferences;

public class LoginRulesTest extends AppTestBase {

    @Test
    public void emailValidatorAcceptsOnlyAddresses() {
        EmailValidator validator = new EmailValidator();
        // Surrounding spaces are tolerated, while an address missing its domain or its at sign is
        // rejected.
        assertNull(validator.validate(" anna@example.com "));
        assertNotNull(validator.validate("anna@"));
        assertNotNull(validator.validate("anna"));
    }

    @Test
    public void phoneNumberMustHaveSixToFifteenCharacters() {
        PhoneNumberValidator validator = new PhoneNumberValidator();
        // Boundaries: 5 characters fails, 6 and 15 pass, 16 fails.
        assertNotNull(validator.validate("12345"));
        assertNull(validator.validate("123456"));
        assertNull(validator.validate("123456789012345"));
        assertNotNull(validator.validate("1234567890123456"));
    }

    @Test
    public void resetPasswordNextStepFollowsTheMatchingCaterings() {
        AppPreferences prefs = launch(StartActivity.class).getAppPreferences();
        ResetPasswordNextStepResolver resolver = new ResetPasswordNextStepResolver(prefs);
        UiUserCatering fit = new UiUserCatering(1, 1, "fitbox", "Fit Box", null, "http://127.0.0.1:1/fit", null);
        UiUserCatering green = new UiUserCatering(2, 2, "greenbite", "Green Bite", null, "http://127.0.0.1:1/green", null);
        // With two caterings and a code matching the second, the resolver links id 2 and, as the
        // next assertion shows, stores that catering's URL as the dynamic endpoint.
        assertEquals("link 2", step(resolver, List.of(fit, green), "greenbite"));
        assertEquals("http://127.0.0.1:1/green", prefs.getDynamicEndpointUrl());
        // With no code and two caterings, the choice callback receives both.
        assertEquals("choose 2", step(resolver, List.of(fit, green), null));
        // A single catering is linked even when the code does not match it.
        assertEquals("link 1", step(resolver, List.of(fit), "other"));
        // An empty list goes straight to confirmation.
        assertEquals("confirmation", step(resolver, List.of(), null));
    }

    @Test
    public void aSecond401AfterTheRefreshIsNotRetried() {
        AppPreferences prefs = launch(StartActivity.class).getAppPreferences();
        prefs.setAccessToken("a");
        prefs.setRefreshToken("r");
        // An expiration time of 1 puts the access token in the past.
        prefs.setAccessTokenExpirationTime(1L);
        // The refresh lambda throws, so the test fails if the authenticator attempts another
        // refresh.
        OauthRefreshAuthenticator authenticator = new OauthRefreshAuthenticator(prefs,
            () -> { throw new AssertionError("refreshed again"); }, FirebaseCrashlytics.getInstance());
        Request request = new Request.Builder().url("http://127.0.0.1/api/users/panel").build();
        Response first = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("").build();
        // The response already has a 401 as its priorResponse, so it counts as a retry.
        // authenticate must return null, which tells OkHttp to stop instead of sending the request
        // again.
        assertNull(authenticator.authenticate(null, first.newBuilder().priorResponse(first).build()));
    }

    /**
     * Runs resolve with three callbacks that each record what they received, then joins the
     * records with commas. One callback per call yields a single entry such as "link 2", while two
     * calls would show as two comma-separated entries.
     */
    private static String step(ResetPasswordNextStepResolver resolver, List<UiUserCatering> caterings, String code) {
        List<String> out = new ArrayList<>();
        resolver.resolve(caterings, code,
            id -> { out.add("link " + id); return Unit.INSTANCE; },
            list -> { out.add("choose " + list.size()); return Unit.INSTANCE; },
            () -> { out.add("confirmation"); return Unit.INSTANCE; });
        return String.join(",", out);
    }
}
