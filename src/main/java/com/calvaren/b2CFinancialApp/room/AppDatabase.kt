/*
 * Defines the app's Room database of sixteen entity tables at schema version 26 and builds it
 * through create. The companion holds one migration object per version step from 22 to 26. Room
 * chains these steps, so a database at version 23 runs 23→24, then 24→25, then 25→26, in that
 * order. All queries go through the ModelDao returned by getDao.
 */
package com.calvaren.b2CFinancialApp.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.dao.ModelDao
import logging.AppLogger

@Database(
        entities = [
            InitParametersRoomModel::class,
            ElectricityInvoiceDetailTable::class,
            ElectricityInvoiceListOrderTable::class,
            ElectricityAddInvoiceListOrderTable::class,
            ElectricityUpdateInvoiceListOrderTable::class,
            ElectricityInquiryListOrderTable::class,
            GasInvoiceDetailTable::class,
            GasInvoiceListOrderTable::class,
            GasAddInvoiceListOrderTable::class,
            GasUpdateInvoiceListOrderTable::class,
            GasInquiryListOrderTable::class,
            MyTransactionFilterTable::class,
            MyAnalysisFilterTable::class,
            FastCreditTable::class,
            ProvinceTable::class,
            DistrictTable::class
        ],
        version = 26
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): ModelDao

    companion object {

        private val lock = Any()

        /**
         *
         * MARK: - Room Migration From 22 to 26
         *
         * **/

        private val migration22To23 = object : Migration(22, 23) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table MyTransactionFilterTable add column `virtualCardFilter` INTEGER not null default 0")
            }
        }

        private val migration23To24 = object : Migration(23, 24) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // Rows of both filter tables are discarded in this step; the tables come back empty.
                database.execSQL("drop table MyTransactionFilterTable")
                database.execSQL("drop table MyAnalysisFilterTable")
                // The recreated tables must match the column layout Room expects for these
                // entities at version 24. Here that is pk plus virtualCardFilter for transactions,
                // and pk alone for analysis.
                database.execSQL("create table if not exists `MyTransactionFilterTable` (`pk` integer primary key autoincrement not null, `virtualCardFilter` integer not null)")
                database.execSQL("create table if not exists `MyAnalysisFilterTable` (`pk` integer primary key autoincrement not null)")
            }
        }

        private val migration24To25 = object : Migration(24, 25) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // A failure here is logged as a warning instead of being rethrown, so the
                // migration step still completes.
                try {
                    database.execSQL("create table if not exists `FastCreditTable` " +
                            "(`pk` integer primary key autoincrement not null," +
                            "'nationalIdentityNumber' text not null," +
                            "'dateOfBirth' text not null," +
                            "'gsmNumber' text not null," +
                            "'email' text not null," +
                            "'name' text not null," +
                            "'monthlyIncome' text not null)")
                } catch (e: Exception) {
                    AppLogger.logger.warn(e.message.toString())
                }

            }
        }

        private val migration25To26 = object : Migration(25, 26) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // The two entities that follow FastCreditTable join the schema in this step.
                database.execSQL("create table if not exists `ProvinceTable` (`pk` integer primary key autoincrement not null)")
                database.execSQL("create table if not exists `DistrictTable` (`pk` integer primary key autoincrement not null)")
            }
        }

        /**
         * Builds a new database instance on each call. It passes the application context so that
         * the database does not keep a reference to the caller's Activity.
         */
        fun create(context: Context): AppDatabase {
            val databaseBuilder = run {
                Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "B2CFinancialApp"
                )
            }

            // Each registered migration covers one version step, and Room picks the chain from the
            // installed version up to 26.
            databaseBuilder.addMigrations(migration22To23)
            databaseBuilder.addMigrations(migration23To24)
            databaseBuilder.addMigrations(migration24To25)
            databaseBuilder.addMigrations(migration25To26)
            // Room needs a full migration path up to version 26; without one, e.g. from below 22,
            // every table is dropped and recreated empty.
            databaseBuilder.fallbackToDestructiveMigration()

            return databaseBuilder.build()
        }
    }
}
