/*
 * Drives the surveys screen end to end against the test backend. Each test signs in, opens the
 * first survey through openFirstQuestion, then answers one question at a time and waits for the
 * next question's text after every Next press before acting again. The sent helper searches the
 * requests the backend recorded for the answers upload, so it returns a value only after that POST
 * has arrived. The three tests cover a full submission, a blocked empty answer, and an upload made
 * while the network reports no capabilities.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import pl.garrofen.R;
import pl.garrofen.feature.surveys.list.ui.SurveysActivity;
import stubs.backend.Backend;

public class SurveysTest extends InfoTestBase {

    @Test
    public void answeredSurveyIsSentAndLeavesTheList() {
        SurveysActivity surveys = openFirstQuestion("anna", "anna123");
        press(surveys, "Good");
        click(surveys, R.id.nextButton);
        // Pressing options before this wait could reach the previous question's views, so every
        // page change is followed by a wait on the new question's text.
        waitUntil("question 2", () -> shows(surveys, "Which meals do you like most?"));
        press(surveys, "Breakfast");
        // Two presses on a multi-choice question; the expected body below lists both, as answerIds
        // 4 and 6.
        press(surveys, "Dinner");
        click(surveys, R.id.nextButton);
        waitUntil("question 3", () -> shows(surveys, "What should we improve?"));
        type(surveys, 0, "More soup");
        click(surveys, R.id.nextButton);
        // sent() stays null until the backend records a POST ending in forms/1, so this wait ends
        // when the upload itself has arrived.
        waitUntil("the answers sent", () -> sent() != null);
        // The body is compared as exact text. Choice questions carry their ids and an empty
        // textAnswer, and the text question carries an empty id list and the typed text, so any
        // change to key order or names fails here.
        assertEquals("{\"questions\":[{\"answerIds\":[2],\"questionId\":1,\"textAnswer\":\"\",\"type\":\"SINGLE_CHOICE\"},"
                + "{\"answerIds\":[4,6],\"questionId\":2,\"textAnswer\":\"\",\"type\":\"MULTI_CHOICE\"},"
                + "{\"answerIds\":[],\"questionId\":3,\"textAnswer\":\"More soup\",\"type\":\"TEXT_ANSWER\"}],\"source\":\"ANDROID\"}",
                sent().body());
        waitUntil("the summary", () -> shows(surveys, "Finish"));
        click(surveys, R.id.finishButton);
        // After Finish the list is fetched again, and with the answered survey gone the empty-list
        // text shows.
        waitUntil("the list without the answered survey", () -> shows(surveys, "List fetch empty"));
    }

    @Test
    public void questionWithoutAnAnswerStaysWithAnError() {
        SurveysActivity surveys = openFirstQuestion("jan", "jan123");
        // Next is pressed with nothing selected, so the error view must show and the counter must
        // still read the first question.
        click(surveys, R.id.nextButton);
        assertTrue(surveys.findViewById(R.id.errorTextView).isShown());
        assertTrue(shows(surveys, "Question 1 of 3"));
    }

    @Test
    public void failedSendingShowsTheErrorOnTheSummary() {
        SurveysActivity surveys = openFirstQuestion("jan", "jan123");
        press(surveys, "Very good");
        click(surveys, R.id.nextButton);
        waitUntil("question 2", () -> shows(surveys, "Which meals do you like most?"));
        press(surveys, "Lunch");
        click(surveys, R.id.nextButton);
        waitUntil("question 3", () -> shows(surveys, "What should we improve?"));
        type(surveys, 0, "Nothing");
        ConnectivityManager manager = surveys.getSystemService(ConnectivityManager.class);
        // Empty capabilities on the active network make the connection look unusable, so the
        // upload triggered by the final Next fails and the summary shows its error view.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        click(surveys, R.id.nextButton);
        waitUntil("the error on the summary", () -> surveys.findViewById(R.id.summaryErrorView).isShown());
    }

    /**
     * Signs in with the given credentials, launches the surveys screen, opens the survey by its
     * title, and returns only once the first question is on screen.
     */
    private SurveysActivity openFirstQuestion(String login, String password) {
        signIn(login, password);
        SurveysActivity surveys = launch(SurveysActivity.class);
        waitUntil("the survey list", () -> shows(surveys, "How do you like our food?"));
        clickText(surveys, "How do you like our food?");
        waitUntil("question 1", () -> shows(surveys, "How do you rate the taste?"));
        return surveys;
    }

    /**
     * Returns the first recorded POST whose path ends in forms/1, or null while none has arrived;
     * later matching requests are ignored.
     */
    private static Backend.Request sent() {
        return backend.requests().stream().filter(r -> r.method().equals("POST") && r.path().endsWith("forms/1")).findFirst().orElse(null);
    }
}
