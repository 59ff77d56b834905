package co.galnotor.shark.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;
import co.galnotor.shark.domain.entities.Store;
import co.galnotor.shark.miscellaneous.ObjectMapperFactory;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A downloaded assignment tree is read into the entities with the app's ObjectMapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentJsonMappingTest {

    private static final String ASSIGNMENT = "{"
            + "\"id\":7,\"name\":\"North\",\"active\":true,\"period\":\"week\",\"period_interval\":2,"
            + "\"server_only_field\":\"ignored\","
            + "\"route\":{\"key\":\"r1\",\"title\":\"Route one\",\"stores\":["
            + "  {\"code\":\"S1\",\"name\":\"Corner shop\",\"latitude\":52.5,\"longitude\":13.4,"
            + "   \"extra_information\":{\"top_15_sku\":\"sku-list\"}}]},"
            + "\"stores_todo_codes\":[\"S1\",\"S2\"],"
            + "\"reference_image_sets\":[{\"id\":3,\"image_set_id\":\"set-3\",\"store_code\":\"S1\","
            + "  \"mosaic\":{\"large\":\"http://localhost/l.jpg\",\"small\":\"http://localhost/s.jpg\"}}],"
            + "\"survey\":{\"id\":11}"
            + "}";

    private static final String QUESTIONNAIRE = "{\"id\":5,\"name\":\"Shelf\",\"questions\":["
            + "{\"id\":1,\"type\":\"single\",\"phrase\":\"Is the shelf full?\",\"must\":true,\"visible\":true,"
            + " \"sections\":[{\"id\":10,\"title\":\"Answers\",\"choices\":[{\"id\":100}]}]},"
            + "{\"id\":2,\"type\":\"entry\",\"visible\":false,\"min_input_length\":2,\"max_input_length\":40}],"
            + "\"rules\":[{\"id\":9,\"type\":\"ValidationRule\",\"ruleable_type\":\"Question\",\"ruleable_id\":2,"
            + " \"scope\":\"activity\",\"expression\":{\"type\":\"Equals\",\"operands\":["
            + "  {\"type\":\"StringValue\",\"content\":\"a\"},{\"type\":\"StringValue\",\"content\":\"b\"}]}}]}";

    private final ObjectMapper mapper = ObjectMapperFactory.create().get();

    @Test
    public void assignmentTreeIsMappedIntoTheEntities() throws Exception {
        Assignment assignment = mapper.readValue(ASSIGNMENT, Assignment.class);

        assertEquals(7, assignment.getId());
        assertTrue(assignment.isActive());
        Store store = assignment.getRoute().getStores().get(0);
        assertEquals("S1", store.getCode());
        assertEquals(13.4, store.getLongitude(), 0.0);
        assertEquals("sku-list", store.getExtraInformation().getTop15Sku());
        assertEquals("S2", assignment.getStoresTodoCodes().get(1).getValue());
        ReferenceImageSetAssignment reference = assignment.getReferenceImageSets().get(0);
        assertEquals("set-3", reference.getImageSetId());
        assertEquals("http://localhost/s.jpg", reference.getMosaic().getSmall());
        assertEquals(11, assignment.getSurvey().getId());
    }

    @Test
    public void questionnaireWithQuestionsSectionsAndRulesIsMapped() throws Exception {
        Questionnaire questionnaire = mapper.readValue(QUESTIONNAIRE, Questionnaire.class);

        Question first = questionnaire.getQuestions().get(0);
        assertTrue(first.isMust());
        assertEquals(100, first.getSections().get(0).getChoices().get(0).getId());
        Question second = questionnaire.getQuestions().get(1);
        assertFalse(second.isVisible());
        assertEquals(40, second.getMaxInputLength());
        assertEquals("b", questionnaire.getRules().get(0).getExpression().getOperands().get(1).getContent());
    }
}
