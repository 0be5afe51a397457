/*
 * Room pairs each toString method with its parse method to store LocalDateTime and LocalDate as
 * ISO text and read them back. Query parameters such as a LocalDate date are converted the same
 * way before the SQL compares them.
 */
package com.dev.module_zqc_novel_reader.room.converter;

import androidx.room.TypeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Stores dates and date-times as ISO-8601 strings; null stays null both ways.
 */
public class LocalDateTimeConverter {
    @TypeConverter
    public String fromLocalDateTime(LocalDateTime value) {
        return value == null ? null : value.toString();
    }

    @TypeConverter
    public LocalDateTime toLocalDateTime(String value) {
        // A malformed stored string makes parse throw DateTimeParseException rather than return
        // null.
        return value == null ? null : LocalDateTime.parse(value);
    }

    @TypeConverter
    public String fromLocalDate(LocalDate value) {
        return value == null ? null : value.toString();
    }

    @TypeConverter
    public LocalDate toLocalDate(String value) {
        return value == null ? null : LocalDate.parse(value);
    }
}
