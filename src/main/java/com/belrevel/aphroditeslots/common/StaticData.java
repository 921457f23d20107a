package com.belrevel.aphroditeslots.common;

/**
 * State shared between the activity and the reminder.
 */
public class StaticData {
	/** Set while the activity is resumed; AlarmReceiver posts no reminder then. */
	public static boolean IsApplicationOpen = false;
}
