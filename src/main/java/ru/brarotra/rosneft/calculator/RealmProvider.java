/*
 * Sets up the app's local Realm database and hands out one shared provider. The constructor stores
 * the context in a static field and initialises Realm. It then installs a default configuration
 * named "CALCULATOR_DB" at schema version 1, holding only the classes of the inner module.
 * getInstance builds the provider on its first call, so it has to run before any code, nextId
 * included, calls Realm.getDefaultInstance(). nextId opens a default instance, reads the largest
 * "mId" in one model table and closes the instance again.
 */
package ru.brarotra.rosneft.calculator;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.annotations.RealmModule;

import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CalcSettings;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostFuel;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostInspection;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostMilliage;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostParking;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostPolicy;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProduct;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostProductTypes;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostServiceJobTypes;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostServiceJobs;
import ru.brarotra.rosneft.calculator.data.entities.expenses.old.CostWash;

public class RealmProvider {
    public static Context appContext;
    public static RealmProvider instance;

    public RealmProvider(Context context) {
        appContext = context;
        Realm.init(appContext);

        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("CALCULATOR_DB")
                .schemaVersion(1L)
                .modules(new RealmDatabaseModule())
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    /**
     * Not synchronized; once an instance exists, the context passed on later calls is ignored.
     */
    public static RealmProvider getInstance(Context context) {
        if (null == instance) {
            instance = new RealmProvider(context);
        }
        return instance;
    }

    /**
     * Lists the eleven model classes this database stores; a Realm class left out of this list is
     * not part of the CALCULATOR_DB schema.
     */
    @RealmModule(classes = {
            CostFuel.class,
            CostInspection.class,
            CostParking.class,
            CostPolicy.class,
            CostProduct.class,
            CostServiceJobs.class,
            CostWash.class,
            CostMilliage.class,
            CostProductTypes.class,
            CostServiceJobTypes.class,
            CalcSettings.class,
    })
    public class RealmDatabaseModule {
    }

    // Next free "mId" for the given model; 1 if the table is empty or the query fails
    public <S extends RealmModel> long nextId(Class<S> clazz) {
        long futureid = 1;
        Realm realm = Realm.getDefaultInstance();
        try {
            // Example: a largest mId of 41 gives 42. On an empty table max() returns null,
            // unboxing it throws, and the catch keeps the starting value of 1.
            futureid = realm.where(clazz).max("mId").longValue() + 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs after the try/catch, so the instance is released whether or not the query threw.
        realm.close();
        return futureid;
    }
}
