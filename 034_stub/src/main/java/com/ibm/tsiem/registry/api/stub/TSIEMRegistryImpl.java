/*
 * Keeps an in-memory registry of servers in one list, which the constructor preloads with fixed
 * entries whose capability names are decoded from bit masks by genCapabilities. Registering
 * appends a server with an id taken from a counter. Both unregister methods and the update find
 * the first entry whose name matches ignoring case, and throw TSIEMRegistryException when none
 * matches. Every operation works on that same list, and the getter hands out the list itself.
 */
package com.ibm.tsiem.registry.api.stub;

import com.ibm.tsiem.registry.api.ITSIEMRegistry;
import com.ibm.tsiem.registry.api.TSIEMRegistryException;
import com.ibm.tsiem.registry.api.TSIEMServer;
import com.ibm.tsiem.registry.api.TSIEMServerType;

import java.util.ArrayList;
import java.util.List;

public class TSIEMRegistryImpl implements ITSIEMRegistry {

	private ArrayList<TSIEMServer> serverList = null;
	
	/**
	 * Post-incremented on each registration, so ids run 0, 1, 2 and so on. Ids freed by removal
	 * are never reused.
	 */
	private int		id = 0;

// The following constant represent capabilities (e.g. bit masks)	
private final static int LOG_MANAGER_BASE   = 0x0001;
private final static int SIM_SERVER		    = 0x0002;
private final static int SEM_SERVER		    = 0x0004;
private final static int STANDARD_SERVER    = 0x0008;
private final static int ENTERPRISE_SERVER  = 0x000C;
private final static int SECURITY_SERVER    = 0x0010;

	
	public TSIEMRegistryImpl() {
		serverList = new ArrayList<TSIEMServer>(10);

		try {
			// Each mask appears at most once per sum, so adding them sets the same bits as OR.
			// Here 0x10+0x8+0x2+0x1 = 0x1B gives Log Manager Base, SIM Server, Standard Server and
			// Security Server.
			registerTSIEMServer("TCIM03","Alex's TSIEM Test Server", TSIEMServerType.TSIEM, "http://host03.example:16315/ibm/console", genCapabilities(SECURITY_SERVER+STANDARD_SERVER+SIM_SERVER+LOG_MANAGER_BASE));		
			registerTSIEMServer("TCIM04","Sam's TSIEM Test Server", TSIEMServerType.TSIEM, "http://host04.example:16315/ibm/console", genCapabilities(STANDARD_SERVER+SIM_SERVER+LOG_MANAGER_BASE));		
			registerTSIEMServer("TCIM13","LAB TSOM Server", TSIEMServerType.TSIEM, "http://host13.example:8080", genCapabilities(SEM_SERVER));			
			// Same name as the previous entry but a new id, so name-based lookups only ever reach
			// the earlier TCIM13 entry until it is removed.
			registerTSIEMServer("TCIM13","LAB TSOM Server Console", TSIEMServerType.TSIEM, "http://host13.example:8080/TSOM-Portal/tsom.jnlp", genCapabilities(SEM_SERVER));			
			// 0x1F has both the SEM and standard bits, so Enterprise Server is added as well, for
			// six capability names.
			registerTSIEMServer("TCIM17","TSIEM Demo backup Server", TSIEMServerType.TSIEM, "http://host17.example:16315/ibm/console", genCapabilities(SECURITY_SERVER+STANDARD_SERVER+SEM_SERVER+SIM_SERVER+LOG_MANAGER_BASE));			
			registerTSIEMServer("TCIM18","TSIEM Chris's Test Server", TSIEMServerType.TSIEM, "http://host18.example:16315/ibm/console", genCapabilities(STANDARD_SERVER+SEM_SERVER+SIM_SERVER+LOG_MANAGER_BASE));			
			registerTSIEMServer("TCIM19","TSIEM Customer Demo Server", TSIEMServerType.TSIEM, "http://host19.example:16315/ibm/console", genCapabilities(STANDARD_SERVER+SIM_SERVER+LOG_MANAGER_BASE));			
			registerTSIEMServer("TCIM22","Dana's TSIEM Test Server", TSIEMServerType.TSIEM, "http://host22.example:16315/ibm/console", genCapabilities(SECURITY_SERVER+STANDARD_SERVER+SIM_SERVER+LOG_MANAGER_BASE));			
			registerTSIEMServer("TCIM25","IDD TSIEM Server", TSIEMServerType.TSIEM, "http://host25.example:16315/ibm/console", genCapabilities(SECURITY_SERVER+STANDARD_SERVER+SEM_SERVER+SIM_SERVER+LOG_MANAGER_BASE));			
		} catch (TSIEMRegistryException e) {
			e.printStackTrace();
		}
	
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.tsiem.registry.api.ITSIEMRegistry#getAllTSIEMServers()
	 */
	public List<TSIEMServer> getAllTSIEMServers() throws TSIEMRegistryException {
		// Returns the live list, so registrations and removals made later show up in it.
		return serverList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.tsiem.registry.api.ITSIEMRegistry#unregisterTSIEMServer(java.lang.String, com.ibm.tsiem.registry.api.TSIEMServerType)
	 */
	public void unregisterTSIEMServer(String name, TSIEMServerType type)
			throws TSIEMRegistryException {
		for (TSIEMServer s : serverList) {
			// The name match ignores case, and the type must be the same enum constant. A null
			// name makes compareToIgnoreCase throw NullPointerException.
			if ((s.getName().compareToIgnoreCase(name)) == 0 && (s.getType().ordinal() == type.ordinal())) {
				// Returning straight after the removal stops the for-each loop from advancing over
				// a list that was just changed, which would throw ConcurrentModificationException.
				serverList.remove(s);
				return;
			}
		}
		throw new  TSIEMRegistryException("TSIEM Server "+name + " of type "+ type.toString() + " not found");
	}

	/* (non-Javadoc)
	 * @see com.ibm.tsiem.registry.api.ITSIEMRegistry#registerTSIEMServer(java.lang.String, java.lang.String, com.ibm.tsiem.registry.api.TSIEMServerType, java.lang.String, java.util.List)
	 */
	public TSIEMServer registerTSIEMServer(String name, String description,
			TSIEMServerType type, String url, List<String> capabilities)
			throws TSIEMRegistryException {
		// With the nine preloaded servers holding ids "0" to "8", the first caller-registered
		// server gets "9".
		TSIEMServer s = new TSIEMServer(Integer.toString(id++), name,  description,  type,  url,  capabilities);
		serverList.add(s);
		return s;
	}

	/* (non-Javadoc)
	 * @see com.ibm.tsiem.registry.api.ITSIEMRegistry#unregisterTSIEMServer(java.lang.String)
	 */
	public void unregisterTSIEMServer(String name)
			throws TSIEMRegistryException {
		for (TSIEMServer s : serverList) {
			if ((s.getName().compareToIgnoreCase(name)) == 0) {
				serverList.remove(s);
				return;
			}
		}
		throw new TSIEMRegistryException("TSIEM Server "+name + " not found");		
	}

	/* (non-Javadoc)
	 * @see com.ibm.tsiem.registry.api.ITSIEMRegistry#updateTSIEMServer(java.lang.String, java.lang.String, java.util.List)
	 */
	public void updateTSIEMServer(String name, String description,
			List<String> capabilities) throws TSIEMRegistryException {
		for (TSIEMServer s : serverList) {
			// Only the first matching entry is changed, and both its description and its
			// capabilities are replaced as a whole.
			if ((s.getName().compareToIgnoreCase(name)) == 0) {
				s.setDescription(description);
				s.setCapabilities(capabilities);
				return;
			}
		}
		throw new TSIEMRegistryException("TSIEM Server "+name + " not found");			
	}

	
	/**
	 * Names are added in the order of the checks below, not in bit order. A mask of 0 yields an
	 * empty list.
	 */
	private List<String> genCapabilities(int capToSet)
	{
		ArrayList<String> capabilities = new ArrayList<String>(6);


		// Each mask is a small positive value, so any set bit makes the AND result greater than
		// zero.
		if ((capToSet & LOG_MANAGER_BASE) > 0) 
			capabilities.add( new String("Log Manager Base") );
		
		if ((capToSet & SIM_SERVER) > 0) 
			capabilities.add( new String("SIM Server") );

		if ((capToSet & SEM_SERVER) > 0)  
			capabilities.add( new String("SEM Server") );

		if ((capToSet & STANDARD_SERVER) > 0)  
			capabilities.add( new String("Standard Server") );

		// Enterprise is the SEM and standard bits together, so it needs both.
		if ((capToSet & ENTERPRISE_SERVER) == ENTERPRISE_SERVER) 
			capabilities.add( new String("Enterprise Server") );

		if ((capToSet & SECURITY_SERVER) > 0) 
			capabilities.add( new String("Security Server") );
		
		return capabilities;
	}
}
