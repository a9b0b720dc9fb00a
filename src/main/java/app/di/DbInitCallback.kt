/*
 * Seeds a newly created Room database from bundled SQL assets inside one transaction. It then
 * stores the two numeric timestamps read from the info assets in AppPrefs.
 */
package app.di

import app.common.AppUtils
import app.prefs.AppPrefs

class DbInitCallback (
    dbInfoPath: String,
    priceInfoPath: String,
    sqlPath: String
) : androidx.room.RoomDatabase.Callback() {
    /**
     * Room calls this when it first creates the database file, so the seed data is loaded once
     * rather than on every open.
     */
    override fun onCreate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.beginTransaction()
        try {
            val dbLastUpdateStr = AppUtils.readAssetText("databases/dbInit.info").toLong()
            val priceUpdateStr = AppUtils.readAssetText("databases/priceInit.info").toLong()
            // разбор sql-файла с инициализационными данными
            val sql = AppUtils.readAssetText("databases/dbInit.sql")
            // Statements in the asset are separated by a newline followed by a carriage return,
            // and each chunk is executed as one statement.
            val sqlWork = sql.split("\n\r")
            // наполнение таблицы
            for (question in sqlWork) {
                db.execSQL(question)
            }
            // Preferences are written only after every statement has run; a failing statement or a
            // non-numeric info file skips them, and endTransaction then rolls the seed back.
            db.setTransactionSuccessful()
            AppPrefs.setStationLastSyncMigrate(dbLastUpdateStr)
            AppPrefs.setStationsPriceMigrateDate(priceUpdateStr)
        } catch (ex: Exception) {
            app.wiring.ComponentInjector.logException("provideRnDatabase", ex)
        } finally {
            db.endTransaction()
        }
    }
}
