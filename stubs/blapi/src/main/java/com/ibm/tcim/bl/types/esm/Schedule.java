/* Stand-in for the business-layer server: data type of its client API, kept in memory by com.ibm.tcim.bl.api.BusinessLayerFactory. */
package com.ibm.tcim.bl.types.esm;

import java.io.Serializable;

/** When something runs: recurrence, start time, interval (minutes or hours), days. */
public class Schedule implements Serializable {
	private static final long serialVersionUID = 1L;
	private RecurrenceType recurrenceType = RecurrenceType.NEVER;
	private java.util.Calendar dateTime;
	private DailyType dailyType;
	private DayOfTheWeek dayOfTheWeek;

	private Integer interval;

	public Schedule() {
	}

	public int getInterval() {
		return interval == null ? 0 : interval;
	}

	public void setInterval(Integer interval) {
		this.interval = interval;
	}

	public RecurrenceType getRecurrenceType() {
		return recurrenceType;
	}

	public void setRecurrenceType(RecurrenceType recurrenceType) {
		this.recurrenceType = recurrenceType;
	}

	public java.util.Calendar getDateTime() {
		return dateTime;
	}

	public void setDateTime(java.util.Calendar dateTime) {
		this.dateTime = dateTime;
	}

	public DailyType getDailyType() {
		return dailyType;
	}

	public void setDailyType(DailyType dailyType) {
		this.dailyType = dailyType;
	}

	public DayOfTheWeek getDayOfTheWeek() {
		return dayOfTheWeek;
	}

	public void setDayOfTheWeek(DayOfTheWeek dayOfTheWeek) {
		this.dayOfTheWeek = dayOfTheWeek;
	}

	@Override
	public String toString() {
		return "Schedule[" + recurrenceType + "," + dailyType + "," + dayOfTheWeek + "]";
	}
}
