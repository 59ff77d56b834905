/*
 * Decides whether questionnaire elements are visible or required during a visit by finding a
 * stored Rule in Realm and evaluating its expression. Each public check follows the same path: a
 * private finder queries Rule by rule type (validation for visibility, constraint for
 * requirement), by the element's kind and by its id. When a rule exists, Evaluator runs its
 * expression with a RuleContext built from this evaluator's visit, activity and questionnaire.
 * When no rule exists or evaluation fails, the element's own stored flag is returned instead. The
 * constructor also loads the visit's assignment and survey, so it needs an open Realm that holds
 * the matching assignment.
 */
package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.ActivityCategory;
import co.galnotor.shark.domain.entities.Assignment;
import co.galnotor.shark.domain.entities.Choice;
import co.galnotor.shark.domain.entities.ImageSetType;
import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;
import co.galnotor.shark.domain.entities.Section;
import co.galnotor.shark.domain.entities.Survey;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.domain.enums.RuleScope;
import co.galnotor.shark.Components;

import io.realm.Realm;

public class VisibilityRuleEvaluator {

    /**
     * Each string must equal the ruleableType column of a stored rule, which names the kind of
     * element the rule targets.
     */
    private enum RuleableType {
        ACTIVITY_CATEGORY("ActivityCategory"), IMAGE_SET_TYPE("ImageSetType"), QUESTION("Question"), CHOICE("Choice"), SECTION("Section");

        private final String value;

        RuleableType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Validation rules drive the visibility checks and constraint rules drive the requirement
     * checks; each string is matched against the rule's type column.
     */
    private enum RuleType {
        VALIDATION("ValidationRule"), CONSTRAINT("ConstraintRule");

        private final String value;

        RuleType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Bundles what an expression may refer to: the current visit, activity and questionnaire, the
     * question being checked (null for categories and image set types) and the scope. As a
     * non-static inner class it can only be created through an evaluator instance.
     */
    public class RuleContext {

        private final Visit visit;

        private final Activity activity;

        private final Questionnaire questionnaire;

        private final Question question;

        private final RuleScope scope;

        public RuleContext(Visit visit, Activity activity, Questionnaire questionnaire, Question question, RuleScope scope) {
            this.visit = visit;
            this.activity = activity;
            this.questionnaire = questionnaire;
            this.question = question;
            this.scope = scope;
        }

        public Visit getVisit() {
            return visit;
        }

        public Activity getActivity() {
            return activity;
        }

        public RuleScope getScope() {
            return scope;
        }
    }

    private final Visit visit;

    private final Activity activity;

    private final Questionnaire questionnaire;

    private final Assignment assignment;

    private final Survey survey;

    protected Realm realm;


    /**
     * Injection runs before the fields are set. The Realm must be open and usable on the calling
     * thread, because it is queried here and kept for every later check.
     */
    public VisibilityRuleEvaluator(Realm realm, Visit visit, Activity activity, Questionnaire questionnaire) {
        Components.getAppComponent().injectMiscellaneous(this);
        this.realm = realm;
        this.visit = visit;
        this.activity = activity;
        this.questionnaire = questionnaire;

        // The assignment is looked up by the visit's assignment id; findFirst returns null when
        // none exists, and reading its survey then throws, so construction needs that assignment
        // stored.
        assignment = realm.where(Assignment.class).equalTo("id", visit.getAssignmentId()).findFirst();
        survey = assignment.getSurvey();
    }

    /**
     * A validation rule's boolean result takes precedence over the type's own visible flag; that
     * flag is used when no rule exists or evaluation throws EvaluationException.
     */
    public boolean isImageSetTypeVisible(ImageSetType type) {
        boolean visible;
        Rule rule = findImageSetTypeRule(type);
        try {
            if (rule != null) {
                // The result is cast to a boolean value; only EvaluationException is caught below,
                // so other exceptions reach the caller.
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), null, RuleScope.fromScope(rule.getScope())));
                visible = result.getValue();
            } else {
                visible = type.isVisible();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Is visible, activityCategory.");
            visible = type.isVisible();
        }
        return visible;
    }

