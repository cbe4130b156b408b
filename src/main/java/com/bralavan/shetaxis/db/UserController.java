/*
 * Static helpers over the local User table that treat its first row as the current user. Each call
 * takes a fresh DAO from the DatabaseHelper singleton, so DatabaseHelper.init must already have
 * run. SQLExceptions are printed, leaving the table unchanged or the result null.
 */
package com.bralavan.shetaxis.db;

import com.bralavan.shetaxis.db.entities.User;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class UserController {

    /**
     * When a row exists, createOrUpdate updates the row whose id matches user's id and otherwise
     * inserts; with an empty table a plain insert is used.
     */
    public static void saveOrUpdate(User user) {
        try {
            Dao<User, Integer> userDao = DatabaseHelper.getInstance().createDao(User.class);
            User savedUser = userDao.queryBuilder().queryForFirst();

            if (savedUser != null) {
                // The stored user is replaced, so getUser returns this one.
                userDao.delete(savedUser);
                userDao.createOrUpdate(user);
            } else {
                userDao.create(user);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row the query yields, or null when the table is empty or the query fails.
     */
    public static User getUser() {
        User user = null;

        try {
            Dao<User, Integer> userDao = DatabaseHelper.getInstance().createDao(User.class);
            user = userDao.queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return user;
    }

    public static void clearUsers() {
        try {
            Dao<User, Integer> userDao = DatabaseHelper.getInstance().createDao(User.class);
            // A delete builder with no where clause removes every row in the User table.
            userDao.deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
