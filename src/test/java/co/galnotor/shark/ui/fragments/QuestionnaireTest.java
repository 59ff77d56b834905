package co.galnotor.shark.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import co.galnotor.shark.AppTest;
import co.galnotor.shark.Components;
import co.galnotor.shark.domain.entities.Answer;

import io.realm.Realm;

import org.junit.Test;

/**
 * An activity's questionnaire (the stand-in's survey 201, questionnaire 401: one question of each
 * type, a visibility rule and a requirement rule on the answer to the first question), reached as
 * a user does: login, assignment, a new visit, a new "Store check" activity.
 */
public class QuestionnaireTest extends AppTest {

    private static final String REQUIRED = "(toast) Answer all required questions first.";

    private void openNewActivity() throws Exception {
        launch("idle", "type edit_text_login_username auditor1", "type edit_text_login_password Shark2024",
                "click button_login", "idle", "row recycler_view_assignments 0", "idle",
                "click empty_view_message", "idle", "row recycler_view_stores 0", "idle",
                // the survey asks for a store image first; the visit check is cancelled
                "back", "idle", "back", "idle",
                "click empty_view_message", "idle", "row md_contentRecyclerView 0", "idle");
    }

    private static void assertShows(String screen, String... texts) {
        for (String text : texts) {
            assertTrue("'" + text + "' not in:\n" + screen, screen.contains(text));
        }
    }

    /** The stored answers to a question, as choice id=value, in the order of their values. */
    private static String stored(int questionId) {
        try (Realm realm = Components.getJobComponent().realm()) {
            java.util.List<String> answers = new java.util.ArrayList<>();
            for (Answer answer : realm.where(Answer.class).equalTo("questionId", questionId).findAll()) {
                answers.add(answer.getChoiceId() + "=" + answer.getValue());
            }
            answers.sort(java.util.Comparator.comparing(answer -> answer.substring(answer.indexOf('=') + 1)));
            return answers.toString();
        }
    }

    @Test
    public void answersEachQuestionTypeUnderTheRulesAndKeepsTheAnswers() throws Exception {
        openNewActivity();
        // the mandatory first question blocks; the brands question is hidden until it is answered "Yes"
        steps("click button_next");
        assertShows(logText(), REQUIRED);
        assertShows(screen(), "Is the store open?", "1 / 9");
        steps("row list_view_choices 0", "row list_view_choices 1");
        assertShows(screen(), "[x]    #single_choice_radio_button\nYes", "1 / 10");

        // multiple choice: the exclusive "None" unticks the others
        steps("click button_next", "row list_view_choices 0", "row list_view_choices 1");
        assertShows(screen(), "Which brands are on the shelf?", "[x]    #multi_choice_checkbox\nCornetto");
        steps("row list_view_choices 3");
        assertShows(screen(), "[ ]    #multi_choice_checkbox\nCornetto", "[x]    #multi_choice_checkbox\nNone");

        // combo
        steps("click button_next", "row spinner_combo_item 2");
        assertShows(screen(), "Stock level per freezer", "Half full    #text_view_spinner_item");

        // entries: a price above the maximum is refused, one within it is taken
        steps("click button_next", "row list_view_choices 0", "type edit_text_choice_entry 250");
        assertShows(screen(), "Shelf prices", "(Enter a value)    #edit_text_choice_entry");
        steps("type edit_text_choice_entry 2.5");
        assertShows(screen(), "2.5    #edit_text_choice_entry");

        // the phone number is required once the store is open (rule), and is formatted as typed
        int before = logText().split(java.util.regex.Pattern.quote(REQUIRED), -1).length;
        steps("click button_next", "click button_next");
        assertTrue(logText().split(java.util.regex.Pattern.quote(REQUIRED), -1).length > before);
        steps("type edit_text_choice_entry 5551234567");
        assertShows(screen(), "Store manager's phone number", "(555) 123-4567");

        // information, then scale and ratio by their sliders, then ordering
        steps("click button_next");
        assertShows(screen(), "Please check the freezer temperature", "6 / 10");
        steps("click button_next", "row list_view_choices 0", "click discrete_seekbar");
        assertShows(screen(), "How clean is the store?");
        steps("click button_next", "row list_view_choices 0", "click ratio_choice_seek_bar");
        assertShows(screen(), "Share of the shelf (%)");
        // the tap at the middle of the first share's slider stores half of the question's 100
        assertEquals("[3010=50]", stored(1008));
        steps("click button_next", "row list_view_choices 0");
        assertShows(screen(), "Order the products", "Cornetto", "Magnum", "Solero", "9 / 10");
        // the first product dragged by its handle below the second: all three are stored in the new order
        steps("drag list_view_choices 1 2 order_choice_handle");
        assertEquals("[3013=0, 3012=1, 3014=2]", stored(1009));
        assertShows(screen(), "Magnum    #choice_phrase_web_view\nCornetto    #choice_phrase_web_view\nSolero");
        // back on the ordered page from the next one, the answered order shows again
        steps("click button_next", "click button_previous");
        assertShows(screen(), "9 / 10", "Magnum    #choice_phrase_web_view\nCornetto    #choice_phrase_web_view\nSolero");

        // left and reopened from the visit, the answers are still there
        steps("back", "idle", "row recycler_view_activities 0", "row recycler_view_activities 1", "idle",
                "row list_view_choices 0");
        assertShows(screen(), "[x]    #single_choice_radio_button\nYes", "1 / 10");
        steps("click button_next", "row list_view_choices 0");
        assertShows(screen(), "[x]    #multi_choice_checkbox\nNone");
    }

    @Test
    public void showsTheHelpPhotosOfAQuestion() throws Exception {
        openNewActivity();
        steps("row list_view_choices 0", "row list_view_choices 1", "click button_next", "click button_next",
                "click button_next", "click button_next", "type edit_text_choice_entry 5551234567",
                "click button_next", "click button_next", "click button_next", "click button_next", "click button_next",
                "click image_button_show_photos", "idle");
        assertShows(screen(), "Take a photo of the store entrance", "10 / 10", "entrance-example    #text_view_photo_grid_item_title");
        steps("row recycler_view_question_photos 0", "idle");
        assertShows(screen(), "entrance-example    #text_view_question_photo_title",
                "A good entrance photo    #text_view_question_photo_description");
    }
}
