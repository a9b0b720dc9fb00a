/*
 * Static helpers with no state, and the class cannot be instantiated. The string helpers append in
 * argument order to a StringBuilder the caller owns, so startBuilder, appendAll and appendAndBuild
 * can be chained to build one text step by step. setCalendarFields changes only the two fields it
 * is given, and showError passes on only the error's description.
 */
package app.util;

import java.util.Calendar;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;

/**
 * The app's small shared helpers: joining strings, building the realm proxies' toString text,
 * setting the date fields of a Calendar and showing an AsyncError in a TechnicalWorkAlert.
 */
public final class LayoutUtils {

  private LayoutUtils() {
  }

  /** A null value is written as "null". */
  public static String concat(String prefix, Object value) {
    return prefix + value;
  }

  public static StringBuilder startBuilder(String first, String second) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(first);
    stringBuilder.append(second);
    return stringBuilder;
  }

  public static void appendAll(StringBuilder stringBuilder, String first, String second, String third,
      String fourth) {
    stringBuilder.append(first);
    stringBuilder.append(second);
    stringBuilder.append(third);
    stringBuilder.append(fourth);
  }

  /**
   * Returns the text of the whole builder, including anything appended earlier, and the builder
   * stays usable afterwards.
   */
  public static String appendAndBuild(StringBuilder stringBuilder, String first, String second,
      String third) {
    stringBuilder.append(first);
    stringBuilder.append(second);
    stringBuilder.append(third);
    return stringBuilder.toString();
  }

  /** Sets yearField to year and monthField to month; the other fields keep their values. */
  public static void setCalendarFields(int year, Calendar calendar, int yearField, int month,
      int monthField) {
    // When monthField is Calendar.MONTH, month counts from 0 for January, as Calendar numbers its
    // months.
    calendar.set(yearField, year);
    calendar.set(monthField, month);
  }

  /**
   * Shows the error's description in the alert. The caller arms the alert's retry
   * (pendingRunnable) first.
   */
  public static void showError(TechnicalWorkAlert technicalWorkAlert, AsyncError asyncError) {
    technicalWorkAlert.showError(asyncError.getDesc());
  }
}
