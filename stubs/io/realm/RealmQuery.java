// Stand-in for Realm Java's io.realm.RealmQuery: a query over the objects the in-memory Realm stores
// for one class (or over a RealmList / RealmResults). Conditions test the entity fields by reflection;
// a field name may be a link path ("route.stores.code") that follows links and RealmLists, and a
// condition holds when any value reached matches. Field names and value types are checked when the
// condition is added, as Realm does. beginGroup/endGroup/or/not combine conditions as Realm does
// (AND binds tighter than OR). findAll* and distinct return live RealmResults: the conditions are
// frozen then, and the results re-run them when the store has changed. The *Async variants return
// results that are loaded at once.
package io.realm;

import io.realm.Realm.Store;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E extends RealmModel> {

    private final Source<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean pendingNot;

    RealmQuery(Source<E> source) {
        this.source = source;
        groups.push(new Group(false));
    }

    // ---- factories ----

    public static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        Store store = realm.store;
        return new RealmQuery<>(new Source<>(realm, store, clazz, () -> store.all(clazz), Source.identity()));
    }

    public static <E extends RealmModel> RealmQuery<E> createQueryFromResult(RealmResults<E> queryResults) {
        Source<E> s = queryResults.spec.source;
        return new RealmQuery<>(new Source<>(s.realm, s.store, s.clazz, () -> unwrapAll(queryResults.current()), s.wrap));
    }

    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> RealmQuery<E> createQueryFromList(RealmList<E> list) {
        if (!list.isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode");
        }
        Class<?> clazz = null;
        for (Object e : list.elements()) {
            clazz = unwrap(e).getClass();
            break;
        }
        Function<Object, E> wrap = Source.identity();
        if (!list.elements().isEmpty() && list.elements().get(0) instanceof DynamicRealmObject) {
            wrap = o -> (E) new DynamicRealmObject(o);
        }
        return new RealmQuery<>(new Source<>(null, list.store, clazz, () -> unwrapAll(list.elements()), wrap));
    }

    // ---- conditions ----

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(takeNot()));
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing left parenthesis, 'beginGroup()' is missing.");
        }
        Group group = groups.pop();
        groups.peek().add(group.compile());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        pendingNot = !pendingNot;
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, RealmFieldType.STRING, v -> textEquals(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, RealmFieldType.INTEGER, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, RealmFieldType.INTEGER, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, RealmFieldType.DOUBLE, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return add(fieldName, RealmFieldType.FLOAT, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, RealmFieldType.BOOLEAN, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, RealmFieldType.DATE, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return add(fieldName, RealmFieldType.BINARY, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return add(fieldName, RealmFieldType.STRING, v -> !textEquals(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, RealmFieldType.INTEGER, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, RealmFieldType.INTEGER, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, RealmFieldType.BOOLEAN, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return add(fieldName, RealmFieldType.DATE, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        checkValues(values);
        return add(fieldName, RealmFieldType.STRING, v -> {
            for (String value : values) {
                if (textEquals(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        checkValues(values);
        return add(fieldName, RealmFieldType.INTEGER, v -> anySame(v, values));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        checkValues(values);
        return add(fieldName, RealmFieldType.INTEGER, v -> anySame(v, values));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compare(fieldName, RealmFieldType.DOUBLE, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compare(fieldName, RealmFieldType.FLOAT, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compare(fieldName, RealmFieldType.DATE, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, RealmFieldType.DATE, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compare(fieldName, RealmFieldType.DOUBLE, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compare(fieldName, RealmFieldType.DATE, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, RealmFieldType.INTEGER, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compare(fieldName, RealmFieldType.DATE, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return add(fieldName, RealmFieldType.INTEGER, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, RealmFieldType.INTEGER, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return add(fieldName, RealmFieldType.DATE, v -> v != null && compareValues(v, from) >= 0 && compareValues(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, RealmFieldType.STRING, v -> v != null && value != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, RealmFieldType.STRING, v -> v != null && value != null && fold(v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return add(fieldName, RealmFieldType.STRING, v -> v != null && value != null && fold(v, casing).endsWith(fold(value, casing)));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, null, v -> v != null && length(v) == 0);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, null, v -> v != null && length(v) != 0);
    }

    // ---- terminals ----

    public RealmResults<E> findAll() {
        return new RealmResults<>(freeze(new String[0], new Sort[0], null));
    }

    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return findAllSorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> findAllSorted(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return findAllSorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> findAllSorted(String[] fieldNames, Sort[] sortOrders) {
        return new RealmResults<>(freeze(fieldNames, sortOrders, null));
    }

    public RealmResults<E> findAllSortedAsync(String fieldName) {
        return findAllSorted(fieldName);
    }

    public RealmResults<E> findAllSortedAsync(String fieldName, Sort sortOrder) {
        return findAllSorted(fieldName, sortOrder);
    }

    public RealmResults<E> findAllSortedAsync(String[] fieldNames, Sort[] sortOrders) {
        return findAllSorted(fieldNames, sortOrders);
    }

    public RealmResults<E> distinct(String fieldName) {
        return new RealmResults<>(freeze(new String[0], new Sort[0], fieldName));
    }

    public E findFirst() {
        List<E> all = freeze(new String[0], new Sort[0], null).evaluate();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return freeze(new String[0], new Sort[0], null).evaluate().size();
    }

    /** Largest value of the field, null when no object matches (Long for integer fields). */
    public Number max(String fieldName) {
        return aggregate(fieldName, true);
    }

    /** Smallest value of the field, null when no object matches (Long for integer fields). */
    public Number min(String fieldName) {
        return aggregate(fieldName, false);
    }

    public Number sum(String fieldName) {
        RealmFieldType type = numericType(fieldName);
        long longSum = 0;
        double doubleSum = 0;
        for (Object v : leafValues(fieldName)) {
            longSum += ((Number) v).longValue();
            doubleSum += ((Number) v).doubleValue();
        }
        return type == RealmFieldType.INTEGER ? (Number) longSum : (Number) doubleSum;
    }

    public double average(String fieldName) {
        numericType(fieldName);
        List<Object> values = leafValues(fieldName);
        double sum = 0;
        for (Object v : values) {
            sum += ((Number) v).doubleValue();
        }
        return values.isEmpty() ? 0 : sum / values.size();
    }

    // ---- internals ----

    /** Where the objects come from, and how a stored object is handed out (itself, or wrapped for DynamicRealm). */
    static final class Source<E> {
        final Realm realm;
        final Store store;
        final Class<?> clazz;
        final Supplier<List<Object>> objects;
        final Function<Object, E> wrap;

        Source(Realm realm, Store store, Class<?> clazz, Supplier<List<Object>> objects, Function<Object, E> wrap) {
            this.realm = realm;
            this.store = store;
            this.clazz = clazz;
            this.objects = objects;
            this.wrap = wrap;
        }

        @SuppressWarnings("unchecked")
        static <E> Function<Object, E> identity() {
            return o -> (E) o;
        }
    }

    /** Frozen conditions, order and distinct field of a RealmResults. */
    static final class Spec<E> {
        final Source<E> source;
        final Predicate<Object> filter;
        final String[] sortFields;
        final Sort[] sortOrders;
        final String distinctField;

        Spec(Source<E> source, Predicate<Object> filter, String[] sortFields, Sort[] sortOrders, String distinctField) {
            this.source = source;
            this.filter = filter;
            this.sortFields = sortFields;
            this.sortOrders = sortOrders;
            this.distinctField = distinctField;
        }

        Spec<E> sorted(String[] fields, Sort[] orders) {
            return new Spec<>(source, filter, fields, orders, distinctField);
        }

        List<Object> evaluateRaw() {
            List<Object> matches = new ArrayList<>();
            synchronized (source.store) {
                for (Object o : source.objects.get()) {
                    if (o != null && Store.isStored(o) && filter.test(o)) {
                        matches.add(o);
                    }
                }
                if (sortFields.length > 0) {
                    matches.sort(comparator(sortFields, sortOrders));
                }
                if (distinctField != null) {
                    String[] path = distinctField.split("\\.");
                    Set<Object> seen = new HashSet<>();
                    matches.removeIf(o -> !seen.add(key(first(values(o, path)))));
                }
            }
            return matches;
        }

        List<E> evaluate() {
            List<Object> raw = evaluateRaw();
            List<E> result = new ArrayList<>(raw.size());
            for (Object o : raw) {
                result.add(source.wrap.apply(o));
            }
            return result;
        }
    }

    private Spec<E> freeze(String[] sortFields, Sort[] sortOrders, String distinctField) {
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing right parenthesis, 'endGroup()' is missing.");
        }
        if (sortFields.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String field : sortFields) {
            checkField(field, null);
        }
        if (distinctField != null) {
            checkField(distinctField, null);
        }
        return new Spec<>(source, groups.peek().compile(), sortFields.clone(), sortOrders.clone(), distinctField);
    }

    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        Predicate<Object> compile() {
            List<List<Predicate<Object>>> frozen = new ArrayList<>();
            for (List<Predicate<Object>> alternative : alternatives) {
                frozen.add(new ArrayList<>(alternative));
            }
            boolean negate = negated;
            return o -> {
                boolean result = false;
                for (List<Predicate<Object>> alternative : frozen) {
                    boolean all = true;
                    for (Predicate<Object> condition : alternative) {
                        if (!condition.test(o)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) {
                        result = true;
                        break;
                    }
                }
                return result != negate;
            };
        }
    }

    private boolean takeNot() {
        boolean not = pendingNot;
        pendingNot = false;
        return not;
    }

    private RealmQuery<E> add(String fieldName, RealmFieldType type, Predicate<Object> leafTest) {
        checkField(fieldName, type);
        String[] path = fieldName.split("\\.");
        Predicate<Object> condition = o -> {
            for (Object v : values(o, path)) {
                if (leafTest.test(v)) {
                    return true;
                }
            }
            return false;
        };
        if (takeNot()) {
            condition = condition.negate();
        }
        groups.peek().add(condition);
        return this;
    }

    private RealmQuery<E> compare(String fieldName, RealmFieldType type, Object value, java.util.function.IntPredicate test) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required.");
        }
        return add(fieldName, type, v -> v != null && test.test(compareValues(v, value)));
    }

    /** Checks a (link path) field name against the model classes, and its kind where one is given. */
    private void checkField(String fieldName, RealmFieldType expected) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty fieldname required.");
        }
        Class<?> clazz = source.clazz;
        if (clazz == null) {
            return;
        }
        String[] path = fieldName.split("\\.");
        for (int i = 0; i < path.length; i++) {
            Field f = Store.field(clazz, path[i]);
            if (f == null) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", path[i], clazz.getSimpleName()));
            }
            RealmFieldType type = RealmFieldType.of(f.getType());
            if (i < path.length - 1) {
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST && type != RealmFieldType.LINKING_OBJECTS) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Invalid query: field '%s' in class '%s' is of invalid type '%s'.", path[i], clazz.getSimpleName(), type));
                }
                clazz = Store.targetClass(f);
                if (clazz == null) {
                    return;
                }
            } else if (expected != null && type != expected) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Field '%s': type mismatch. Was %s, expected %s.", fieldName, type, expected));
            }
        }
    }

    private RealmFieldType numericType(String fieldName) {
        checkField(fieldName, null);
        if (source.clazz == null) {
            return RealmFieldType.DOUBLE;
        }
        Class<?> clazz = source.clazz;
        Field f = null;
        for (String segment : fieldName.split("\\.")) {
            f = Store.field(clazz, segment);
            clazz = Store.targetClass(f);
        }
        RealmFieldType type = RealmFieldType.of(f.getType());
        if (type != RealmFieldType.INTEGER && type != RealmFieldType.FLOAT && type != RealmFieldType.DOUBLE) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        }
        return type;
    }

    private List<Object> leafValues(String fieldName) {
        String[] path = fieldName.split("\\.");
        List<Object> values = new ArrayList<>();
        Spec<E> spec = freeze(new String[0], new Sort[0], null);
        synchronized (source.store) {
            for (Object o : spec.evaluateRaw()) {
                for (Object v : values(o, path)) {
                    if (v != null) {
                        values.add(v);
                    }
                }
            }
        }
        return values;
    }

    private Number aggregate(String fieldName, boolean max) {
        RealmFieldType type = numericType(fieldName);
        Number best = null;
        for (Object v : leafValues(fieldName)) {
            Number n = (Number) v;
            if (best == null || (max ? compareValues(n, best) > 0 : compareValues(n, best) < 0)) {
                best = n;
            }
        }
        if (best == null) {
            return null;
        }
        switch (type) {
            case INTEGER:
                return best.longValue();
            case FLOAT:
                return best.floatValue();
            default:
                return best.doubleValue();
        }
    }

    // ---- value access and comparison ----

    static Object unwrap(Object o) {
        return o instanceof DynamicRealmObject ? ((DynamicRealmObject) o).object : o;
    }

    static List<Object> unwrapAll(List<?> objects) {
        List<Object> result = new ArrayList<>(objects.size());
        for (Object o : objects) {
            result.add(unwrap(o));
        }
        return result;
    }

    /** The values a (link path) field reaches from an object: one per linked object, none through a null link. */
    static List<Object> values(Object object, String[] path) {
        List<Object> out = new ArrayList<>();
        collect(unwrap(object), path, 0, out);
        return out;
    }

    private static void collect(Object o, String[] path, int i, List<Object> out) {
        Field f = Store.field(o.getClass(), path[i]);
        if (f == null) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' not found in class '%s'.", path[i], o.getClass().getSimpleName()));
        }
        Object v = Store.get(f, o);
        if (i == path.length - 1) {
            out.add(v);
        } else if (v instanceof List) {
            for (Object e : new ArrayList<>((List<?>) v)) {
                if (e != null) {
                    collect(unwrap(e), path, i + 1, out);
                }
            }
        } else if (v != null) {
            collect(v, path, i + 1, out);
        }
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    static Comparator<Object> comparator(String[] fields, Sort[] orders) {
        List<String[]> paths = new ArrayList<>();
        for (String field : fields) {
            paths.add(field.split("\\."));
        }
        return (a, b) -> {
            for (int i = 0; i < paths.size(); i++) {
                Object va = first(values(a, paths.get(i)));
                Object vb = first(values(b, paths.get(i)));
                int c = va == null ? (vb == null ? 0 : -1) : vb == null ? 1 : compareValues(va, vb);
                if (c != 0) {
                    return orders[i] == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    private static boolean floating(Object n) {
        return n instanceof Double || n instanceof Float;
    }

    static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (floating(a) || floating(b)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getSimpleName() + " with " + b.getClass().getSimpleName());
    }

    private static boolean same(Object leaf, Object value) {
        if (leaf == null || value == null) {
            return leaf == value;
        }
        if (leaf instanceof byte[] && value instanceof byte[]) {
            return Arrays.equals((byte[]) leaf, (byte[]) value);
        }
        if ((leaf instanceof Number && value instanceof Number) || (leaf instanceof Date && value instanceof Date)) {
            return compareValues(leaf, value) == 0;
        }
        return leaf.equals(value);
    }

    private static boolean anySame(Object leaf, Object[] values) {
        for (Object value : values) {
            if (same(leaf, value)) {
                return true;
            }
        }
        return false;
    }

    private static String fold(Object s, Case casing) {
        return casing == Case.INSENSITIVE ? ((String) s).toLowerCase(Locale.ROOT) : (String) s;
    }

    private static boolean textEquals(Object leaf, String value, Case casing) {
        if (leaf == null || value == null) {
            return leaf == value;
        }
        return fold(leaf, casing).equals(fold(value, casing));
    }

    private static int length(Object v) {
        if (v instanceof String) {
            return ((String) v).length();
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).length;
        }
        if (v instanceof List) {
            return ((List<?>) v).size();
        }
        throw new IllegalArgumentException("isEmpty() applies to String, byte[] and list fields only.");
    }

    private static void checkValues(Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
    }

    /** A value that identifies equal field values for distinct(). */
    private static Object key(Object v) {
        if (v instanceof Double || v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        if (v instanceof byte[]) {
            return ByteBuffer.wrap((byte[]) v);
        }
        return v;
    }
}
