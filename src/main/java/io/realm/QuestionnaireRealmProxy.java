/*
 * Binds the Questionnaire entity to a six-column table. QuestionnaireColumnInfo records where each
 * field sits, and each proxy instance reads and writes one row through its proxyState, caching the
 * two link lists after their first read. validateTable checks an existing table's column count,
 * primary key, types and link targets before returning the column info that proxies rely on, while
 * createRealmObjectSchema defines the same six fields when the class is absent. copyOrUpdate, copy
 * and update move a plain object graph into a Realm and share an identity cache, so each source
 * object is copied once. createDetachedCopy goes the other way, building plain objects down to a
 * depth limit.
 */
package io.realm;

import co.galnotor.shark.domain.entities.Question;
import co.galnotor.shark.domain.entities.Questionnaire;
import co.galnotor.shark.domain.entities.Rule;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class QuestionnaireRealmProxy extends Questionnaire
    implements RealmObjectProxy, QuestionnaireRealmProxyInterface {

    /**
     * Holds one column index per persisted field. The table constructor resolves all six by name
     * and expected type, and the copy constructor takes another instance's indexes.
     */
    static final class QuestionnaireColumnInfo extends ColumnInfo {

      long idIndex;
      long keyIndex;
      long nameIndex;
      long descriptionIndex;
      long questionsIndex;
      long rulesIndex;

      QuestionnaireColumnInfo(SharedRealm realm, Table table) {
        // The count passed to the base class matches the six index fields above and the six names
        // in FIELD_NAMES, so adding a field means changing all three.
        super(6);
        this.idIndex = a(table, "id", RealmFieldType.INTEGER);
        this.keyIndex = a(table, "key", RealmFieldType.STRING);
        this.nameIndex = a(table, "name", RealmFieldType.STRING);
        this.descriptionIndex = a(table, "description", RealmFieldType.STRING);
        this.questionsIndex = a(table, "questions", RealmFieldType.LIST);
        this.rulesIndex = a(table, "rules", RealmFieldType.LIST);
      }

      QuestionnaireColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        // Copies the six indexes from src through the two-argument a below; the base constructor
        // only receives src and the mutability flag.
        a(src, this);
      }

      /**
       * Produces a copy of this column info with the requested mutability, by way of the copy
       * constructor.
       */
      @Override
      protected final ColumnInfo a(boolean mutable) {
        return new QuestionnaireColumnInfo(this, mutable);
      }

      @Override
      protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final QuestionnaireColumnInfo src = (QuestionnaireColumnInfo) rawSrc;
        final QuestionnaireColumnInfo dst = (QuestionnaireColumnInfo) rawDst;
        dst.idIndex = src.idIndex;
        dst.keyIndex = src.keyIndex;
        dst.nameIndex = src.nameIndex;
        dst.descriptionIndex = src.descriptionIndex;
        dst.questionsIndex = src.questionsIndex;
        dst.rulesIndex = src.rulesIndex;
      }
    }
    /**
     * Set together with proxyState in a() the first time it runs; every accessor below
     * dereferences both, so they must be bound before any field is read or written.
     */
    private QuestionnaireColumnInfo columnInfo;
    private ProxyState<Questionnaire> proxyState;
    /**
     * Built on the first read of questions and reused afterwards, so repeated getter calls on one
     * proxy return the same list instance.
     */
    private RealmList<Question> questionsRealmList;
    private RealmList<Rule> rulesRealmList;
    /**
     * Field names in the same order as the column info, wrapped unmodifiable so callers cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("id");
      fieldNames.add("key");
      fieldNames.add("name");
      fieldNames.add("description");
      fieldNames.add("questions");
      fieldNames.add("rules");
      FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    QuestionnaireRealmProxy() {
        proxyState.g();
    }

    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
            this.columnInfo = (QuestionnaireColumnInfo) context.c();
            this.proxyState = new ProxyState<Questionnaire>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.a().f();
        return (int) proxyState.b().f(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.f()) {
            // Primary Key
            if (true) {
                return;
            }
        }
        proxyState.a().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$key() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.keyIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.keyIndex, row.c(), value, true);
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.keyIndex);
            return;
        }
        proxyState.b().a(columnInfo.keyIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
            return;
        }
        proxyState.b().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.a().f();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
            return;
        }

        proxyState.a().f();
        if (value == null) {
            proxyState.b().c(columnInfo.descriptionIndex);
            return;
        }
        proxyState.b().a(columnInfo.descriptionIndex, value);
    }

    @Override
    public RealmList<Question> realmGet$questions() {
        proxyState.a().f();
        // use the cached value if available
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.questionsIndex);
            questionsRealmList = new RealmList<Question>(Question.class, linkView, proxyState.a());
            return questionsRealmList;
        }
    }

    @Override
    public void realmSet$questions(RealmList<Question> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("questions")) {
                return;
            }
            // Builds a new list instead of editing the caller's. Null and managed items are kept
            // as they are, and each other item is replaced by what realm.a returns for it.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Question> original = value;
                value = new RealmList<Question>();
                for (Question item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a((Question) item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.questionsIndex);
        // links.a() runs before the null check, so a null value still reaches it and then adds
        // nothing.
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and attached to the very same realm instance,
        // compared by reference rather than by name. The first failing element throws
        // IllegalArgumentException, and the elements before it have already been passed to
        // links.b.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the linked object's row value, the same value that hashCode and equals use
            // to identify a row.
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    @Override
    public RealmList<Rule> realmGet$rules() {
        proxyState.a().f();
        // use the cached value if available
        if (rulesRealmList != null) {
            return rulesRealmList;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.rulesIndex);
            rulesRealmList = new RealmList<Rule>(Rule.class, linkView, proxyState.a());
            return rulesRealmList;
        }
    }

    @Override
    public void realmSet$rules(RealmList<Rule> value) {
        if (proxyState.f()) {
            if (!proxyState.c() || proxyState.d().contains("rules")) {
                return;
            }
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<Rule> original = value;
                value = new RealmList<Rule>();
                for (Rule item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a((Rule) item));
                    }
                }
            }
        }

        proxyState.a().f();
        LinkView links = proxyState.b().n(columnInfo.rulesIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).c().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).c().b().c());
        }
    }

    /**
     * Defines the Questionnaire class only when the schema lacks it; otherwise it returns the
     * existing definition unchanged, so repeated calls add nothing.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.c("Questionnaire")) {
            RealmObjectSchema realmObjectSchema = realmSchema.b("Questionnaire");
            realmObjectSchema.b("id", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.b("key", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.b("description", RealmFieldType.STRING, false, false, false);
            // Question and Rule are created first when absent, because each list field below is
            // added with the looked-up target definition.
            if (!realmSchema.c("Question")) {
                QuestionRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("questions", RealmFieldType.LIST, realmSchema.a("Question"));
            if (!realmSchema.c("Rule")) {
                RuleRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.b("rules", RealmFieldType.LIST, realmSchema.a("Rule"));
            return realmObjectSchema;
        }
        return realmSchema.a("Questionnaire");
    }

    /**
     * Checks an existing table against the six expected fields and returns its column info. Any
     * mismatch throws RealmMigrationNeededException, and because the checks run in a fixed order,
     * the first problem found is the one reported.
     */
    public static QuestionnaireColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_Questionnaire")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "The 'Questionnaire' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Questionnaire");
        final long columnCount = table.c();
        // With 5 columns the call throws. With 7 columns it logs and continues when
        // allowExtraColumns is true, and throws when it is false. Exactly 6 skips both.
        if (columnCount != 6) {
            if (columnCount < 6) {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.g(), "Field count is more than expected - expected 6 but was " + columnCount);
            }
        }
        // Name-to-type map of every column, so the checks below find fields by name rather than by
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.c(i), table.d(i));
        }

        final QuestionnaireColumnInfo columnInfo = new QuestionnaireColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must sit at idIndex. The same table.d() value
        // is what copyOrUpdate later uses as its primary key column.
        if (!table.e()) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.d() != columnInfo.idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Primary Key annotation definition was changed, from field " + table.c(table.d()) + " to field id");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // id passes only when this column check returns false, the opposite of the result required
        // of the three string fields below.
        if (table.b(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.l(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each string field goes through the same three checks: present, typed STRING, then the
        // column check whose failure text is given in the exception.
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.b(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.b(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.b(columnInfo.descriptionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        // A list field needs type LIST, an existing class_Question table, and a link target equal
        // to that table. A list pointing at another class is therefore refused even when the name
        // and type match.
        if (!columnTypes.containsKey("questions")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'questions'");
        }
        if (columnTypes.get("questions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Question' for field 'questions'");
        }
        if (!sharedRealm.a("class_Question")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Question' for field 'questions'");
        }
        Table questionTable = sharedRealm.b("class_Question");
        if (!table.f(columnInfo.questionsIndex).a(questionTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'questions': '" + table.f(columnInfo.questionsIndex).i() + "' expected - was '" + questionTable.i() + "'");
        }
        // Same three checks as for questions, against the class_Rule table.
        if (!columnTypes.containsKey("rules")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing field 'rules'");
        }
        if (columnTypes.get("rules") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid type 'Rule' for field 'rules'");
        }
        if (!sharedRealm.a("class_Rule")) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Missing class 'class_Rule' for field 'rules'");
        }
        Table ruleTable = sharedRealm.b("class_Rule");
        if (!table.f(columnInfo.rulesIndex).a(ruleTable)) {
            throw new RealmMigrationNeededException(sharedRealm.g(), "Invalid RealmList type for field 'rules': '" + table.f(columnInfo.rulesIndex).i() + "' expected - was '" + ruleTable.i() + "'");
        }
        return columnInfo;
    }

    /**
     * Same table name that validateTable looks up, built as the class_ prefix plus the class name.
     */
    public static String getTableName() {
        return "class_Questionnaire";
    }

    @SuppressWarnings("cast")
    public static Questionnaire copyOrUpdate(Realm realm, Questionnaire object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object bound to a realm whose c field differs from the target's is refused before
        // anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already in a realm whose h() value equals the target's is returned unchanged;
        // h() is the value hashCode and equals use as the realm name.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).c().a() != null && ((RealmObjectProxy) object).c().a().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.g.get();
        // The identity cache is shared across the whole copy. An object met a second time, for
        // example through a Question that links back, resolves to its first copy.
        Questionnaire realmObject = (Questionnaire) cache.get(object);
        if (realmObject != null) {
            return realmObject;
        } else {
            QuestionnaireRealmProxy realmObjectCopy = null;
            boolean canUpdate = update;
            // With update set, the row is found by the source's id in the primary key column. A
            // result of -1 means no row exists, and the code falls back to copy, which creates
            // one.
            if (canUpdate) {
                Table table = realm.c(Questionnaire.class);
                long pkColumnIndex = table.d();
                long rowIndex = table.b(pkColumnIndex, ((QuestionnaireRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    try {
                        // The context is filled immediately before the new proxy is constructed,
                        // and objectContext.f() sits in finally so it runs whether or not
                        // construction succeeds.
                        objectContext.a(realm, table.g(rowIndex), realm.f.d(Questionnaire.class), false, Collections.<String> emptyList());
                        realmObjectCopy = new QuestionnaireRealmProxy();
                        // Cached before update walks the lists, so links back to this object find
                        // this proxy.
                        cache.put(object, (RealmObjectProxy) realmObjectCopy);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObjectCopy, object, cache);
            }
            else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the managed object with its id already set, since realmSet$id refuses later changes,
     * then copies the three strings and both lists. The new object is cached before the lists are
     * walked, so a cycle back to it reuses it instead of recursing.
     */
    public static Questionnaire copy(Realm realm, Questionnaire newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Questionnaire) cachedRealmObject;
        } else {

            Questionnaire realmObject = realm.a(Questionnaire.class, ((QuestionnaireRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            QuestionnaireRealmProxyInterface realmObjectSource = (QuestionnaireRealmProxyInterface) newObject;
            QuestionnaireRealmProxyInterface realmObjectCopy = (QuestionnaireRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());

   	        RealmList<Question> questionsList = realmObjectSource.realmGet$questions();
  	        if(questionsList != null){
  	            RealmList<Question> questionsRealmList = realmObjectCopy.realmGet$questions();
 	            // Each source item reuses its cached copy when there is one; otherwise it goes
 	            // through QuestionRealmProxy.copyOrUpdate with the caller's update flag. Source
 	            // order is kept, and a null source list is skipped.
 	            for(int i = 0; i < questionsList.size(); i++){
   	                Question questionsItem = questionsList.b(i);
	                Question cacheQuestion = (Question) cache.get(questionsItem);
	                if (cacheQuestion != null) {
 	                    questionsRealmList.a(cacheQuestion);
	                } else {
 	                    questionsRealmList.a(QuestionRealmProxy.copyOrUpdate(realm, questionsItem, update, cache));
	                }
 	            }
            }

   	        RealmList<Rule> rulesList = realmObjectSource.realmGet$rules();
  	        if(rulesList != null){
  	            RealmList<Rule> rulesRealmList = realmObjectCopy.realmGet$rules();
 	            // Same per-item rule for rules, through RuleRealmProxy.copyOrUpdate.
 	            for(int i = 0; i < rulesList.size(); i++){
   	                Rule rulesItem = rulesList.b(i);
	                Rule cacheRule = (Rule) cache.get(rulesItem);
	                if (cacheRule != null) {
 	                    rulesRealmList.a(cacheRule);
	                } else {
 	                    rulesRealmList.a(RuleRealmProxy.copyOrUpdate(realm, rulesItem, update, cache));
	                }
 	            }
            }

            return realmObject;
        }
    }

    /**
     * Builds plain Questionnaire objects from a managed one, where the starting object is depth 0.
     * With maxDepth 0, both lists on the copy are set to null. With maxDepth 1, the lists are
     * filled from QuestionRealmProxy and RuleRealmProxy copies made at depth 1. A null object, or
     * a depth beyond maxDepth, returns null.
     */
    public static Questionnaire createDetachedCopy(Questionnaire realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Questionnaire unmanagedObject;
        // Entries are created from the current depth and the new copy. A later visit at the same
        // or a greater depth returns that copy as it is. A visit at a smaller depth reuses the
        // instance but stores the smaller depth and refills it: an object first reached at depth 2
        // and then at depth 1 is refilled once, with one more level below it.
        if (cachedObject == null) {
            unmanagedObject = new Questionnaire();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Questionnaire) cachedObject.b;
            }
            unmanagedObject = (Questionnaire) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        QuestionnaireRealmProxyInterface unmanagedCopy = (QuestionnaireRealmProxyInterface) unmanagedObject;
        QuestionnaireRealmProxyInterface realmSource = (QuestionnaireRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$questions(null);
        } else {
            RealmList<Question> managedquestionsList = realmSource.realmGet$questions();
            RealmList<Question> unmanagedquestionsList = new RealmList<Question>();
            unmanagedCopy.realmSet$questions(unmanagedquestionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                Question item = QuestionRealmProxy.createDetachedCopy(managedquestionsList.b(i), nextDepth, maxDepth, cache);
                unmanagedquestionsList.a(item);
            }
        }

        // Deep copy of rules
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rules(null);
        } else {
            RealmList<Rule> managedrulesList = realmSource.realmGet$rules();
            RealmList<Rule> unmanagedrulesList = new RealmList<Rule>();
            unmanagedCopy.realmSet$rules(unmanagedrulesList);
            int nextDepth = currentDepth + 1;
            int size = managedrulesList.size();
            for (int i = 0; i < size; i++) {
                Rule item = RuleRealmProxy.createDetachedCopy(managedrulesList.b(i), nextDepth, maxDepth, cache);
                unmanagedrulesList.a(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object from the source: the three strings first, then each
     * list cleared and refilled in source order. The id is left alone because the target was found
     * by it. A null source list still leaves the target list cleared. Children go to copyOrUpdate
     * with update set to true, whatever flag the caller used.
     */
    static Questionnaire update(Realm realm, Questionnaire realmObject, Questionnaire newObject, Map<RealmModel, RealmObjectProxy> cache) {
        QuestionnaireRealmProxyInterface realmObjectTarget = (QuestionnaireRealmProxyInterface) realmObject;
        QuestionnaireRealmProxyInterface realmObjectSource = (QuestionnaireRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        RealmList<Question> questionsList = realmObjectSource.realmGet$questions();
        RealmList<Question> questionsRealmList = realmObjectTarget.realmGet$questions();
        questionsRealmList.clear();
        if (questionsList != null) {
            for (int i = 0; i < questionsList.size(); i++) {
                Question questionsItem = questionsList.b(i);
                Question cachequestions = (Question) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.a(cachequestions);
                } else {
                    questionsRealmList.a(QuestionRealmProxy.copyOrUpdate(realm, questionsItem, true, cache));
                }
            }
        }
        RealmList<Rule> rulesList = realmObjectSource.realmGet$rules();
        RealmList<Rule> rulesRealmList = realmObjectTarget.realmGet$rules();
        rulesRealmList.clear();
        if (rulesList != null) {
            for (int i = 0; i < rulesList.size(); i++) {
                Rule rulesItem = rulesList.b(i);
                Rule cacherules = (Rule) cache.get(rulesItem);
                if (cacherules != null) {
                    rulesRealmList.a(cacherules);
                } else {
                    rulesRealmList.a(RuleRealmProxy.copyOrUpdate(realm, rulesItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Questionnaire = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<Question>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rules:");
        stringBuilder.append("RealmList<Rule>[").append(realmGet$rules().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> c() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().h();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QuestionnaireRealmProxy aQuestionnaire = (QuestionnaireRealmProxy)o;

        String realmName = proxyState.a().h();
        String otherRealmName = aQuestionnaire.proxyState.a().h();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aQuestionnaire.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aQuestionnaire.proxyState.b().c()) return false;

        return true;
    }

}
