/*
 * Base for checks run against an iSeries host. A subclass implements doCheck, which records the
 * outcome through setCheckPassed, setResultMessage and setDidRun, and callers then read
 * isCheckPassed and getResultMessage. The ssl level tells a subclass whether to ask the connection
 * properties for a secure connection. Debug output goes to an optional LogSink set through setLog.
 * getLeafs lets composite checks flatten a tree of checks into its single leaf checks.
 */
package com.ibm.tsiem.iseries.validator;

import com.ibm.tsiem.logging.LogSink;

import java.util.ArrayList;
import java.util.List;

public abstract class CheckISeries {
	public static final int SECURENOTNEEDED= 0;
	public static final int SECURESHOULDBEUSED= 1;
	
	public static final int TYPEREMOTECOMMAND= 0;
	public static final int TYPEFTPACTIVE= 1;
	public static final int TYPEFTPPASSIVE= 2;
	/**
	 * TYPEMAX is one past the highest type value above.
	 */
	public static final int TYPEMAX= 3;

	private String name ;
	private String description ;
	private boolean enableCheck = false;
	/**
	 * Subclasses request a secure connection when this equals SECURESHOULDBEUSED; it keeps that
	 * value unless the four-argument constructor sets another.
	 */
	private int ssllevel = SECURESHOULDBEUSED;
	private int type = TYPEREMOTECOMMAND;
	private boolean checkPassed= false;
	private String resultMessage = null;
	private boolean didRun= false;
	protected LogSink log = null;
	
	protected CheckISeries(String name, String description) {
    this.name= name;
		this.description= description;
  }
  protected CheckISeries(String name, String description, boolean enableCheck) {
    this(name, description);
  	this.enableCheck= enableCheck;
  }
  protected CheckISeries(String name, String description, boolean enableCheck, int ssllevel) {
    this(name, description,enableCheck);
  	this.ssllevel= ssllevel;
  }
  
  public abstract void doCheck(String hostname, String username, char[] password, ConnectionProperties conProp);

  public String getResultMessage() {
  	return resultMessage;
  }
	protected void setResultMessage(String s) {
		resultMessage = s;
	}
  
  public String getDescription() {
	  return description;
  }
  public String getName() {
	  return name;
  }
  public int getSslLevel() {
  	return ssllevel;
  }
  public void setEnabled(boolean enableCheck) {
  	this.enableCheck= enableCheck;
  }
  public boolean isEnabled() {
	  return this.enableCheck;
  }
  
  public boolean isCheckPassed() {
  	// A passed flag is only reported once the run is marked, so setCheckPassed(true) without
  	// setDidRun(true) still reads false.
  	return (didRun && checkPassed);
  }
  public boolean getDidRun() {
  	return this.didRun;
  }
	public void setDidRun(boolean b) {
		didRun= b;
	}
  protected void setCheckPassed(boolean b) {
  	checkPassed= b;
  }
  protected int getType() {
	  return type;
  }
  protected void setType(int t) {
  	type= t;
  }
  
  public String toString() {
  	return getName() + " " + getDescription();
  }
  public List getLeafs() {
  	List l= new ArrayList();
  	// A plain check is its own single leaf; CompositeCheck overrides this to collect the leaves of
  	// its children.
  	l.add(this);
  	return l;
  }
  public void debug(String s) {
  	if(log!=null)
  		log.message(name + ": " + s);
  }
  public void debug(StackTraceElement[] trace) {
  	if(log==null)
  		return;
  	log.message(name + ": " + "Unexpected error occured");  	
  	for (int i = 0; i < trace.length; i++) {
			log.message(name + ":   " + trace[i].toString());
		}
  }
  public void setLog(LogSink log) {
  	this.log= log; 
  }
	protected void setDescription(String description) {
		this.description = description;
	}
	protected void setEnableCheck(boolean enableCheck) {
		this.enableCheck = enableCheck;
	}
	protected void setName(String name) {
		this.name = name;
	}
}
