package co.galnotor.shark.miscellaneous;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Expression;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Visit;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Questionnaire visibility rules, evaluated over entities stored in the Realm stand-in: question 2
 * is shown only when question 1 was answered "yes" in the same activity, section 20 only while
 * question 1 has no answer.
 */
@RunWith(RobolectricTestRunner.class)
public class VisibilityRuleEvaluatorTest {

    private Realm realm;
    private RealmConfiguration configuration;
    private Visit visit;
    private Activity activity;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        configuration = new RealmConfiguration.Builder().name("visibility-test.realm").build();
        realm = Realm.getInstance(configuration);
        realm.executeTransaction(r -> {
            Assignment assignment = new Assignment();
            assignment.setId(7);
            r.copyToRealm(assignment);

            visit = new Visit();
            visit.setId("visit-1");
            visit.setAssignmentId(7);
            visit.setStatus(2);
            visit = r.copyToRealm(visit);

            activity = new Activity();
            activity.setId("activity-1");
            activity = r.copyToRealm(activity);

            // Equals(PropertyOf Answer.value where questionId = 1, "yes")
            r.copyToRealm(rule(1, "Question", 2, "activity",
                    expression("Equals", null, null,
                            expression("PropertyOf", "Answer", "value", equalsFilter("questionId", 1)),
                            expression("StringValue", null, "yes"))));
            // Not(Exists Answer where questionId = 1)
            r.copyToRealm(rule(2, "Section", 20, "activity",
                    expression("Not", null, null,
                            expression("Exists", "Answer", null, equalsFilter("questionId", 1)))));
            // a literal that is no number: evaluating it fails
            r.copyToRealm(rule(3, "Question", 3, "activity", expression("IntegerValue", null, "three")));
            // GreaterThan(5, 3): always true
            r.copyToRealm(rule(4, "Question", 4, "activity", expression("GreaterThan", null, null,
                    expression("IntegerValue", null, "5"), expression("IntegerValue", null, "3"))));
            // GreaterThan(Visit.status, 1) and LessThan(Visit.status, 1): the visit's status is 2
            r.copyToRealm(rule(5, "Question", 5, "activity", expression("GreaterThan", null, null,
                    expression("PropertyOf", "Visit", "status"), expression("IntegerValue", null, "1"))));
            r.copyToRealm(rule(6, "Question", 6, "activity", expression("LessThan", null, null,
                    expression("PropertyOf", "Visit", "status"), expression("IntegerValue", null, "1"))));
        });
    }

    @After
    public void tearDown() {
        realm.close();
        Realm.deleteRealm(configuration);
    }

    @Test
    public void questionAndSectionFollowTheAnswerOfAnotherQuestion() {
        VisibilityRuleEvaluator evaluator = new VisibilityRuleEvaluator(realm, visit, activity, new Questionnaire());
        Question dependent = question(2, false);
        Section section = new Section();
        section.setId(20);

        assertFalse(evaluator.isQuestionVisible(dependent));
        assertTrue(evaluator.isSectionVisible(dependent, section));

        answer("no");
        assertFalse(evaluator.isQuestionVisible(dependent));
        assertFalse(evaluator.isSectionVisible(dependent, section));

        realm.executeTransaction(r -> r.where(Answer.class).findFirst().setValue("yes"));
        assertTrue(evaluator.isQuestionVisible(dependent));
    }

    @Test
    public void aRuleThatCannotBeEvaluatedFallsBackToTheQuestionsFlag() {
        VisibilityRuleEvaluator evaluator = new VisibilityRuleEvaluator(realm, visit, activity, new Questionnaire());

        assertTrue(evaluator.isQuestionVisible(question(3, true)));
        assertFalse(evaluator.isQuestionVisible(question(3, false)));
    }

    @Test
    public void twoLiteralsCompareInTheirOrder() {
        VisibilityRuleEvaluator evaluator = new VisibilityRuleEvaluator(realm, visit, activity, new Questionnaire());

        assertTrue(evaluator.isQuestionVisible(question(4, false)));
    }

    @Test
    public void aVisitFieldComparesInItsOrder() {
        VisibilityRuleEvaluator evaluator = new VisibilityRuleEvaluator(realm, visit, activity, new Questionnaire());

        assertTrue(evaluator.isQuestionVisible(question(5, false)));
        assertFalse(evaluator.isQuestionVisible(question(6, true)));
    }

    private void answer(String value) {
        realm.executeTransaction(r -> {
            Answer answer = new Answer();
            answer.setId("answer-1");
            answer.setActivityId(activity.getId());
            answer.setQuestionId(1);
            answer.setValue(value);
            r.copyToRealm(answer);
        });
    }

    private static Question question(int id, boolean visible) {
        Question question = new Question();
        question.setId(id);
        question.setVisible(visible);
        return question;
    }

    private static Rule rule(int id, String ruleableType, int ruleableId, String scope, Expression expression) {
        Rule rule = new Rule();
        rule.setId(id);
        rule.setType("ValidationRule");
        rule.setRuleableType(ruleableType);
        rule.setRuleableId(ruleableId);
        rule.setScope(scope);
        rule.setExpression(expression);
        return rule;
    }

    private static Expression equalsFilter(String field, int value) {
        return expression("Equals", null, null,
                expression("StringValue", null, field), expression("IntegerValue", null, String.valueOf(value)));
    }

    private static Expression expression(String type, String name, String content, Expression... operands) {
        Expression expression = new Expression();
        expression.setType(type);
        expression.setName(name);
        expression.setContent(content);
        expression.setOperands(new RealmList<>(operands));
        return expression;
    }
}
