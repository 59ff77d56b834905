/*
 * Evaluates a tree of Expression entities against the Realm database and a RuleContext, producing
 * an ExpressionValue. evaluate routes each node by its type string: operator nodes go to
 * OperatorEvaluator, whose operators call evaluate again on their operands, and value nodes go to
 * ExpressionValue.fromExpression, which builds literals, wraps unrun PropertyOf queries, and runs
 * Exists queries. Comparisons always call compareTo on the left operand, so the left side's class
 * decides how the right side is read. Queries are narrowed by the context's scope to the current
 * activity or visit id, and every failure reaches the caller as an EvaluationException.
 */
package co.galnotor.shark.miscellaneous;

import co.galnotor.shark.domain.entities.Activity;
import co.galnotor.shark.domain.entities.Answer;
import co.galnotor.shark.domain.entities.Expression;
import co.galnotor.shark.domain.entities.ImageSet;
import co.galnotor.shark.domain.entities.Visit;
import co.galnotor.shark.miscellaneous.VisibilityRuleEvaluator.RuleContext;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Evaluator {


    /**
     * Labels of all nine Operator constants; evaluate sends a node to OperatorEvaluator only when
     * its type matches one exactly, so an operator added to the enum but left out here is rejected
     * as unregistered.
     */
    private static String[] operatorNames =
            new String[]{
                OperatorEvaluator.Operator.AND.getLabel(),
                OperatorEvaluator.Operator.OR.getLabel(),
                OperatorEvaluator.Operator.NOT.getLabel(),
                OperatorEvaluator.Operator.EQUALS.getLabel(),
                OperatorEvaluator.Operator.GREATER_THAN.getLabel(),
                OperatorEvaluator.Operator.GREATER_THAN_OR_EQUALS.getLabel(),
                OperatorEvaluator.Operator.LESS_THAN.getLabel(),
                OperatorEvaluator.Operator.LESS_THAN_OR_EQUALS.getLabel(),
                OperatorEvaluator.Operator.INCLUDES.getLabel()
            };

    /**
     * Type names accepted by ExpressionValue.fromExpression; a name listed here without a matching
     * switch case there reaches its default branch and throws.
     */
    private static String[] valueTypes = new String[]{
            "IntegerValue",
            "FloatValue",
            "StringValue",
            "BooleanValue",
            "PropertyOf",
            "Exists"
    };

    /**
     * Operator nodes and value nodes are told apart only by membership in the two arrays, and each
     * is built recursively through the same method.
     */
    public static ExpressionValue evaluate(Realm db, Expression expr, RuleContext rc) throws EvaluationException {

        try {
            String type = expr.getType();
            if (Arrays.asList(operatorNames).contains(type)) {
                return OperatorEvaluator.fromExpression(db, expr, rc);
            } else if (Arrays.asList(valueTypes).contains(type)) {
                return ExpressionValue.fromExpression(db, expr, rc);
            } else {
                throw new EvaluationException("Unregistered expression type.");
            }
        } catch (Exception e) {
            // Everything thrown is wrapped, including an EvaluationException from a nested call or
            // from the line above, so a failure deep in the tree arrives as a chain of causes, one
            // layer per nesting level. Parse errors and ClassCastException from And, Or or Not are
            // turned into EvaluationException the same way.
            throw new EvaluationException(e);
        }

    }

    /**
     * Holds one typed value. Because it implements raw Comparable, compareTo takes Object and each
     * subclass checks the other operand's class itself; matches backs the Includes operator.
     */
    static abstract class ExpressionValue<T> implements Comparable {
        private final T value;

        /**
         * Literal kinds are parsed from the node's content with the standard parsers, so "12"
         * becomes 12 while "1.5" as IntegerValue throws NumberFormatException.
         * Boolean.parseBoolean yields true only for "true" in any case; any other text, such as
         * "yes", gives false.
         */
        static ExpressionValue fromExpression(Realm db, Expression expr, RuleContext rc) throws EvaluationException {
            ExpressionValue ev;
            switch (expr.getType()) {
                case "IntegerValue": {
                    int intValue = Integer.parseInt(expr.getContent());
                    ev = new IntegerValue(intValue);
                    break;
                }
                case "FloatValue": {
                    float floatValue = Float.parseFloat(expr.getContent());
                    ev = new FloatValue(floatValue);
                    break;
                }

                case "StringValue": {
                    ev = new StringValue(expr.getContent());
                    break;
                }
                case "BooleanValue": {
                    boolean boolValue = Boolean.parseBoolean(expr.getContent());
                    ev = new BooleanValue(boolValue);
                    break;
                }
                // The name picks the entity, the content names the property to compare, and the
                // operands are optional Equals filters. The query is not run here; QueryValue runs
                // it when compared.
                case "PropertyOf": {
                    switch (expr.getName()) {
                        case "Answer": {
                            RealmQuery<Answer> answers;
                            answers = db.where(Answer.class);

                            // ACTIVITY narrows to the context's activity id and VISIT to its visit
                            // id; any other scope adds no filter, so the query spans every Answer
                            // row.
                            switch (rc.getScope()) {
                                case ACTIVITY: {
                                    // RealmQuery.equalTo adds the condition to the same query
                                    // object, which is why its return value need not be
                                    // reassigned.
                                    answers.equalTo("activityId", rc.getActivity().getId());
                                    break;
                                }
                                case VISIT: {
                                    answers.equalTo("visitId", rc.getVisit().getId());
                                    break;
                                }
                            }
                            if (expr.getOperands().size() > 0)
                                answers = applyEqualityFilters(db, answers, expr.getOperands(), rc);

                            ev = new QueryValue(answers, Answer.class, expr.getContent());
                            break;
                        }
                        case "Visit": {
                            // Visits are always pinned to the context's visit by id, whatever the
                            // scope, so the context must carry a visit here.
                            RealmQuery<Visit> visits = db.where(Visit.class)
                                    .equalTo("id", rc.getVisit().getId());

                            if (expr.getOperands().size() > 0)
                                visits = applyEqualityFilters(db, visits, expr.getOperands(), rc);


                            ev = new QueryValue(visits, Visit.class, expr.getContent());
                            break;
                        }
                        default: {
                            throw new EvaluationException("Unregistered expression type for PropertyOf.");
                        }
                    }
                    break;
                }
                // Exists runs its query at once and yields true when at least one row passes both
                // the scope filter and the Equals filters. Filters are applied even with no
                // operands, where the loop simply adds nothing.
                case "Exists": {
                    boolean result = false;
                    switch (expr.getName()) {
                        case "Answer": {
                            RealmQuery<Answer> answers;
                            answers = db.where(Answer.class);

                            switch (rc.getScope()) {
                                case ACTIVITY: {
                                    answers.equalTo("activityId", rc.getActivity().getId());
                                    break;
                                }
                                case VISIT: {
                                    answers.equalTo("visitId", rc.getVisit().getId());
                                    break;
                                }
                            }
                            result = applyEqualityFilters(db, answers, expr.getOperands(), rc).findFirst() != null;
                            ev = new BooleanValue(result);
                            break;
                        }
                        case "ImageSet": {
                            RealmQuery<ImageSet> imageSets;
                            imageSets = db.where(ImageSet.class);

                            switch (rc.getScope()) {
                                case ACTIVITY: {
                                    imageSets.equalTo("activityId", rc.getActivity().getId());
                                    break;
                                }
                                case VISIT: {
                                    imageSets.equalTo("visitId", rc.getVisit().getId());
                                    break;
                                }
                            }
                            result = applyEqualityFilters(db, imageSets, expr.getOperands(), rc).findFirst() != null;
                            ev = new BooleanValue(result);
                            break;
                        }
                        case "Activity": {
                            RealmQuery<Activity> activities = db.where(Activity.class);

                            // activities are always filtered by the visit, whatever the scope
                            switch (rc.getScope()) {
                                case VISIT:
                                default: {
                                    activities.equalTo("visitId", rc.getVisit().getId());
                                    break;
                                }
                            }
                            result = applyEqualityFilters(db, activities, expr.getOperands(), rc).findFirst() != null;
                            ev = new BooleanValue(result);
                            break;
                        }
                        default: {
                            throw new EvaluationException("Unregistered expression type for Exists.");
                        }
                    }
                    break;
                }
                default: {
                    throw new EvaluationException("Unregistered expression type.");
                }
            }

            return ev;
        }

        /**
         * For each constraint of type "Equals", the first operand's content is the field name and
         * the second is built with fromExpression rather than evaluate, so only value kinds can
         * serve; an operator node there throws "Unregistered expression type." Example:
         * Equals(StringValue "status", StringValue "done") adds equalTo("status", "done").
         * Constraints of any other type are skipped, and a QueryValue as the value adds no
         * condition.
         */
        private static <T extends RealmObject> RealmQuery<T> applyEqualityFilters(Realm db, RealmQuery<T> results, List<Expression> constraints, RuleContext rc) throws EvaluationException {
            for (Expression expr : constraints) {
                if (expr.getType().equals("Equals")) {
                    String fieldName = ((Expression) expr.getOperands().get(0)).getContent();
                    ExpressionValue filterValue = fromExpression(db, (Expression) expr.getOperands().get(1), rc);

                    if (filterValue instanceof IntegerValue) {
                        results.equalTo(fieldName, ((IntegerValue) filterValue).getValue());
                    } else if (filterValue instanceof FloatValue) {
                        results.equalTo(fieldName, ((FloatValue) filterValue).getValue());
                    } else if (filterValue instanceof StringValue) {
                        results.equalTo(fieldName, ((StringValue) filterValue).getValue());
                    } else if (filterValue instanceof BooleanValue) {
                        results.equalTo(fieldName, ((BooleanValue) filterValue).getValue());
                    }
                }
            }

            return results;
        }

        ExpressionValue(T theValue) {
            value = theValue;
        }

        T getValue() {
            return value;
        }

        /**
         * Only StringValue and QueryValue can return true; the other kinds always return false.
         */
        public abstract boolean matches(ExpressionValue filterValue);

        /**
         * Boolean.compareTo puts false before true, so false compared with true gives -1.
         */
        static class BooleanValue extends ExpressionValue<Boolean> {
            BooleanValue(boolean theValue) {
                super(theValue);
            }

            @Override
            public int compareTo(Object piece) {
                // Compares this value against the other one in the usual order: 1 compared with 2
                // gives -1, and GreaterThan on these tests left greater than right.
                int result;
                if (this == piece)
                    result = 0;
                else if (!(piece instanceof BooleanValue))
                    result = -1;
                else
                    result = getValue().compareTo(((BooleanValue) piece).getValue());

                return result;
            }

            @Override
            public boolean matches(ExpressionValue filterValue) {
                return false;
            }
        }

        static class StringValue extends ExpressionValue<String> {

            StringValue(String theValue) {
                super(theValue);
            }

            /**
             * Case is ignored, so Equals on "Yes" and "yes" is true; any operand that is not a
             * StringValue gives -1.
             */
            @Override
            public int compareTo(Object piece) {
                int result;
                if (this == piece)
                    result = 0;
                else if (!(piece instanceof StringValue))
                    result = -1;
                else
                    result = getValue().compareToIgnoreCase(((StringValue) piece).getValue());

                return result;
            }

            /**
             * Substring test with both sides lower-cased under a fixed English locale, so the
             * result does not shift with the device locale. Example: "Blood Pressure" includes
             * "pressure" is true; the reverse is false.
             */
            @Override
            public boolean matches(ExpressionValue filterValue) {
                return filterValue instanceof StringValue &&
                        getValue().toLowerCase(Locale.ENGLISH).contains(((StringValue) filterValue).getValue().toLowerCase(Locale.ENGLISH));
            }
        }

        static class FloatValue extends ExpressionValue<Float> {
            FloatValue(float theValue) {
                super(theValue);
            }

            /**
             * Only another FloatValue compares by number; IntegerValue 3 against FloatValue 3.0
             * gives -1, so Equals on them is false.
             */
            @Override
            public int compareTo(Object piece) {
                int result;
                if (this == piece)
                    result = 0;
                else if (!(piece instanceof FloatValue))
                    result = -1;
                else
                    result = getValue().compareTo(((FloatValue) piece).getValue());
                return result;
            }

            @Override
            public boolean matches(ExpressionValue filterValue) {
                return false;
            }
        }

        static class IntegerValue extends ExpressionValue<Integer> {
            IntegerValue(int theValue) {
                super(theValue);
            }

            /**
             * Only another IntegerValue compares by number; any other kind gives -1.
             */
            @Override
            public int compareTo(Object piece) {
                int result;
                if (this == piece)
                    result = 0;
                else if (!(piece instanceof IntegerValue))
                    result = -1;
                else
                    result = getValue().compareTo(((IntegerValue) piece).getValue());

                return result;
            }

            @Override
            public boolean matches(ExpressionValue filterValue) {
                return false;
            }
        }

        /**
         * Carries an unrun query together with its entity class and the property named by the
         * PropertyOf node. Properties listed in fieldNames are read from the first row and parsed;
         * any other property is tested with query filters.
         */
        static class QueryValue extends ExpressionValue<RealmQuery> {
            private final static String[] fieldNames = new String[]{"value"};

            private final String propertyName;
            private final Class<?> modelClass;

            QueryValue(RealmQuery results, Class<?> modelClass, String propertyName) {
                super(results);
                this.propertyName = propertyName;
                this.modelClass = modelClass;
            }

            @Override
            public int compareTo(Object piece) {
                int result;
                if (!(piece instanceof ExpressionValue))
                    result = -1;
                else {

                    // the stored text is parsed by the type of the other operand before comparing
                    if (Arrays.asList(fieldNames).contains(propertyName)) {
                        switch (propertyName) {
                            case "value": {
                                if (modelClass == Answer.class) {
                                    // Only the first Answer in scope is read; when none exists the
                                    // model is null and the result is -1.
                                    RealmModel model = getValue().findFirst();

                                    if (model instanceof Answer) {
                                        String value = ((Answer) model).getValue();
                                        // Answer values are stored as text and parsed by the type
                                        // of the other side; a non-numeric value against a number
                                        // throws NumberFormatException. As with the literals, the
                                        // order here is the usual one: stored "5" against 3 gives
                                        // 1.
                                        if (piece instanceof IntegerValue) result = Integer.valueOf(value).compareTo(((IntegerValue) piece).getValue());
                                        else if (piece instanceof FloatValue) result = Float.valueOf(value).compareTo(((FloatValue) piece).getValue());
                                        else if (piece instanceof StringValue) result = value.compareTo(((StringValue) piece).getValue());
                                        else if (piece instanceof BooleanValue) result = Boolean.valueOf(value).compareTo(((BooleanValue) piece).getValue());
                                        else result = -1;
                                    } else result = -1;
                                } else result = -1;
                                break;
                            }
                            default: {
                                result = -1;
                            }
                        }
                    } else {

                        // Any other property is tested by filtering the rows on it: an equal row
                        // gives 0, else a greater number gives 1, and anything else -1.
                        RealmResults rows = getValue().findAll();
                        RealmModel model = null;
                        if (piece instanceof IntegerValue)
                            model = getValue().equalTo(propertyName, ((IntegerValue) piece).getValue()).findFirst();
                        else if (piece instanceof FloatValue)
                            model = getValue().equalTo(propertyName, ((FloatValue) piece).getValue()).findFirst();
                        else if (piece instanceof StringValue)
                            model = getValue().equalTo(propertyName, ((StringValue) piece).getValue(), Case.INSENSITIVE).findFirst();
                        else if (piece instanceof BooleanValue)
                            model = getValue().equalTo(propertyName, ((BooleanValue) piece).getValue()).findFirst();

                        if (model != null)
                            result = 0;
                        else if (piece instanceof IntegerValue && rows.where().greaterThan(propertyName, ((IntegerValue) piece).getValue()).findFirst() != null)
                            result = 1;
                        else if (piece instanceof FloatValue && rows.where().greaterThan(propertyName, ((FloatValue) piece).getValue()).findFirst() != null)
                            result = 1;
                        else {
                            timber.log.Timber.d("Query Value compare error.");
                            result = -1;
                        }
                    }
                }

                return result;
            }

            @Override
            public boolean matches(ExpressionValue filterValue) {
                // True when any row's property contains the text, ignoring case.
                return filterValue instanceof StringValue &&
                        getValue().contains(propertyName, ((StringValue) filterValue).getValue(), Case.INSENSITIVE).findFirst() != null;
            }

        }

    }

    /**
     * Turns an operator node into its enum constant by label and hands it the node's operands
     * unevaluated. Each operator evaluates its own operands through evaluate, which gives the
     * recursion.
     */
    abstract static class OperatorEvaluator {

        static ExpressionValue fromExpression(Realm db, Expression expr, RuleContext rc) throws EvaluationException {
            return Operator.fromLabel(expr.getType()).apply(db, expr.getOperands(), rc);
        }

        enum Operator {
            EQUALS("Equals") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {

                    // Only the left operand's compareTo is used, so a QueryValue must sit on the
                    // left: IntegerValue 5 Equals a QueryValue gives -1 and comes out false.
                    ExpressionValue leftHand = evaluate(db, operands.get(0), rc);
                    ExpressionValue rightHand = evaluate(db, operands.get(1), rc);
                    int comparison = leftHand.compareTo(rightHand);
                    return new ExpressionValue.BooleanValue(comparison == 0);
                }
            },
            GREATER_THAN("GreaterThan") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {

                    ExpressionValue leftHand = evaluate(db, operands.get(0), rc);
                    ExpressionValue rightHand = evaluate(db, operands.get(1), rc);
                    // With literals on both sides this follows the usual order: 5 GreaterThan 3
                    // comes out true.
                    boolean comparison = leftHand.compareTo(rightHand) > 0;
                    return new ExpressionValue.BooleanValue(comparison);

                }
            },
            GREATER_THAN_OR_EQUALS("GreaterThanOrEquals") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {

                    ExpressionValue leftHand = evaluate(db, operands.get(0), rc);
                    ExpressionValue rightHand = evaluate(db, operands.get(1), rc);
                    boolean comparison = leftHand.compareTo(rightHand) >= 0;
                    return new ExpressionValue.BooleanValue(comparison);
                }
            },
            LESS_THAN("LessThan") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {

                    ExpressionValue leftHand = evaluate(db, operands.get(0), rc);
                    ExpressionValue rightHand = evaluate(db, operands.get(1), rc);
                    boolean comparison = leftHand.compareTo(rightHand) < 0;
                    return new ExpressionValue.BooleanValue(comparison);
                }
            },
            LESS_THAN_OR_EQUALS("LessThanOrEquals") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {

                    ExpressionValue leftHand = evaluate(db, operands.get(0), rc);
                    ExpressionValue rightHand = evaluate(db, operands.get(1), rc);
                    boolean comparison = leftHand.compareTo(rightHand) <= 0;
                    return new ExpressionValue.BooleanValue(comparison);
                }
            },
            AND("And") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {
                    // Operands are evaluated left to right and the loop stops at the first false,
                    // so in And(true, false, X) X is never evaluated and its errors never raised.
                    // Each operand must yield a BooleanValue, or the cast throws
                    // ClassCastException; an empty list fails on get(0).
                    boolean result = ((ExpressionValue.BooleanValue) evaluate(db, operands.get(0), rc)).getValue();
                    int i = 1;
                    int j = operands.size();
                    while (i < j && result) {
                        Expression expr = operands.get(i);
                        result = ((ExpressionValue.BooleanValue) evaluate(db, expr, rc)).getValue();
                        i++;
                    }

                    return new ExpressionValue.BooleanValue(result);
                }
            },
            OR("Or") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {
                    // Stops at the first true operand, so later operands are neither evaluated nor
                    // checked for type.
                    boolean result = ((ExpressionValue.BooleanValue) evaluate(db, operands.get(0), rc)).getValue();
                    int i = 1;
                    int j = operands.size();
                    while (i < j && !result) {
                        Expression expr = operands.get(i);
                        result = ((ExpressionValue.BooleanValue) evaluate(db, expr, rc)).getValue();
                        i++;
                    }

                    return new ExpressionValue.BooleanValue(result);
                }
            },
            NOT("Not") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {
                    // Only the first operand is read; any further operands are ignored.
                    boolean result = !((ExpressionValue.BooleanValue) evaluate(db, operands.get(0), rc)).getValue();
                    return new ExpressionValue.BooleanValue(result);
                }
            },
            INCLUDES("Includes") {
                @Override
                public ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                        throws EvaluationException, ClassCastException {
                    ExpressionValue leftHand = evaluate(db, operands.get(0), rc);
                    ExpressionValue rightHand = evaluate(db, operands.get(1), rc);

                    // The left operand does the matching, so Includes(StringValue "Blood
                    // Pressure", StringValue "pressure") is true while the reversed order is
                    // false.
                    boolean result = leftHand.matches(rightHand);
                    return new ExpressionValue.BooleanValue(result);
                }
            };

            private final String label;

            Operator(String theLabel) {
                label = theLabel;
            }

            /**
             * Linear scan with an exact, case-sensitive label match; a label that matches no
             * constant throws.
             */
            public static Operator fromLabel(String lbl) throws EvaluationException {
                for (Operator op : values()) {
                    if (op.label.equals(lbl)) {
                        return op;
                    }
                }

                throw new EvaluationException("Unknown Operator Function.");
            }

            public String getLabel() {
                return label;
            }

            /**
             * Receives the operands unevaluated, so each operator decides which ones to evaluate
             * and in what order.
             */
            public abstract ExpressionValue apply(Realm db, List<Expression> operands, RuleContext rc)
                    throws EvaluationException, ClassCastException;
        }

    }

    /**
     * Checked exception for every failure here; the message form reports unregistered types, and
     * the Throwable form keeps the original failure as its cause.
     */
    public static class EvaluationException extends Exception {

        public EvaluationException(String msg) {
            super(msg);
        }

        public EvaluationException(Throwable message) {
            super(message);
        }
    }
}
