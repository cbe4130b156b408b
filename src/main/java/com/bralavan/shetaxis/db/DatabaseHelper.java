/*
 * Owns the app's local SQLite database through OrmLite, keeping a process-wide instance that init
 * sets and getInstance returns. On the first open it creates the Address and User tables and seeds
 * three preset addresses. Other classes obtain typed DAOs from createDao. init must run before any
 * getInstance caller, or they receive null.
 */
package com.bralavan.shetaxis.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bralavan.shetaxis.db.entities.Address;
import com.bralavan.shetaxis.db.entities.User;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "shestaxi";
    /**
     * Raising this number makes the next open call onUpgrade with the old and new versions.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * Null until init runs; each init call replaces it with a new helper.
     */
    private static DatabaseHelper instance;

    public static void init(Context context) {
        instance = new DatabaseHelper(context);
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The DAO type D is inferred from the assignment target, e.g. Dao<User, Integer>, and is not
     * checked against clazz.
     */
    public synchronized <D extends Dao<T, ?>, T> D createDao(Class<T> clazz) throws SQLException {
        return DaoManager.createDao(getConnectionSource(), clazz);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // Runs only when the database file does not yet exist; failures are rethrown unchecked so
        // that opening the database stops instead of continuing without tables.
        try {
            TableUtils.createTable(connectionSource, Address.class);
            TableUtils.createTable(connectionSource, User.class);
            initAddresses();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private void initAddresses() throws SQLException {
        Dao<Address, Integer> dao = createDao(Address.class);
        // Seeded rows exist from the first launch, before any user input.
        dao.create(new Address("JFK", 40.645328713349478, -73.786999270458013));
        dao.create(new Address("LGA", 40.773586382954383, -73.875790928158578));
        dao.create(new Address("EWR", 40.690870130723438, -74.177938196532046));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVer, int newVer) {
        try {
            TableUtils.dropTable(connectionSource, Address.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes all rows but keeps the tables; the preset addresses are gone afterwards and are only
     * reseeded if onCreate runs again.
     */
    public void clearSyncTables() {
        try {
            TableUtils.clearTable(getConnectionSource(), Address.class);
            TableUtils.clearTable(getConnectionSource(), User.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
