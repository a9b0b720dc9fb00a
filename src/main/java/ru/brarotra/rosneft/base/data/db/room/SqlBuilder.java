/*
 * Collects WHERE conditions as separate strings and joins them with AND only when build is called.
 * The builder starts from a query head that may not contain "where", then applies the conditions
 * in the order they were added. For example, new SqlBuilder("SELECT * FROM
 * Station").whereFieldTrue("shop").whereFieldTrue("cafe").build() yields "SELECT * FROM Station
 * WHERE shop=1 AND cafe=1;".
 */
package ru.brarotra.rosneft.base.data.db.room;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 *  Инструмент для конструирования запроса
 */
public class SqlBuilder {

    private StringBuilder    sql = new StringBuilder();
    private List<String> conditions = new ArrayList<>();

    /**
     * Конструктор строителя запроса
     *
     * @param  sqlStart - начало sql запроса (без where)
     *
     */
    public SqlBuilder(String sqlStart) {
        // The check is a case-insensitive substring test, so any head containing those five
        // letters is refused, even inside a longer word.
        if (sqlStart.toLowerCase().contains("where"))
            throw new IllegalArgumentException("'where' should be removed");
        sql.append(sqlStart);
    }

    /**
     * Построить запрос
     *
     * @return Запрос для Room
     */
    public SimpleSQLiteQuery build() {
        // With no conditions the head is returned unchanged and no semicolon is added.
        if (!conditions.isEmpty()) {
            where();
            for (int i = 0; i < conditions.size(); i++) {
                String condition = conditions.get(i);
                sql.append(condition);
                if (i != conditions.size() - 1)
                    and();
            }
            finish();
        }
        return new SimpleSQLiteQuery(sql.toString());
    }

    /**
     * Требование чтобы поле не пустое
     * Проверяется через сравнение "IS NOT NULL AND != ''".
     */
    public SqlBuilder whereFieldNotEmpty(String fieldName) {
        if (StringUtils.isNotEmpty(fieldName)) {
            // Because conditions are joined only with AND, the inner AND needs no parentheses.
            conditions.add(fieldName + " IS NOT NULL AND " + fieldName + "!=''");
        }
        return this;
    }

    /**
     * Требование чтобы поле True
     */
    public SqlBuilder whereFieldTrue(String fieldName) {
        if (StringUtils.isNotEmpty(fieldName))
            conditions.add(fieldName + "=1");
        return this;
    }

    /**
     * Составление сложного условия с полями выбранными через И
     */
    public SqlBuilder whereFieldsTrue(List<String> fieldNames) {
        // Unlike whereFieldTrue, names are not checked for emptiness; an empty list adds nothing,
        // and a null list throws NullPointerException.
        for (int i = 0; i < fieldNames.size(); i++) {
            final String fieldName = fieldNames.get(i);
            conditions.add(fieldName + "=1");
        }
        return this;
    }

    /**
     * Поиск точного значения в массиве
     */
    public SqlBuilder whereInIntArray(String fieldName, List<Integer> intArray) {
        if (StringUtils.allNotNull(intArray, fieldName)) {
            conditions.add(new StringBuilder().append(fieldName).append(" IN (").append(StringUtils.join(",", intArray)).append(") ").toString());
        }
        return this;
    }

    /**
     * Поиск точного значения в массиве
     */
    public SqlBuilder whereInStringArray(String fieldName, List<String> stringArray) {
        if (StringUtils.allNotNull(stringArray, fieldName)) {
            // The values are quote-escaped and wrapped in single quotes, while fieldName goes in
            // as written.
            conditions.add(new StringBuilder().append(fieldName).append(" IN ('").append(StringUtils.join("','", escapeQuotes(stringArray))).append("') ").toString());
        }
        return this;
    }

    /**
     * Экранирование одинарных кавычек в значениях для строкового литерала SQL
     */
    private static List<String> escapeQuotes(List<String> values) {
        // Null entries stay null, and a list of two values ["O'Neil", "A"] becomes ["O''Neil",
        // "A"].
        if (values == null)
            return null;
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }

    private void where() {
        sql.append(" WHERE ");
    }
    private void and() {
        sql.append(" AND ");
    }
    private void finish() {
        sql.append(";");
    }
}
