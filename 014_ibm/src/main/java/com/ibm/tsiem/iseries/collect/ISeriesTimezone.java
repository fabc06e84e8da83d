package com.ibm.tsiem.iseries.collect;

import com.ibm.as400.access.BinaryConverter;
import com.ibm.as400.access.CharConverter;

import java.util.Date;
import java.util.Properties;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Provides direct information for the conversion of a native iSeries timezone description to a more common Java
 * timezone object.
 */
public class ISeriesTimezone {

  private String name;

  private int localTimeZoneIndicator;

  private int dstIndicator;

  private int utcOffset;

  private String shortName;

  private String fullName;

  private String dstShortName;

  private String dstFullName;

  private String timeMessage;

  private String dstTimeMessage;

  private String messageFileName;

  private String messageFileNameLib;

  private int dstStartMonth;

  private int dstStartDay;

  private String dstStartRelDayOfMonth;

  private String dstStartTime;

  private int dstEndMonth;

  private int dstEndDay;

  private String dstEndRelDayOfMonth;

  private String dstEndTime;

  private String description;

  /**
   * Constructs an empty time zone object.
   */
  public ISeriesTimezone() {

  }

  /**
   * Constructs a time zone object based on a byte buffer and offset of the iSeries timezone data.
   * 
   * @param bytes
   *          data buffer
   * @param converter
   *          iSeries char converter
   * @param offset
   *          offset for the timezone data
   */
  public ISeriesTimezone(byte[] bytes, CharConverter converter, int offset) {
    this();
    parseTimezone(bytes, converter, offset);
  }

