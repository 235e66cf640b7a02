/*
 * Turns epoch-millisecond timestamps into display strings. Each locale-taking method picks a
 * DateFormats formatter for API 24 (Build.VERSION_CODES.N) and later, or a legacy one for older
 * releases. The Default and OfDay variants fix the locale to Locale.getDefault() and delegate to
 * those methods. formatDateSmart and formatDateRangeWith choose a method by comparing calendar
 * years with the current year from DateFormats.getTodayCalendar(), unless a caller-supplied
 * SimpleDateFormat overrides that choice.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTextFormatter {

    public static String formatDateInLocale(long timeMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormats.getDateFormat(locale).format(new Date(timeMillis));
        }
        return DateFormats.getLegacyDateFormat(locale).format(new Date(timeMillis));
    }


    public static String formatDateDefault(long timeMillis) {
        return formatDateInLocale(timeMillis, Locale.getDefault());
    }

    public static String formatTimeInLocale(long timeMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormats.getTimeFormat(locale).format(new Date(timeMillis));
        }
        return DateFormats.getLegacyTimeFormat(locale).format(new Date(timeMillis));
    }


    public static String formatTimeDefault(long timeMillis) {
        return formatTimeInLocale(timeMillis, Locale.getDefault());
    }

    public static String formatTimeOfDay(long timeMillis) {
        return formatTimeOnlyInLocale(timeMillis, Locale.getDefault());
    }

    public static String formatMonthDayInLocale(long timeMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormats.getMonthDayFormat(locale).format(new Date(timeMillis));
        }
        return DateFormats.getLegacyMonthDayFormat(locale).format(new Date(timeMillis));
    }


    public static String formatTimeOnlyInLocale(long timeMillis, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return DateFormats.getTimeOnlyFormat(locale).format(new Date(timeMillis));
        }
        return DateFormats.getLegacyMonthDayFormat(locale).format(new Date(timeMillis));
    }

    public static String formatDateAuto(long timeMillis) {
        // Passes no custom formatter, so formatDateSmart chooses by year alone.
        return formatDateSmart(timeMillis, (SimpleDateFormat) null);
    }


    public static String formatMonthDayDefault(long timeMillis) {
        return formatMonthDayInLocale(timeMillis, Locale.getDefault());
    }

    /**
     * A non-null customFormatter wins regardless of year. Otherwise a timestamp in the current
     * calendar year goes through formatDateDefault, and one from any other year goes through
     * formatTimeDefault. For example, a timestamp from last year fails the YEAR equality and takes
     * formatTimeDefault. Both calendars are built before the formatter check, so they are computed
     * even when unused.
     */
    public static String formatDateSmart(long timeToDisplay, @Nullable SimpleDateFormat customFormatter) {
        final Calendar now = DateFormats.getTodayCalendar();
        final Calendar timeTdDisplayCal = DateFormats.newCalendar();
        timeTdDisplayCal.setTimeInMillis(timeToDisplay);

        if (customFormatter != null) {
            Date date = new Date(timeToDisplay);
            return customFormatter.format(date);
        } else if (now.get(Calendar.YEAR) == timeTdDisplayCal.get(Calendar.YEAR)) {
            return formatDateDefault(timeToDisplay);
        } else {
            return formatTimeDefault(timeToDisplay);
        }
    }

    public static Pair<String, String> formatDateRange(@Nullable Long start, @Nullable Long endInclusive) {
        return formatDateRangeWith(start, endInclusive, (SimpleDateFormat) null);
    }

    /**
     * Either end may be null. Both null gives a pair of nulls, and a lone end is formatted by
     * formatDateSmart, so it is compared with the current year rather than with the other end.
     */
    public static Pair<String, String> formatDateRangeWith(@Nullable Long start, @Nullable Long endInclusive, @Nullable SimpleDateFormat customFormatter) {
        if (start == null && endInclusive == null) {
            return Pair.create(null, null);
        }

        if (start == null) {
            return Pair.create(null, formatDateSmart(endInclusive, customFormatter));
        }

        if (endInclusive == null) {
            return Pair.create(formatDateSmart(start, customFormatter), null);
        }

        final Calendar now = DateFormats.getTodayCalendar();

        final Calendar startCal = DateFormats.newCalendar();
        startCal.setTimeInMillis(start);

        final Calendar endCal = DateFormats.newCalendar();
        endCal.setTimeInMillis(endInclusive);

        // With a custom formatter, both ends use it whatever their years.
        if (customFormatter != null) {
            Date startDate = new Date(start);
            Date endDate = new Date(endInclusive);
            return Pair.create(customFormatter.format(startDate), customFormatter.format(endDate));
        }

        String startFormatted;
        String endFormatted;

        // Both ends in the current year use formatDateInLocale. Both in the same other year give
        // formatDateInLocale for the start and formatTimeInLocale for the end. Ends in different
        // years use formatTimeInLocale for both, so a range from December of last year to January
        // of this year takes that last case.
        if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
            // same year
            if (startCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                // this year
                startFormatted = formatDateInLocale(start, Locale.getDefault());
                endFormatted = formatDateInLocale(endInclusive, Locale.getDefault());
            } else {
                startFormatted = formatDateInLocale(start, Locale.getDefault());
                endFormatted = formatTimeInLocale(endInclusive, Locale.getDefault());
            }
        } else {
            startFormatted = formatTimeInLocale(start, Locale.getDefault());
            endFormatted = formatTimeInLocale(endInclusive, Locale.getDefault());
        }

        return Pair.create(startFormatted, endFormatted);
    }
}
