package com.ibm.tcim.ui.pe.listener;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/*
 * A named group together with the set of names it is not allowed for
 */
public class GroupObj implements Serializable {

	private static final long serialVersionUID = 0L;
	
	private String name;
	
	/**
	 * Each name is both key and value, so adding a name twice keeps one entry. Hashtable rejects a
	 * null name with NullPointerException.
	 */
	private Hashtable<String, String> notAllow = new Hashtable<String, String>();
	
	public GroupObj(String groupName){
		this.name = groupName;
	}
	
	public void addToNotAllow(String name) {
		this.notAllow.put(name, name);
	}
	
	public String getName() {
		return this.name;
	}
	
	/**
	 * Hashtable does not define the order of this enumeration.
	 */
	public Enumeration<String> getNotAllowed(){
		return this.notAllow.keys();
	}
}
