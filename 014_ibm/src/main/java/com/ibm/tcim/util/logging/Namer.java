package com.ibm.tcim.util.logging;

/**
 * Names the class and method that called into the logging helpers. The names are read from the
 * current stack when the Namer is created: frames of Namer, TraceHelper and LogHelper are skipped,
 * and the first frame after them is the caller.
 */
public class Namer {

	private String className = null;
	private String methodName = null;

	public Namer() {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		for (StackTraceElement element : stack) {
			String name = element.getClassName();
			if (!name.equals(Namer.class.getName()) && !name.equals(TraceHelper.class.getName())
					&& !name.equals(LogHelper.class.getName())) {
				className = name;
				methodName = element.getMethodName();
				break;
			}
		}
	}

	public String getClassName() {
		return className;
	}

	public String getMethodName() {
		return methodName;
	}
}