  /**
   * Blank, non-numeric, out-of-range and null input all give 0, so a parsed 0 cannot be told apart
   * from a literal "0".
   */
  private static int safeParseInt(String number) {
    try {
      return Integer.parseInt(number);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * Reads one fixed-layout record of 240 bytes starting at offset. Each offsetDiff step must equal
   * the width of the field just read, so changing one width shifts every later field.
   */
  private void parseTimezone(byte[] bytes, CharConverter converter, int offset) {

    int offsetDiff = 0;
    name = converter.byteArrayToString(bytes, offset + offsetDiff, 10).trim();
    offsetDiff += 10;
    // The indicators are single characters; anything but a digit becomes 0.
    localTimeZoneIndicator = safeParseInt(converter.byteArrayToString(bytes, offset + offsetDiff, 1));
    offsetDiff += 1;
    dstIndicator = safeParseInt(converter.byteArrayToString(bytes, offset + offsetDiff, 1));
    offsetDiff += 1;
    // This is a 4-byte binary integer, not text, so it is read without the character converter.
    // The rest of the class treats it as minutes.
    utcOffset = BinaryConverter.byteArrayToInt(bytes, offset + offsetDiff);
    offsetDiff += 4;
    shortName = converter.byteArrayToString(bytes, offset + offsetDiff, 10).trim();
    offsetDiff += 10;
    fullName = converter.byteArrayToString(bytes, offset + offsetDiff, 50).trim();
    offsetDiff += 50;
    dstShortName = converter.byteArrayToString(bytes, offset + offsetDiff, 10).trim();
    offsetDiff += 10;
    dstFullName = converter.byteArrayToString(bytes, offset + offsetDiff, 50).trim();
    offsetDiff += 50;
    timeMessage = converter.byteArrayToString(bytes, offset + offsetDiff, 7).trim();
    offsetDiff += 7;
    dstTimeMessage = converter.byteArrayToString(bytes, offset + offsetDiff, 7).trim();
    offsetDiff += 7;
    messageFileName = converter.byteArrayToString(bytes, offset + offsetDiff, 10).trim();
    offsetDiff += 10;
    messageFileNameLib = converter.byteArrayToString(bytes, offset + offsetDiff, 10).trim();
    offsetDiff += 10;
    // A blank month or day trims to "" and is stored as 0.
    dstStartMonth = safeParseInt(converter.byteArrayToString(bytes, offset + offsetDiff, 2).trim());
    offsetDiff += 2;
    dstStartDay = safeParseInt(converter.byteArrayToString(bytes, offset + offsetDiff, 1).trim());
    offsetDiff += 1;
    dstStartRelDayOfMonth = converter.byteArrayToString(bytes, offset + offsetDiff, 1).trim();
    offsetDiff += 1;
    dstStartTime = converter.byteArrayToString(bytes, offset + offsetDiff, 6).trim();
    offsetDiff += 6;
    dstEndMonth = safeParseInt(converter.byteArrayToString(bytes, offset + offsetDiff, 2).trim());
    offsetDiff += 2;
    dstEndDay = safeParseInt(converter.byteArrayToString(bytes, offset + offsetDiff, 1).trim());
    offsetDiff += 1;
    dstEndRelDayOfMonth = converter.byteArrayToString(bytes, offset + offsetDiff, 1).trim();
    offsetDiff += 1;
    dstEndTime = converter.byteArrayToString(bytes, offset + offsetDiff, 6).trim();
    offsetDiff += 6;
    description = converter.byteArrayToString(bytes, offset + offsetDiff, 50).trim();
    offsetDiff += 50;

  }

  /**
   * 
   * @return the decription of the time zone
   */
  public String getDescription() {
    return description;
  }

  /**
   * 
   * @return the daylight saving indicator
   */
  public int getDstIndicator() {
    return dstIndicator;
  }

  /**
   * 
   * @return the full name of the time zone
   */
  public String getFullName() {
    return fullName;
  }

  /**
   * 
   * @return the short name of the time zone
   */
  public String getShortName() {
    return shortName;
  }

  /**
   * 
   * @return the daylight saving message
   */
  public String getDstTimeMessage() {
    return dstTimeMessage;
  }

  /**
   * 
   * @return the name of the iSeries message file to read the message from
   */
  public String getMessageFileName() {
    return messageFileName;
  }

  /**
   * 
   * @return the name of the iSeries library to find the message file
   */
  public String getMessageFileNameLib() {
    return messageFileNameLib;
  }

  /**
   * 
   * @return the name of the time zone
   */
  public String getName() {
    return name;
  }

  /**
   * 
   * @return the last day in the daylight saving time interval
   */
  public int getDstEndDay() {
    return dstEndDay;
  }

  /**
   * 
   * @return the last month in the daylight saving time interval
   */
  public int getDstEndMonth() {
    return dstEndMonth;
  }

  /**
   * 
   * @return the kind of relative day of month to use (first, lasst)
   */
  public String getDstEndRelDayOfMonth() {
    return dstEndRelDayOfMonth;
  }

  /**
   * 
   * @return the last time of day in the daylight saving time interval
   */
  public String getDstEndTime() {
    return dstEndTime;
  }

  /**
   * 
   * @return the full name to display in daylight saying
   */
  public String getDstFullName() {
    return dstFullName;
  }

  /**
   * 
   * @return the short name to display in daylight saying
   */
  public String getDstShortName() {
    return dstShortName;
  }

  /**
   * 
   * @return the first day in the daylight saving time interval
   */
  public int getDstStartDay() {
    return dstStartDay;
  }

  /**
   * 
   * @return the first month in the daylight saving time interval
   */
  public int getDstStartMonth() {
    return dstStartMonth;
  }

  /**
   * 
   * @return the kind of relative day of month to use (first, last)
   */
  public String getDstStartRelDayOfMonth() {
    return dstStartRelDayOfMonth;
  }

  /**
   * 
   * @return the first time of day in the daylight saving time interval
   */
  public String getDstStartTime() {
    return dstStartTime;
  }

  /**
   * @return the standard time message
   */
  public String getTimeMessage() {
    return timeMessage;
  }

  /**
   * @return the local time zone indicator
   */
  public int getTimeZoneIndicator() {
    return localTimeZoneIndicator;
  }

  /**
   * @return the offset from UTC
   */
  public int getUtcOffset() {
    return utcOffset;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // Each getProperties call looks for a DST switch in a 180-day window: the first ending now,
    // the second starting now. 180L keeps the product in long arithmetic, because 180 * 86,400,000
    // = 15,552,000,000 would overflow an int.
    return "ISeriesTimezone:\n" + "Time zone description name:                         " + name + "\n" + "Local system time indicator:                        "
             + localTimeZoneIndicator + "\n" + "Daylight Saving Time indicator:                     " + dstIndicator + "\n"
             + "Offset from UTC:                                    " + utcOffset + "\n" + "Standard Time abbreviated name:                     "
             + shortName + "\n" + "Standard Time full name:                            " + fullName + "\n" + "Daylight Saving Time abbreviated name:              "
             + dstShortName + "\n" + "Daylight Saving Time full name:                     " + dstFullName + "\n"
             + "Standard Time message:                              " + timeMessage + "\n" + "Daylight Saving Time message:                       "
             + dstTimeMessage + "\n" + "Message file name:                                  " + messageFileName + "\n"
             + "Message file library name:                          " + messageFileNameLib + "\n" + "Daylight Saving Time start - month:                 "
             + dstStartMonth + "\n" + "Daylight Saving Time start - day:                   " + dstStartDay + "\n"
             + "Daylight Saving Time start - relative day of month: " + dstStartRelDayOfMonth + "\n" + "Daylight Saving Time start - time:                  "
             + dstStartTime + "\n" + "Daylight Saving Time end - month:                   " + dstEndMonth + "\n"
             + "Daylight Saving Time end - day:                     " + dstEndDay + "\n" + "Daylight Saving Time end - relative day of month:   "
             + dstEndRelDayOfMonth + "\n" + "Daylight Saving Time end - time:                    " + dstEndTime + "\n"
             + "Text description:                                   " + description + "\n" + "Properties"
             + getProperties(new Date(new Date().getTime() - 180L * 24 * 60 * 60 * 1000), new Date()) + "\n" + "Properties"
             + getProperties(new Date(), new Date(new Date().getTime() + 180L * 24 * 60 * 60 * 1000)) + "\n";
  }

  /**
   * @return the offset in milliseconds
   */
  int getRawOffSetInMilli() {
    // Converts minutes to milliseconds. For example, 60 gives 3,600,000.
    return getUtcOffset() * 60 * 1000;
  }

  /**
   * Indexed by the iSeries day code 0..7, and both 0 and 7 map to Sunday. A code outside 0..7
   * throws ArrayIndexOutOfBoundsException.
   */
  final static int[] WEEKDAYS = new int[] { java.util.Calendar.SUNDAY, // 0
          java.util.Calendar.MONDAY, // 1
          java.util.Calendar.TUESDAY, // 2
          java.util.Calendar.WEDNESDAY, // 3
          java.util.Calendar.THURSDAY, // 4
          java.util.Calendar.FRIDAY, // 5
          java.util.Calendar.SATURDAY, // 6
          java.util.Calendar.SUNDAY // 7
  };

  /**
   * Converts the relative day of the iSeries daylight saving beginning/end to.
   * 
   * @param relDayOfMonth -
   *          L: last day of month -> -1 and a negative DAY_OF_WEEK -n: n-th occurrence of day
   * 
   * @return Java constant for DOM
   */
  int convertDayOfMonth(String relDayOfMonth) {
    // "L" gives -1, which SimpleTimeZone reads as the last given weekday of the month. A digit n
    // gives the first day of the n-th week: 1 gives 1, 2 gives 8, and 4 gives 22. A blank code
    // parses as 0 and gives -6.
    if (relDayOfMonth.equals("L")) {
      return -1;
    }

    return ((safeParseInt(relDayOfMonth) - 1) * 7) + 1;
  }

  /**
   * Converts the day of week code from iSeries to Java. Use negative day number to indicate that it is the n-th occurrence day
   * 
   * @param weekDay
   *          iSeries week day
   * @param relDayOfMonth -
   *          L: last day of month -> -1 and a negative DAY_OF_WEEK -n: n-th occurrence of day
   * 
   * @return java.util.Calendar constant
   */
  static int convertWeekDay(int weekDay, String relDayOfMonth) {
    // The sign selects the SimpleTimeZone rule mode. With "L" the weekday stays positive and pairs
    // with day -1, meaning the last such weekday. Otherwise it is negative, meaning the first such
    // weekday on or after the day from convertDayOfMonth. For example, code 0 with "2" gives
    // -SUNDAY and day 8, which is the second Sunday.
    return (WEEKDAYS[weekDay]) * (relDayOfMonth.equals("L") ? 1 : -1);
  }

  /**
   * Converts an iSeries time to milliseconds.
   * 
   * @param time
   *          to convert
   * 
   * @return in java time format
   */
  static int convertTime(String time) {
    // Expects HHMMSS and returns milliseconds since midnight, so "020000" gives 7,200,000. A value
    // shorter than 6 characters, including a blank trimmed to "", throws
    // StringIndexOutOfBoundsException.
    return ((60 * safeParseInt(time.substring(0, 2)) + safeParseInt(time.substring(2, 4))) * 60 + safeParseInt(time.substring(4, 6))) * 1000;
  }

  /**
   * Returns the time zone as defined in this ISeriesTimezone.
   * 
   * @return the transformation of this iSeries time zone to a Java time zone
   */
  TimeZone getTimeZone() {

    // Only indicator 1 builds DST rules; any other value, including 0 from an unparsable byte,
    // gives a fixed-offset zone. Months 1..12 become Calendar months 0..11. Both switch times are
    // in standard time, and the saving is one hour.
    if (dstIndicator == 1) {
      return new SimpleTimeZone(getRawOffSetInMilli(), shortName, java.util.Calendar.JANUARY + (dstStartMonth - 1),
              convertDayOfMonth(dstStartRelDayOfMonth), convertWeekDay(dstStartDay, dstStartRelDayOfMonth), convertTime(dstStartTime), SimpleTimeZone.STANDARD_TIME,
              java.util.Calendar.JANUARY + (dstEndMonth - 1), convertDayOfMonth(dstEndRelDayOfMonth), convertWeekDay(dstEndDay, dstEndRelDayOfMonth),
              convertTime(dstEndTime), SimpleTimeZone.STANDARD_TIME, 60 * 60 * 1000);
    } else {
      return new SimpleTimeZone(getRawOffSetInMilli(), shortName);
    }
  }

  /**
   * Return the attributes of this timezone as one might need to parse time zone events related to this time zone They contain the
   * analysis of a single daylight saving time switches that is in the specified time period
   * 
   * 
   * @param startTime
   *          the begin interval to search for daylight saving time switch.
   * @param endTime
   *          the end interval to search for daylight saving time switch.
   * 
   * @return the properties with attributes of the time zone
   */
  public Properties getProperties(Date startTime, Date endTime) {

    Properties props = new Properties();

    // timezone_offset below is the minutes offset negated and turned into seconds, so a utcOffset
    // of 60 gives -3600.
    props.setProperty("timezone", shortName);
    // when a client in this time zone stores a date, then (client date
    // millisec since 1970) - (server date since 1970) + timezone_offset
    props.setProperty("timezone_offset", "" + (getUtcOffset() * -60)); // in
    // seconds

    if (getDstIndicator() == 1) {

      props.setProperty("timezone_dst", dstShortName);

      TimeZone tz = getTimeZone();
      // Reports the daylight state at endTime, not at startTime.
      props.setProperty("daylight_saving", tz.inDaylightTime(endTime) ? "1" : "0");
      props.setProperty("dst_switch", "" + findDstSwitch(tz, startTime, endTime));

    } else {
      // Without DST the same three keys are still set, so readers of the properties always find
      // them.
      props.setProperty("timezone_dst", shortName);
      props.setProperty("daylight_saving", "0");
      props.setProperty("dst_switch", "-1");
    }

    return props;
  }

  /**
   * Find the time when a daylight saving time switch occurs.
   * 
   * @param tz
   *          the time zone to investigate
   * @param stime
   *          begin of interval in which the switch should occur
   * @param etime
   *          end of interval in which the switch should occur
   * 
   * 
   * @return time in seconds since 1970, -1 if there no switch in between
   */
  static long findDstSwitch(TimeZone tz, long stime, long etime) {
    // The millisecond values are wrapped into Dates for the search below.
    return findDstSwitch(tz, new Date(stime), new Date(etime));
  }

  /**
   * Find the time when a daylight saving time switch occurs.
   * 
   * @param tz
   *          the time zone to investigate
   * @param stime
   *          begin of interval in which the switch should occur
   * @param etime
   *          end of interval in which the switch should occur
   * 
   * @return time in seconds since 1970, -1 if there no switch in between
   */
  static long findDstSwitch(TimeZone tz, Date stime, Date etime) {
    // Returns -1 when both ends have the same daylight state, even if the interval holds two
    // switches, for example both spring and autumn.
    boolean b_stime = tz.inDaylightTime(stime);

    if (b_stime == tz.inDaylightTime(etime))
      return -1;

    long ml_stime = stime.getTime();
    long ml_etime = etime.getTime();

    if (ml_stime >= ml_etime) {
      return -1;
    }

    // binary search for the millisecond at which the daylight state changes
    long result = -1;
    // Invariant: ml_stime always has the start state and ml_etime the opposite one. The loop stops
    // when they are 1 ms apart, which takes about 34 steps for a 180-day span.
    while (ml_stime + 1 != ml_etime) {
      result = ml_stime + (ml_etime - ml_stime) / 2;
      if (b_stime != tz.inDaylightTime(new Date(result)))
        ml_etime = result;
      else
        ml_stime = result;
    }

    // normalize result in seconds
    result = result / 1000;
    // end even if it is closer already
    if (result != -1 && (result % 2) != 0)
      result++; // may wrap-around, but should not be a problem
    // Milliseconds are truncated to seconds, and an odd value is raised to the next even one. For
    // example, 7,201,999 ms gives 7,201 s, which becomes 7,202.
    return result;
  }

}