    /**
     * Unlike the other checks, the context scope here is always VISIT rather than the scope stored
     * on the rule, and no question is passed.
     */
    public boolean isCategoryVisible(ActivityCategory category) {
        boolean visible;
        Rule rule = findCategoryRule(category);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), null, RuleScope.VISIT));
                visible = result.getValue();
            } else {
                visible = category.isVisible();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Is visible, activityCategory.");
            visible = category.isVisible();
        }
        return visible;
    }

    /**
     * The question itself goes into the context so the expression can refer to it; the fallback is
     * the question's visible flag.
     */
    public boolean isQuestionVisible(Question question) {
        boolean visible;
        Rule rule = findQuestionRule(question);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), question, RuleScope.fromScope(rule.getScope())));
                visible = result.getValue();
            } else {
                visible = question.isVisible();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Is visible, question.");
            visible = question.isVisible();
        }
        return visible;
    }

    /**
     * The rule is looked up by the section, but the surrounding question is passed into the
     * context; the fallback is the section's visible flag.
     */
    public boolean isSectionVisible(Question question, Section section) {
        boolean visible;
        Rule rule = findSectionRule(section);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), question, RuleScope.fromScope(rule.getScope())));
                visible = result.getValue();
            } else {
                visible = section.isVisible();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Is visible, choice.");
            visible = section.isVisible();
        }
        return visible;
    }

    /**
     * The rule is looked up by the choice, with the owning question passed into the context; the
     * fallback is the choice's visible flag.
     */
    public boolean isChoiceVisible(Question question, Choice choice) {
        boolean visible;
        Rule rule = findChoiceRule(choice);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), question, RuleScope.fromScope(rule.getScope())));
                visible = result.getValue();
            } else {
                visible = choice.isVisible();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Is visible, choice.");
            visible = choice.isVisible();
        }
        return visible;
    }

    /**
     * With no constraint rule, or when evaluation fails, a category counts as required when its
     * minimum activity count is above zero: a minimum of 1 gives true, and 0 gives false.
     */
    public boolean isCategoryRequired(ActivityCategory category) {
        boolean required;
        Rule rule = findCategoryConstraint(category);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), null, RuleScope.fromScope(rule.getScope())));
                required = result.getValue();
            } else {
                required = category.getMinActivityCount() > 0;
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Is required, activity category.");
            required = category.getMinActivityCount() > 0;
        }
        return required;
    }

    /**
     * A constraint rule decides whether the question must be answered; without one, or on
     * evaluation failure, the question's must flag decides.
     */
    public boolean isQuestionRequired(Question question) {
        boolean required;
        Rule rule = findQuestionConstraint(question);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), question, RuleScope.fromScope(rule.getScope())));
                required = result.getValue();
            } else {
                required = question.isMust();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Should be answered, question.");
            required = question.isMust();
        }
        return required;
    }

    /**
     * The section's constraint rule is evaluated with the given question in context; the fallback
     * is the section's required flag.
     */
    public boolean isSectionRequired(Question question, Section section) {
        boolean required;
        Rule rule = findSectionConstraint(section);
        try {
            if (rule != null) {
                Evaluator.ExpressionValue.BooleanValue result = (Evaluator.ExpressionValue.BooleanValue) Evaluator.evaluate(realm, rule.getExpression(),
                        new RuleContext(getVisit(), getActivity(), getQuestionnaire(), question, RuleScope.fromScope(rule.getScope())));
                required = result.getValue();
            } else {
                required = section.isRequired();
            }
        } catch (Evaluator.EvaluationException e) {
            timber.log.Timber.v(e, "Should be answered, choice.");
            required = section.isRequired();
        }
        return required;
    }

    /**
     * Each finder matches the rule type, element kind and element id together, and returns the
     * first match or null when there is none; if several rules match, only the one findFirst
     * returns is ever evaluated.
     */
    private Rule findImageSetTypeRule(ImageSetType type) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.VALIDATION.getValue())
                .equalTo("ruleableType", RuleableType.IMAGE_SET_TYPE.getValue())
                .equalTo("ruleableId", Integer.valueOf(type.getId()))
                .findFirst();
        return rule;
    }

    private Rule findCategoryRule(ActivityCategory category) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.VALIDATION.getValue())
                .equalTo("ruleableType", RuleableType.ACTIVITY_CATEGORY.getValue())
                .equalTo("ruleableId", Integer.valueOf(category.getId()))
                .findFirst();
        return rule;
    }

    private Rule findQuestionRule(Question question) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.VALIDATION.getValue())
                .equalTo("ruleableType", RuleableType.QUESTION.getValue())
                .equalTo("ruleableId", Integer.valueOf(question.getId()))
                .findFirst();
        return rule;
    }

    private Rule findSectionRule(Section section) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.VALIDATION.getValue())
                .equalTo("ruleableType", RuleableType.SECTION.getValue())
                .equalTo("ruleableId", Integer.valueOf(section.getId()))
                .findFirst();
        return rule;
    }

    private Rule findChoiceRule(Choice choice) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.VALIDATION.getValue())
                .equalTo("ruleableType", RuleableType.CHOICE.getValue())
                .equalTo("ruleableId", Integer.valueOf(choice.getId()))
                .findFirst();
        return rule;
    }

    /**
     * The constraint finders mirror the validation finders above and differ only in rule type, so
     * visibility and requirement for the same element come from separate rules.
     */
    private Rule findCategoryConstraint(ActivityCategory category) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.CONSTRAINT.getValue())
                .equalTo("ruleableType", RuleableType.ACTIVITY_CATEGORY.getValue())
                .equalTo("ruleableId", Integer.valueOf(category.getId()))
                .findFirst();
        return rule;
    }

    private Rule findQuestionConstraint(Question question) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.CONSTRAINT.getValue())
                .equalTo("ruleableType", RuleableType.QUESTION.getValue())
                .equalTo("ruleableId", Integer.valueOf(question.getId()))
                .findFirst();
        return rule;
    }

    private Rule findSectionConstraint(Section section) {
        Rule rule = realm.where(Rule.class)
                .equalTo("type", RuleType.CONSTRAINT.getValue())
                .equalTo("ruleableType", RuleableType.SECTION.getValue())
                .equalTo("ruleableId", Integer.valueOf(section.getId()))
                .findFirst();
        return rule;
    }

    /**
     * These accessors fill every RuleContext with the evaluator's fixed visit, activity and
     * questionnaire.
     */
    public Activity getActivity() {
        return activity;
    }

    public Questionnaire getQuestionnaire() {
        return questionnaire;
    }

    public Visit getVisit() {
        return visit;
    }
}
