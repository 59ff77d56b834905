/*
 * Upgrades stored Realm databases step by step from schema version 29 to 58, adding, removing,
 * renaming and retyping fields and filling new fields from existing rows. migrate starts a counter
 * at the file's old version and runs a chain of blocks; each block matches one version, changes
 * the schema and bumps the counter, so a file at version 40 passes through every block from 40
 * through 57 in order. Later blocks rely on earlier ones, such as CameraConfig being created
 * before fields are added to it. The stored version number serves only for equality and hashing.
 */
package co.galnotor.shark.domain;

import timber.log.Timber;

import co.galnotor.shark.domain.enums.Place;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class SharkRealmMigration implements RealmMigration {

    /**
     * Read only by equals and hashCode; migrate ends after the step from 57 to 58 whatever value
     * is stored here.
     */
    private int realmSchemaVersion;

    SharkRealmMigration(int realmSchemaVersion) {
        this.realmSchemaVersion = realmSchemaVersion;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();
        // Counter advanced by each block so the next check matches; e.g. old version 33 runs the
        // 33 block, becomes 34, then runs the 34 block, and so on to 58.
        long version = oldVersion;

        if (version == 29) {
            schema.get("Assignment")
                    .addField("period", String.class);
            version++;
        }

        if (version == 30) {
            schema.get("Image")
                    .addField("position", int.class);
            // Numbers each set's images in list order starting at 1, so a set holding three images
            // gets positions 1, 2 and 3.
            schema.get("ImageSet")
                    .transform(obj -> {
                        RealmList<DynamicRealmObject> images = obj.getList("images");
                        DynamicRealmObject image;
                        for (int i = 0; i < images.size(); i++) {
                            image = images.get(i);
                            image.setInt("position", i + 1);
                        }
                    });
            version++;
        }

        if (version == 31) {
            schema.get("ImageSet")
                    .addField("referenceImageSetAssignmentId", int.class);
            // Renaming keeps the class's rows; every later step refers to it only by the new name.
            schema.rename("ReferenceImageSet", "ReferenceImageSetAssignment");
            version++;
        }

        if (version == 32) {
            schema.get("Survey")
                    .addField("canSelectReferenceImageSet", boolean.class);
            version++;
        }

        if (version == 33) {
            schema.get("Assignment")
                    .addField("periodInterval", int.class);
            version++;
        }

        if (version == 34) {
            // Drops the phraseType column from both classes, discarding its stored values.
            schema.get("Choice")
                    .removeField("phraseType");
            schema.get("Question")
                    .removeField("phraseType");
            schema.get("ImageSet")
                    .addField("productGroupName", String.class);
            schema.get("ImageSet")
                    .transform(obj -> {
                        // Copies the title of the ProductGroup whose id equals the set's
                        // productGroupId; sets with no matching group keep a null name.
                        DynamicRealmObject productGroup = realm.where("ProductGroup").equalTo("id", obj.getString("productGroupId")).findFirst();
                        if (productGroup != null) {
                            obj.setString("productGroupName", productGroup.getString("title"));
                        }
                    });
            version++;
        }

        if (version == 35) {
            schema.get("ActivityCategory")
                    .transform(obj -> {
                        // p == place
                        String p = obj.getString("place");
                        // Any place other than the LIST value is rewritten to the VISIT value, so
                        // only those two values remain.
                        if (!p.equals(Place.LIST.getPlace())) {
                            obj.setString("place", Place.VISIT.getPlace());
                        }
                    });

            schema.get("Project")
                    .addField("key", String.class);

            schema.get("Survey")
                    .addField("key", String.class);

            schema.get("ActivityCategory")
                    .addField("key", String.class);

            schema.get("Questionnaire")
                    .addField("key", String.class);

            schema.get("Section")
                    .addField("key", String.class);

            schema.get("Choice")
                    .addField("key", String.class);

            schema.get("ComboItem")
                    .addField("key", String.class);

            schema.get("Route")
                    .addField("key", String.class);

            schema.get("Version")
                    .addField("minVersionCode", int.class);

            schema.get("Version")
                    .addField("deviceResourceKey", String.class);

            schema.get("Version")
                    .addField("deviceLatestUpdateAt", Date.class);

            schema.get("Version")
                    .transform(obj -> {

                        // minVersionCode is set to 750 first, then resourceKey is copied; an
                        // IllegalArgumentException from any field access is logged, and the
                        // assignments already made on that row stay.
                        try {
                            obj.setInt("minVersionCode", 750);
                            obj.setString("deviceResourceKey", obj.getString("resourceKey"));
                            obj.setDate("deviceLatestUpdatedAt", obj.getDate("latestUpdatedAt"));
                        } catch (IllegalArgumentException e) {
                            Timber.i(e, "While versionCode & co to Version");
                        }
                    });
            version++;
        }

        if (version == 36) {
            schema.get("ReferenceImageSetAssignment")
                    .addField("title", String.class)
                    .addField("description", String.class);

            // Rebuilds Photo: the old primary key and photo column are dropped, a link to
            // RemotePhoto takes the photo name, and a new int id becomes the primary key; old
            // photo values are not carried over.
            schema.get("Photo")
                    .addField("position", int.class)
                    .removePrimaryKey()
                    .removeField("photo")
                    .addRealmObjectField("photo", schema.get("RemotePhoto"))
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            version++;
        }

        if (version == 37) {
            schema.get("Photo")
                    .addField("name", String.class);
            version++;
        }

        if (version == 38) {
            schema.get("Section")
                    .addField("required", boolean.class);
            version++;
        }

        if (version == 39) {
            schema.get("ReferenceImageSetAssignment")

                    .addField("createdAt", Date.class);
            version++;
        }

        // The displayName columns start null on existing rows of all six classes; Survey also
        // gains GPS strictness and frequency settings.
        if (version == 40) {
            schema.get("Section").addField("displayName", String.class);
            schema.get("Route").addField("displayName", String.class);
            schema.get("ReferenceImageSetAssignment").addField("displayName", String.class);
            schema.get("ProductGroup").addField("displayName", String.class);
            schema.get("Message").addField("displayName", String.class);
            schema.get("ActivityCategory").addField("displayName", String.class);
            schema.get("Survey")
                    .addField("gpsStrictness", String.class)
                    .addField("gpsFrequency", int.class);
            version++;
        }

        if (version == 41) {
            // fileSize columns start at 0 and visitId columns at null on existing rows.
            schema.get("Image")
                    .addField("fileSize", long.class)
                    .addField("visitId", String.class);

            schema.get("ImageSet")
                    .addField("visitId", String.class);

            schema.get("StoreImage")
                    .addField("fileSize", long.class);

            schema.get("Answer")
                    .addField("fileSize", long.class);
            version++;
        }

        if (version == 42) {
            // Creates CameraConfig with a nullable Integer id and no primary key, then links it
            // from Survey; steps 45 and 55 later extend it.
            schema.create("CameraConfig")
                    .addField("id", Integer.class)
                    .addField("aspectRatio", String.class)
                    .addField("highlightClippingThreshold", int.class)
                    .addField("notBlurryThreshold", int.class)
                    .addField("maxResolution", int.class)
                    .addField("minResolution", int.class)
                    .addField("orientationRestricted", boolean.class)
                    .addField("storeImageJpegQuality", int.class)
                    .addField("setImageJpegQuality", int.class);

            schema.get("Survey")
                    .addRealmObjectField("cameraConfig", schema.get("CameraConfig"));

            // cameraConfigId is a boxed Integer, so existing sets start with null rather than 0.
            schema.get("ImageSet")
                    .addField("cameraConfigId", Integer.class)
                    .addField("referenceTitle", String.class)
                    .addField("referenceDescription", String.class);

            RealmObjectSchema imageSchema = schema.get("Image");

            // Each image field is added only if absent, so files that already carry it pass this
            // step without adding it twice.
            if (!imageSchema.hasField("horizontalIndex")) {
                imageSchema.addField("horizontalIndex", int.class);
            }

            if (!imageSchema.hasField("verticalIndex")) {
                imageSchema.addField("verticalIndex", int.class);
            }

            if (!imageSchema.hasField("highlightClippingRatio")) {
                imageSchema.addField("highlightClippingRatio", double.class);
            }

            if (!imageSchema.hasField("blurMeasure")) {
                imageSchema.addField("blurMeasure", double.class);
            }

            version++;
        }

        if (version == 43) {
            RealmObjectSchema imageSchema = schema.get("Image");
            // Where these columns are stored as integers, each is dropped and re-added as double,
            // so existing values are lost and read as 0.0; double columns are left alone.
            if (imageSchema.getFieldType("highlightClippingRatio") == RealmFieldType.INTEGER) {
                imageSchema.removeField("highlightClippingRatio");
                imageSchema.addField("highlightClippingRatio", double.class);
            }

            if (imageSchema.getFieldType("blurMeasure") == RealmFieldType.INTEGER) {
                imageSchema.removeField("blurMeasure");
                imageSchema.addField("blurMeasure", double.class);
            }

            version++;
        }

        //Message ID=string
        if (version == 44) {
            // Turns Message's int id into a string key through a temporary column: values are
            // copied as text (id 17 becomes "17"), the old column is dropped, the temporary one
            // takes the name id, and only then is it made the primary key.
            schema.get("Message")
                    .addField("temp", String.class)
                    .transform(obj -> obj.setString("temp", String.valueOf(obj.getInt("id"))))
                    .removeField("id")
                    .renameField("temp", "id")
                    .addPrimaryKey("id");
            version++;
        }

        if (version == 45) {
            // Every existing survey is marked as requiring a store image.
            schema.get("Survey")
                    .addField("storeImageRequired", boolean.class)
                    .transform(obj -> obj.setBoolean("storeImageRequired", true));

            // Existing camera configs get a row limit of 3; a failure on a row is logged and that
            // row skipped.
            schema.get("CameraConfig")
                    .addField("maxRowCount", int.class)
                    .transform(obj -> {
                        try {
                            obj.setInt("maxRowCount", 3);
                        } catch (Exception e) {
                            Timber.i(e, "While maxRowCount to CameraConfig");
                        }
                    });

            schema.get("Assignment").addField("strictlyTouristMode", boolean.class);
            version++;
        }

        if (version == 46) {

            RealmObjectSchema visitSchema = schema.get("Visit");
            visitSchema.addField("surveyId", int.class);
            // Looks up the Assignment with the visit's assignmentId and copies the id of its
            // survey; if either lookup finds nothing, the resulting exception is logged and
            // surveyId stays 0.
            visitSchema.transform(obj -> {
                try {
                    obj.setInt("surveyId", ((DynamicRealmObject) realm.where("Assignment").equalTo("id", obj.getInt("assignmentId")).findFirst()).getObject("survey").getInt("id"));
                } catch (Exception e) {
                    Timber.i(e,"While surveyId to Visit");
                }
            });

            RealmObjectSchema answerSchema = schema.get("Answer");
            answerSchema.addField("surveyId", int.class);
            // Answers reach their survey in two hops, from answer to visit by visitId and from
            // visit to assignment, with the same logging and the same fallback to 0 when a link is
            // missing.
            answerSchema.transform(obj -> {
                try {
                    DynamicRealmObject visit = realm.where("Visit")
                            .equalTo("id", obj.getString("visitId")).findFirst();
                    obj.setInt("surveyId", ((DynamicRealmObject) realm.where("Assignment")
                            .equalTo("id", visit.getInt("assignmentId")).findFirst()).getObject("survey").getInt("id"));
                } catch (Exception e) {
                    Timber.i(e,"While surveyId to Answer");
                }
            });
            version++;
        }

        if (version == 47) {
            RealmObjectSchema versionSchema = schema.get("Version");
            // Drops the two Version fields that step 35 added.
            versionSchema.removeField("deviceLatestUpdateAt");
            versionSchema.removeField("deviceResourceKey");
            version++;
        }

        if (version == 48) {
            RealmObjectSchema visitSchema = schema.get("Visit");
            visitSchema.removeField("storeName");

            // storeName is gone; the visit now links to the Store whose code equals its storeCode,
            // and any failure while setting that link is logged.
            visitSchema.addRealmObjectField("store", schema.get("Store"))
                    .transform(obj -> {
                        try {
                            obj.setObject("store", realm.where("Store").equalTo("code", obj.getString("storeCode")).findFirst());
                        } catch (Exception e) {
                            Timber.i(e, "While adding Store to Visit");
                        }
                    });

            RealmObjectSchema storeSchema = schema.get("Store");
            // storePoolIds is a byte array column; step 50 later replaces null arrays with empty
            // ones.
            storeSchema.addField("storePoolIds", byte[].class);

            RealmObjectSchema referenceImageSetAssignmentSchema = schema.get("ReferenceImageSetAssignment");
            referenceImageSetAssignmentSchema.addField("storeId", int.class);
            referenceImageSetAssignmentSchema.addField("storePoolId", int.class);

            RealmObjectSchema activityCategorySchema = schema.get("ActivityCategory");
            activityCategorySchema.addField("imageCaptureAlert", String.class);

            RealmObjectSchema activitySchema = schema.get("Activity");
            // Activity gains a direct link to the ActivityCategory matching its
            // activityCategoryId, filled per row the same way as the store link above.
            activitySchema.addRealmObjectField("activityCategory", schema.get("ActivityCategory"))
                    .transform(obj -> {
                        try {
                            obj.setObject("activityCategory", realm.where("ActivityCategory").equalTo("id", obj.getInt("activityCategoryId")).findFirst());
                        } catch (Exception e) {
                            Timber.i(e, "While adding ActivityCategory to Activity");
                        }
                    });

            version++;
        }

        if (version == 49) {
            RealmObjectSchema imageSetSchema = schema.get("ImageSet");
            imageSetSchema.addField("referenceImageSetReversed", boolean.class);
            version++;
        }

        if (version == 50) {

            RealmObjectSchema storeSchema = schema.get("Store");
            storeSchema.transform(obj -> {
                try {
                    byte[] storePoolIds = obj.getBlob("storePoolIds");
                    // Only rows whose storePoolIds blob is null are changed, to an empty array;
                    // rows already holding bytes keep them.
                    if (storePoolIds == null) {
                        obj.setBlob("storePoolIds", new byte[0]);
                    }
                } catch (Exception e) {
                    Timber.i(e, "While migrating 50->51, adding store pool ids");
                }
            });
            version++;
        }

        if (version == 51) {
            RealmObjectSchema storeSchema = schema.get("Store");
            storeSchema.addField("description", String.class);
            version++;
        }

        if (version == 52) {
            RealmObjectSchema storeSchema = schema.get("Store");
            // Step 51 already adds description, so this step adds it only when a file lacks it and
            // otherwise just advances the counter.
            if (!storeSchema.hasField("description")) {
                storeSchema.addField("description", String.class);
            }
            version++;
        }

        if (version == 53) {

            // ExtraInformation is created here and linked from Store; step 54 appends more string
            // fields to it, so this block must run first.
            RealmObjectSchema extraInformationSchema = schema.create("ExtraInformation");
            extraInformationSchema.addField("city", String.class);
            extraInformationSchema.addField("country", String.class);
            extraInformationSchema.addField("outletPreviousTotal", String.class);
            extraInformationSchema.addField("psCurrentAverage", String.class);
            extraInformationSchema.addField("sdCode", String.class);
            extraInformationSchema.addField("sdName", String.class);
            extraInformationSchema.addField("smCode", String.class);
            extraInformationSchema.addField("smName", String.class);
            extraInformationSchema.addField("updatedAt", Date.class);

            RealmObjectSchema storeSchema = schema.get("Store");
            storeSchema.addRealmObjectField("extraInformation", extraInformationSchema);

            version++;
        }

        if (version == 54) {

            // ImageSetType gets an int primary key and a list of Rule objects; it must exist
            // before ActivityCategory's list field below looks it up by name.
            RealmObjectSchema imageSetTypeSchema = schema.create("ImageSetType");
            imageSetTypeSchema.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            imageSetTypeSchema.addField("name", String.class);
            imageSetTypeSchema.addField("title", String.class);
            imageSetTypeSchema.addField("visible", boolean.class);
            imageSetTypeSchema.addRealmListField("rules", schema.get("Rule"));

            RealmObjectSchema imageSetSchema = schema.get("ImageSet");
            imageSetSchema.addField("imageSetTypeDisplayName", String.class);

            RealmObjectSchema activityCategorySchema = schema.get("ActivityCategory");
            activityCategorySchema.addRealmListField("imageSetTypes", schema.get("ImageSetType"));
            activityCategorySchema.addField("minImageSetCount", int.class);

            RealmObjectSchema extraInformationSchema = schema.get("ExtraInformation");
            extraInformationSchema.addField("redScore", String.class);
            extraInformationSchema.addField("coolerFullness", String.class);
            extraInformationSchema.addField("coolerPurity", String.class);
            extraInformationSchema.addField("myCoke", String.class);
            extraInformationSchema.addField("priceTag", String.class);
            extraInformationSchema.addField("top15Sku", String.class);
            extraInformationSchema.addField("doorTarget", String.class);
            extraInformationSchema.addField("displayTarget", String.class);
            extraInformationSchema.addField("mtdRedScore", String.class);

            version++;
        }

        if (version == 55) {
            RealmObjectSchema imageSetSchema = schema.get("ImageSet");
            // rtl on image sets and rtlAvailable on camera configs start as false on existing
            // rows.
            imageSetSchema.addField("rtl", boolean.class);

            RealmObjectSchema cameraConfigSchema = schema.get("CameraConfig");
            cameraConfigSchema.addField("rtlAvailable", boolean.class);
            version++;
        }

        if (version == 56) {
            RealmObjectSchema imageSetSchema = schema.get("ImageSet");
            imageSetSchema.addField("indicesFixed", boolean.class);
            version++;
        }

        if (version == 57) {
            RealmObjectSchema imageSetSchema = schema.get("ImageSet");
            // Coordinates on existing image sets and store images start at 0.0.
            imageSetSchema.addField("longitude", double.class);
            imageSetSchema.addField("latitude", double.class);

            RealmObjectSchema storeImageSchema = schema.get("StoreImage");
            storeImageSchema.addField("latitude", double.class);
            storeImageSchema.addField("longitude", double.class);

            RealmObjectSchema surveySchema = schema.get("Survey");
            surveySchema.addField("canSendImageSets", boolean.class);

            // The counter ends at 58, the schemaVersion used by the configuration.
            version++;
        }

    }

    /**
     * Hash and equality use only the stored version, so two instances built with 58 compare equal
     * and hash alike.
     */
    @Override
    public int hashCode() {
        return realmSchemaVersion;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof SharkRealmMigration
                && realmSchemaVersion == ((SharkRealmMigration) object).realmSchemaVersion;
    }

}
