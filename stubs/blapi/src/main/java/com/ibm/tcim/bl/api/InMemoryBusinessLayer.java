/* Stand-in for the business-layer server: one client of the in-memory store; does the work the server would do. */
package com.ibm.tcim.bl.api;

import com.ibm.tcim.bl.api.Store.DbRec;
import com.ibm.tcim.bl.api.Store.EsRec;
import com.ibm.tcim.bl.api.Store.EsTypeRec;
import com.ibm.tcim.bl.api.Store.GroupSetRec;
import com.ibm.tcim.bl.api.Store.PlatformRec;
import com.ibm.tcim.bl.api.Store.PolicyRec;
import com.ibm.tcim.bl.api.Store.UserRec;
import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.ActuatorConfigInfo;
import com.ibm.tcim.bl.types.esm.ActuatorInstallInfo;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.ESCollectStatus;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.ExportSchedule;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.GEMDatabaseName;
import com.ibm.tcim.bl.types.esm.LoadSchedule;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.bl.types.esm.MachineInfo;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.bl.types.esm.ProcessDataType;
import com.ibm.tcim.bl.types.esm.Property;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.bl.types.esm.Section;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.bl.types.pm.AlertProtocol;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Filter;
import com.ibm.tcim.bl.types.pm.GEMEventClass;
import com.ibm.tcim.bl.types.pm.GEMEventFilter;
import com.ibm.tcim.bl.types.pm.GEMObject;
import com.ibm.tcim.bl.types.pm.GEMPlatform;
import com.ibm.tcim.bl.types.pm.GEMSource;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupName;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.bl.types.pm.GroupSignificance;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Platform;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.bl.types.pm.ReferenceCheckGroupNames;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.bl.types.pm.RequirementSchema;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.bl.types.urm.Role;
import com.ibm.tcim.bl.types.urm.User;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.security.auth.Subject;

/**
 * The work of the business layer on the shared store. The proxy made by BusinessLayerFactory
 * locks the store around each call and copies arguments and results, so this class reads and
 * changes the stored objects directly.
 */
class InMemoryBusinessLayer implements IBusinessLayer {
	private static final int CONNECT_TIMEOUT = 500;
	private static int sessionCount;

	private final Store store;
	private final String session;
	/**
	 * The user this client works for: the signed-in caller it was created for (the first principal
	 * of the subject it was created as, by Subject.doAs), else the first user whose roles it is asked for.
	 */
	private String user;
	private int timeout;

	InMemoryBusinessLayer(Store store) {
		this.store = store;
		synchronized (InMemoryBusinessLayer.class) {
			this.session = "session-" + (++sessionCount);
		}
		Subject caller = Subject.getSubject(AccessController.getContext());
		if (caller != null && !caller.getPrincipals().isEmpty()) {
			user = caller.getPrincipals().iterator().next().getName();
		}
	}

	String user() {
		return user != null ? user : session;
	}

	// ---- helpers ---------------------------------------------------------------------------

	private static TCIMException err(int code, String message) {
		return Store.error(code, message);
	}

	private static TCIMException notFound(String what, Object key) {
		return err(3004, what + " not found: " + key);
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	private static boolean blank(String v) {
		return v == null || v.trim().length() == 0;
	}

	private static String name(String v, String what) throws TCIMException {
		if (blank(v)) {
			throw err(3003, "A " + what + " needs a name");
		}
		return v.trim();
	}

	private static int ix(String id) {
		return Integer.parseInt(id.substring(id.lastIndexOf('.') + 1));
	}

	private static AuditedMachineID mid(AuditedMachine m) {
		return (AuditedMachineID) m.getId();
	}

	private static boolean isAgent(AuditedMachine m) {
		return m.getType() == AuditedMachineType.SERVER || m.getType() == AuditedMachineType.ACTUATOR;
	}

	// ---- audited machines, agents, groups -------------------------------------------------

	private AuditedMachine machine(TCIMObjectID id) {
		for (AuditedMachine m : store.machines) {
			if (id != null && same(m.getId().getID(), id.getID())) {
				return m;
			}
		}
		return null;
	}

	private AuditedMachine machineOrFail(TCIMObjectID id) throws TCIMException {
		AuditedMachine m = machine(id);
		if (m == null) {
			throw notFound("Audited machine", Store.id(id));
		}
		return m;
	}

	/** The agent (or server) with that pop ID, also when it is inactive (an agent deleted with its data kept). */
	private AuditedMachine gateway(String popId) {
		for (AuditedMachine m : store.machines) {
			if (m.getType() != AuditedMachineType.REMOTE && mid(m).getPopID().equals(popId)) {
				return m;
			}
		}
		return null;
	}

	private MachineGroup group(String idOrName) {
		for (MachineGroup g : store.groups) {
			if (same(g.getId().getID(), idOrName) || same(g.getName(), idOrName)) {
				return g;
			}
		}
		return null;
	}

	private void setGroup(AuditedMachine m, MachineGroup g) {
		m.setMachineGroupID(g.getId().getID());
		m.setMachineGroup(g.getName());
	}

	private List<AuditedMachine> machines() {
		for (AuditedMachine m : store.machines) {
			MachineGroup g = group(m.getMachineGroupID());
			if (g != null) {
				m.setMachineGroup(g.getName());
			}
		}
		return new ArrayList<AuditedMachine>(store.machines);
	}

	public List<AuditedMachine> getAllAuditedMachines() {
		return machines();
	}

	public List<AuditedMachine> getAllAgents() {
		List<AuditedMachine> list = new ArrayList<AuditedMachine>();
		for (AuditedMachine m : machines()) {
			if (isAgent(m)) {
				list.add(m);
			}
		}
		return list;
	}

	public List<AuditedMachine> getAuditedMachines(TCIMObjectID groupId) throws TCIMException {
		List<AuditedMachine> list = new ArrayList<AuditedMachine>();
		for (AuditedMachine m : machines()) {
			if (same(m.getMachineGroupID(), Store.id(groupId))) {
				list.add(m);
			}
		}
		return list;
	}

	public List<AuditedMachine> getAgents(TCIMObjectID groupId) throws TCIMException {
		List<AuditedMachine> list = new ArrayList<AuditedMachine>();
		for (AuditedMachine m : getAuditedMachines(groupId)) {
			if (isAgent(m)) {
				list.add(m);
			}
		}
		return list;
	}

	public AuditedMachine getAuditedMachine(TCIMObjectID id) throws TCIMException {
		machines();
		return machineOrFail(id);
	}

	public boolean isAuditedMachineExists(TCIMObjectID id) {
		return machine(id) != null;
	}

	public List<AuditedMachine> getNonFIPSSupportedAuditedMachines() {
		List<String> fips = java.util.Arrays.asList(store.setting("fipsVersions", "").split(","));
		List<AuditedMachine> list = new ArrayList<AuditedMachine>();
		for (AuditedMachine m : machines()) {
			if (isAgent(m) && !fips.contains(m.getVersion())) {
				list.add(m);
			}
		}
		return list;
	}

	public boolean getCryptMode() {
		return store.cryptMode;
	}

	public void setCryptMode(boolean fips) throws TCIMException {
		if (fips && !getNonFIPSSupportedAuditedMachines().isEmpty()) {
			throw err(3003, "Agents that do not support FIPS are connected");
		}
		store.cryptMode = fips;
	}

	public void modifyAuditedMachine(TCIMObjectID machineId, TCIMObjectID groupId) throws TCIMException {
		AuditedMachine m = machineOrFail(machineId);
		MachineGroup g = group(Store.id(groupId));
		if (g == null) {
			throw notFound("Machine group", Store.id(groupId));
		}
		for (AuditedMachine other : store.machines) {
			if (other == m || mid(other).getPopID().equals(mid(m).getPopID()) && other.getType() == AuditedMachineType.REMOTE) {
				setGroup(other, g);
			}
		}
	}

	public void modifyAuditedMachine(TCIMObjectID machineId, String newAgentName) throws TCIMException {
		AuditedMachine m = machineOrFail(machineId);
		if (m.getType() == AuditedMachineType.SERVER) {
			throw err(3003, "The server cannot be renamed");
		}
		String n = name(newAgentName, "agent");
		for (AuditedMachine other : store.machines) {
			if (other == m || other.getType() == AuditedMachineType.REMOTE && mid(other).getPopID().equals(mid(m).getPopID())) {
				other.setName(n);
			}
		}
	}

	/**
	 * Deletes a machine; with keepData an agent stays as INACTIVE machine, keeping its event sources. Else the
	 * machine and its event sources go, and without keepData also the data collected from them.
	 */
	public void deleteAuditedMachine(TCIMObjectID id, boolean keepData) throws TCIMException {
		AuditedMachine m = machineOrFail(id);
		if (m.getType() == AuditedMachineType.SERVER) {
			throw err(3003, "The server cannot be deleted");
		}
		if (keepData && m.getType() == AuditedMachineType.ACTUATOR) {
			m.setType(AuditedMachineType.INACTIVE);
			m.setAlive(false);
			return;
		}
		store.machines.remove(m);
		store.installPasswords.remove(m.getId().getID());
		String popId = mid(m).getPopID();
		for (EsRec e : new ArrayList<EsRec>(store.eventSources)) {
			if (e.popId.equals(popId) && same(e.es.getAuditedMachineName(), mid(m).getAuditedMachineName())) {
				removeEs(e, keepData);
			}
		}
	}

	/**
	 * Adds an agent for the machine hostName; it is reached at the host that info names (the one
	 * typed in the wizard or the reattach dialog) when info names one.
	 */
	public ActuatorConfigInfo installActuator(String hostName, ActuatorInstallInfo info, boolean automatic) throws TCIMException {
		if (!validateHostname(hostName)) {
			throw err(3003, "Not a host name: " + hostName);
		}
		for (AuditedMachine m : store.machines) {
			if (isAgent(m) && same(mid(m).getAuditedMachineName(), hostName)) {
				throw err(3005, "An agent already runs on " + hostName);
			}
		}
		if (automatic && (blank(info.getInstallPassword()) || blank(after(info.getInstallAccount(), '\\')))) {
			throw err(1003, "Installing the agent on " + hostName + " needs an administrator account and password");
		}
		MachineGroup g = info.getMachineGroup() == null ? null : group(info.getMachineGroup());
		if (g == null) {
			g = group(Store.ROOT_GROUP);
		}
		MachineType type = machineType(info.getEventSourceType());
		int port = info.getPort() != null ? info.getPort() : findFreePort(hostName);
		String popId = store.nextId("12.1");
		AuditedMachine m = new AuditedMachine();
		m.setId(new AuditedMachineID(hostName, popId));
		m.setType(AuditedMachineType.ACTUATOR);
		m.setName(hostName);
		m.setPlatformType(ix(type.getId().getID()));
		m.setAgentPlatformType(ix(type.getId().getID()));
		m.setIp(info.getMachineName() != null ? info.getMachineName() : hostName);
		m.setPort(port);
		m.setVersion(store.setting("agentVersion", ""));
		m.setAlive(automatic);
		setGroup(m, g);
		store.machines.add(m);

		AuditedMachine server = server();
		Properties agent = new Properties();
		agent.setProperty("agentid", popId);
		agent.setProperty("hostname", m.getIp());
		agent.setProperty("port", String.valueOf(port));
		agent.setProperty("group", g.getName());
		agent.setProperty("account", info.getActuatorAccount() == null ? "" : info.getActuatorAccount());
		agent.setProperty("installpath", info.getInstallPath() == null ? "" : info.getInstallPath());
		Properties srv = new Properties();
		srv.setProperty("hostname", mid(server).getAuditedMachineName());
		srv.setProperty("port", String.valueOf(server.getPort()));
		srv.setProperty("fips", String.valueOf(store.cryptMode));
		return new ActuatorConfigInfo(hostName + ".ini", new Section[] { new Section("agent", agent), new Section("server", srv) });
	}

	private static String after(String v, char c) {
		return v == null ? null : v.substring(v.lastIndexOf(c) + 1);
	}

	private AuditedMachine server() {
		for (AuditedMachine m : store.machines) {
			if (m.getType() == AuditedMachineType.SERVER) {
				return m;
			}
		}
		throw new IllegalStateException("The seed has no server");
	}

	/** The platform type named by an ID or name; Microsoft Windows when none matches. */
	private MachineType machineType(String idOrName) {
		for (MachineType t : store.machineTypes) {
			if (idOrName != null && (same(t.getId().getID(), idOrName) || same(t.getName(), idOrName)
					|| idOrName.contains(t.getId().getID()))) {
				return t;
			}
		}
		for (MachineType t : store.machineTypes) {
			if (t.getId().getID().equals(store.setting("windowsType", ""))) {
				return t;
			}
		}
		return store.machineTypes.get(0);
	}

	/**
	 * Binds the machine to the agent newId: its event sources are now collected through that
	 * agent; for a former agent (INACTIVE) also those of the agentless machines it served.
	 */
	public void reattachAuditedMachine(AuditedMachineID newId, String machineName) throws TCIMException {
		AuditedMachine agent = null;
		AuditedMachine old = null;
		for (AuditedMachine m : store.machines) {
			if (isAgent(m) && mid(m).getPopID().equals(newId.getPopID())) {
				agent = m;
			} else if (!isAgent(m) && same(mid(m).getAuditedMachineName(), machineName)) {
				old = m;
			}
		}
		if (agent == null) {
			throw notFound("Agent", newId.getPopID());
		}
		if (old == null) {
			throw notFound("Audited machine", machineName);
		}
		String oldPop = mid(old).getPopID();
		boolean formerAgent = old.getType() == AuditedMachineType.INACTIVE;
		for (EsRec e : store.eventSources) {
			if (e.popId.equals(oldPop) && (formerAgent || same(e.es.getAuditedMachineName(), machineName))) {
				e.popId = newId.getPopID();
			}
		}
		for (AuditedMachine m : formerAgent ? store.machines : new ArrayList<AuditedMachine>()) {
			if (m.getType() == AuditedMachineType.REMOTE && mid(m).getPopID().equals(oldPop)) {
				m.setId(new AuditedMachineID(mid(m).getAuditedMachineName(), newId.getPopID()));
				m.setName(agent.getName());
				m.setMachineGroupID(agent.getMachineGroupID());
			}
		}
		if (same(machineName, mid(agent).getAuditedMachineName())) {
			store.machines.remove(old);
		} else {
			old.setId(new AuditedMachineID(mid(old).getAuditedMachineName(), newId.getPopID()));
			old.setType(AuditedMachineType.REMOTE);
			old.setName(agent.getName());
			old.setAgentPlatformType(agent.getPlatformType());
			old.setMachineGroupID(agent.getMachineGroupID());
		}
	}

	public boolean checkAgentID(String agentId) {
		for (AuditedMachine m : store.machines) {
			if (isAgent(m) && mid(m).getPopID().equals(agentId)) {
				return true;
			}
		}
		return false;
	}

	public String generateNewInstallPassword(TCIMObjectID machineId) throws TCIMException {
		AuditedMachine m = machineOrFail(machineId);
		if (store.installPasswords.containsKey(m.getId().getID())) {
			throw err(6034, "An install password exists for " + m.getName());
		}
		String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
		java.security.SecureRandom random = new java.security.SecureRandom();
		StringBuilder pw = new StringBuilder();
		for (int i = 0; i < 12; i++) {
			pw.append(chars.charAt(random.nextInt(chars.length())));
		}
		store.installPasswords.put(m.getId().getID(), pw.toString());
		return pw.toString();
	}

	public void cancelInstallPassword(TCIMObjectID machineId) throws TCIMException {
		store.installPasswords.remove(machineOrFail(machineId).getId().getID());
	}

	public List<MachineGroup> getAllMachineGroups() {
		return new ArrayList<MachineGroup>(store.groups);
	}

	private void uniqueGroup(String name, MachineGroup self) throws TCIMException {
		for (MachineGroup g : store.groups) {
			if (g != self && same(g.getName(), name)) {
				throw err(3005, "Machine group exists: " + name);
			}
		}
	}

	public void addMachineGroup(String name, String description) throws TCIMException {
		String n = name(name, "machine group");
		uniqueGroup(n, null);
		MachineGroup g = new MachineGroup();
		g.setId(new TCIMID(store.nextId("13.1")));
		g.setName(n);
		store.groups.add(g);
	}

	private MachineGroup changeableGroup(TCIMObjectID id) throws TCIMException {
		MachineGroup g = group(Store.id(id));
		if (g == null || !same(g.getId().getID(), Store.id(id))) {
			throw notFound("Machine group", Store.id(id));
		}
		if (Store.ROOT_GROUP.equals(g.getId().getID())) {
			throw err(3003, "The root group cannot be changed");
		}
		return g;
	}

	public void modifyMachineGroup(TCIMObjectID groupId, String newName) throws TCIMException {
		MachineGroup g = changeableGroup(groupId);
		String n = name(newName, "machine group");
		uniqueGroup(n, g);
		g.setName(n);
	}

	/** Deletes a group; its machines go to the root group. */
	public void deleteMachineGroup(TCIMObjectID groupId) throws TCIMException {
		MachineGroup g = changeableGroup(groupId);
		store.groups.remove(g);
		for (AuditedMachine m : store.machines) {
			if (g.getId().getID().equals(m.getMachineGroupID())) {
				setGroup(m, group(Store.ROOT_GROUP));
			}
		}
	}

	public List<MachineType> getAllMachineTypes(boolean includeHidden, boolean remoteOnly) {
		return new ArrayList<MachineType>(store.machineTypes);
	}

	public TCIMObjectID getMicrosoftWindowsMachineTypeId() {
		return new TCIMID(store.setting("windowsType", ""));
	}

	public List<String> getWindowsDomains() {
		return new ArrayList<String>(store.domains.keySet());
	}

	public List<String> getWindowsMachineList(String domain) throws TCIMException {
		for (Map.Entry<String, List<String>> e : store.domains.entrySet()) {
			if (same(e.getKey(), domain)) {
				return new ArrayList<String>(e.getValue());
			}
		}
		throw notFound("Domain", domain);
	}

	/** Resolves the host; its domain is the seed domain that lists it, else its DNS suffix. */
	public MachineInfo getMachineInfo(String host) throws TCIMException {
		if (blank(host)) {
			throw err(3003, "No host name");
		}
		InetAddress addr;
		try {
			addr = InetAddress.getByName(host.trim());
		} catch (UnknownHostException e) {
			throw notFound("Host", host);
		}
		MachineInfo info = new MachineInfo();
		String name = host.trim();
		String domain = "";
		int dot = name.indexOf('.');
		if (dot > 0 && !Character.isDigit(name.charAt(0))) {
			domain = name.substring(dot + 1);
			name = name.substring(0, dot);
		}
		for (Map.Entry<String, List<String>> e : store.domains.entrySet()) {
			for (String h : e.getValue()) {
				if (same(h, name)) {
					domain = e.getKey();
				}
			}
		}
		info.setHostname(name);
		info.setDomain(domain);
		try {
			info.setAlive(addr.isLoopbackAddress() || addr.isReachable(CONNECT_TIMEOUT));
		} catch (IOException e) {
			info.setAlive(false);
		}
		return info;
	}

	/** True when something accepts a connection on host:port. */
	public boolean testConnection(String host, Integer port) {
		if (blank(host) || port == null) {
			return false;
		}
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(host.trim(), port), CONNECT_TIMEOUT);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
				// closed anyway
			}
		}
	}

	/** The first port from the default agent port on that no agent of the host uses and nothing answers. */
	public int findFreePort(String host) {
		int port = Integer.parseInt(store.setting("agentPort", "5992"));
		for (;; port++) {
			boolean used = false;
			for (AuditedMachine m : store.machines) {
				used |= isAgent(m) && m.getPort() == port && same(mid(m).getAuditedMachineName(), host);
			}
			if (!used && !testConnection(host, port)) {
				return port;
			}
		}
	}

	public boolean validateHostname(String hostName) {
		return hostName != null && hostName.length() <= 255
				&& hostName.matches("[A-Za-z0-9]([A-Za-z0-9_-]{0,61}[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9_-]{0,61}[A-Za-z0-9])?)*");
	}

	public boolean validatePort(String port) {
		try {
			int p = Integer.parseInt(port.trim());
			return p > 0 && p < 65536;
		} catch (RuntimeException e) {
			return false;
		}
	}

	// ---- event sources ---------------------------------------------------------------------

	/** Brings the derived fields of a stored event source up to date and returns it. */
	private EventSource fresh(EsRec e) {
		EventSource es = e.es;
		AuditedMachine gw = gateway(e.popId);
		es.setPop(gw == null ? "NOTEXIST" : gw.getType() == AuditedMachineType.INACTIVE ? "NO AGENT" : mid(gw).getAuditedMachineName());
		es.setActive(gw != null && gw.getType() != AuditedMachineType.INACTIVE);
		AuditedMachine m = machine(new AuditedMachineID(es.getAuditedMachineName(), e.popId));
		AuditedMachine g = m != null ? m : gw;
		MachineGroup grp = g == null ? null : group(g.getMachineGroupID());
		es.setMachineGroup(grp == null ? "" : grp.getName());
		es.setAuditProfile(e.profile != null);
		return es;
	}

	private EsRec es(TCIMObjectID id) throws TCIMException {
		for (EsRec e : store.eventSources) {
			if (id != null && same(e.es.getId().getID(), id.getID())) {
				return e;
			}
		}
		throw notFound("Event source", Store.id(id));
	}

	private List<EventSource> list(Iterable<EsRec> recs) {
		List<EventSource> list = new ArrayList<EventSource>();
		for (EsRec e : recs) {
			list.add(fresh(e));
		}
		return list;
	}

	public List<EventSource> getAllEventSources() {
		return list(store.eventSources);
	}

	public List<EventSource> getAllEventSourcesLight() {
		return list(store.eventSources);
	}

	public List<EventSource> getEventSources(String machineName) {
		List<EsRec> recs = new ArrayList<EsRec>();
		for (EsRec e : store.eventSources) {
			if (same(e.es.getAuditedMachineName(), machineName)) {
				recs.add(e);
			}
		}
		return list(recs);
	}

	public EventSource getEventSource(TCIMObjectID esId) throws TCIMException {
		return fresh(es(esId));
	}

	private EsTypeRec esType(TCIMObjectID id) throws TCIMException {
		for (EsTypeRec t : store.esTypes) {
			if (id != null && same(t.type.getId().getID(), id.getID())) {
				return t;
			}
		}
		throw notFound("Event source type", Store.id(id));
	}

	/** The machine an event source is added to: the agent itself, a known machine, or a new agentless one. */
	private AuditedMachine machineFor(String machineName, String popId, int platform) throws TCIMException {
		AuditedMachine gw = gateway(popId);
		if (gw == null || !isAgent(gw)) {
			throw notFound("Agent", popId);
		}
		AuditedMachine m = machine(new AuditedMachineID(machineName, popId));
		if (m == null) {
			m = new AuditedMachine();
			m.setId(new AuditedMachineID(name(machineName, "machine"), popId));
			m.setType(AuditedMachineType.REMOTE);
			m.setName(gw.getName());
			m.setPlatformType(platform);
			m.setAgentPlatformType(gw.getPlatformType());
			m.setIp(machineName);
			m.setMachineGroupID(gw.getMachineGroupID());
			store.machines.add(m);
		}
		return m;
	}

	private EsRec newEs(AuditedMachine m, EsTypeRec type, String name, Schedule schedule, Properties props) throws TCIMException {
		String n = name(name, "event source");
		for (EsRec e : store.eventSources) {
			if (same(e.es.getAuditedMachineName(), mid(m).getAuditedMachineName()) && same(e.es.getName(), n)) {
				throw err(3005, "Event source exists on " + mid(m).getAuditedMachineName() + ": " + n);
			}
		}
		EsRec e = new EsRec();
		EventSource es = new EventSource();
		es.setId(new TCIMID(store.nextId("20.1")));
		es.setName(n);
		es.setAuditedMachineName(mid(m).getAuditedMachineName());
		es.setAuditedMachineType(m.getPlatformType());
		es.setEventSourceType(type.type.getName());
		es.setPlatformType(type.platformName);
		if (schedule == null) {
			schedule = new Schedule();
		}
		es.setCollectSchedule(schedule);
		e.es = es;
		e.popId = mid(m).getPopID();
		e.typeId = type.type.getId().getID();
		for (Property p : type.type.getProperties()) {
			e.props.setProperty(p.getName(), p.getValue());
		}
		if (props != null) {
			e.props.putAll(props);
		}
		store.eventSources.add(e);
		return e;
	}

	/** Stores the profile; a profile that audits needs the account and password of the machine (6031). */
	private void profile(EsRec e, AuditProfile profile) throws TCIMException {
		boolean audits = profile.getType() != null && profile.getType() != AuditProfileType.NONE;
		if (audits && (blank(profile.getUserName()) || blank(profile.getPassword()))) {
			throw err(6031, "Wrong user name or password for the audit profile of " + e.es.getName());
		}
		if (!profile.isSaveCredentials()) {
			profile.setPassword(null);
		}
		e.profile = profile;
	}

	public void addEventSource(String machineName, TCIMObjectID machineTypeId, TCIMObjectID popId, TCIMObjectID esTypeId,
			String esName, String esDescription, Schedule collectSchedule, List<String> gemDbNames, Properties esProps,
			AuditProfile profile) throws TCIMException {
		EsTypeRec type = esType(esTypeId);
		List<DbRec> dbs = new ArrayList<DbRec>();
		if (gemDbNames != null) {
			for (String db : gemDbNames) {
				dbs.add(db(db));
			}
		}
		int platform = machineTypeId == null ? type.platform : ix(machineTypeId.getID());
		EsRec e = newEs(machineFor(machineName, Store.id(popId), platform), type, esName, collectSchedule, esProps);
		for (DbRec d : dbs) {
			d.esIds.add(e.es.getId().getID());
		}
		if (profile != null) {
			profile(e, profile);
		}
	}

	public void addUserInformationSource(String machineName, String popId, TCIMObjectID uisTypeId, String name,
			String description, Schedule schedule, Properties props) throws TCIMException {
		EsTypeRec type = esType(uisTypeId);
		AuditedMachine gw = gateway(popId);
		newEs(machineFor(machineName, popId, gw == null ? 0 : gw.getPlatformType()), type, name, schedule, props);
	}

	public void modifyEventSource(TCIMObjectID esId, Properties props, Schedule collect, AuditProfile profile) throws TCIMException {
		EsRec e = es(esId);
		if (props != null) {
			e.props.putAll(props);
		}
		if (collect != null) {
			e.es.setCollectSchedule(collect);
		}
		if (profile != null) {
			profile(e, profile);
		}
	}

	public void renameEventSource(TCIMObjectID esId, String newName) throws TCIMException {
		EsRec e = es(esId);
		String n = name(newName, "event source");
		for (EsRec other : store.eventSources) {
			if (other != e && same(other.es.getAuditedMachineName(), e.es.getAuditedMachineName()) && same(other.es.getName(), n)) {
				throw err(3005, "Event source exists: " + n);
			}
		}
		e.es.setName(n);
	}

	/**
	 * Removes an event source from the store and its databases; an agentless machine left without any goes too.
	 * Without keepData the audit data it has collected goes as well: the GEM events of its machine and platform.
	 */
	private void removeEs(EsRec e, boolean keepData) {
		store.eventSources.remove(e);
		for (Iterator<String[]> it = store.gemEvents.iterator(); !keepData && e.es.getLastCollect() != null && it.hasNext();) {
			String[] ev = it.next();
			if (same(ev[6], e.es.getAuditedMachineName()) && same(ev[7], e.es.getPlatformType())) {
				it.remove();
			}
		}
		for (DbRec d : store.databases) {
			d.esIds.remove(e.es.getId().getID());
		}
		AuditedMachine m = machine(new AuditedMachineID(e.es.getAuditedMachineName(), e.popId));
		if (m != null && m.getType() == AuditedMachineType.REMOTE) {
			for (EsRec other : store.eventSources) {
				if (other.popId.equals(e.popId) && same(other.es.getAuditedMachineName(), e.es.getAuditedMachineName())) {
					return;
				}
			}
			store.machines.remove(m);
		}
	}

	public void deleteEventSource(TCIMObjectID esId, boolean keepData) throws TCIMException {
		removeEs(es(esId), keepData);
	}

	public void deleteEventSources(Map<TCIMObjectID, Boolean> esIdToKeepData) throws TCIMException {
		Map<EsRec, Boolean> recs = new java.util.LinkedHashMap<EsRec, Boolean>();
		for (Map.Entry<TCIMObjectID, Boolean> e : esIdToKeepData.entrySet()) {
			recs.put(es(e.getKey()), Boolean.TRUE.equals(e.getValue()));
		}
		for (Map.Entry<EsRec, Boolean> e : recs.entrySet()) {
			removeEs(e.getKey(), e.getValue());
		}
	}

	public List<EventSourceType> getEventSourceTypesByMachineType(TCIMObjectID platformTypeId, boolean remote, ESType kind,
			TCIMObjectID actuatorPlatformTypeId, boolean includeHidden) {
		int platform = platformTypeId == null ? 0 : ix(platformTypeId.getID());
		int agent = actuatorPlatformTypeId == null ? 0 : ix(actuatorPlatformTypeId.getID());
		List<EventSourceType> list = new ArrayList<EventSourceType>();
		for (EsTypeRec t : store.esTypes) {
			if (t.kind == kind && (t.platform == 0 || t.platform == platform)
					&& ("any".equals(t.mode) || t.mode.equals(remote ? "remote" : "local"))
					&& (agent == 0 || t.agentPlatform == 0 || t.agentPlatform == agent)) {
				list.add(t.type);
			}
		}
		return list;
	}

	/** The properties of an event source, or the defaults of an event-source type. */
	public List<Property> getEventSourceProperties(TCIMObjectID id) throws TCIMException {
		for (EsTypeRec t : store.esTypes) {
			if (same(t.type.getId().getID(), Store.id(id))) {
				return new ArrayList<Property>(t.type.getProperties());
			}
		}
		EsRec e = es(id);
		List<Property> defs = esType(new TCIMID(e.typeId)).type.getProperties();
		List<Property> list = new ArrayList<Property>();
		int handle = defs.size();
		for (String key : e.props.stringPropertyNames()) {
			Property def = null;
			for (Property p : defs) {
				if (p.getName().equals(key)) {
					def = p;
				}
			}
			list.add(def == null ? new Property(++handle, key, e.props.getProperty(key), true, false)
					: new Property(def.getHandle(), key, e.props.getProperty(key), def.isEditable(), def.isHide()));
		}
		java.util.Collections.sort(list, new java.util.Comparator<Property>() {
			public int compare(Property a, Property b) {
				return a.getHandle().compareTo(b.getHandle());
			}
		});
		return list;
	}

	public AuditProfile getAuditProfile(TCIMObjectID esId) throws TCIMException {
		return es(esId).profile;
	}

	public AuditProfile getAuditProfileTemplate(TCIMObjectID esOrTypeId) throws TCIMException {
		for (EsTypeRec t : store.esTypes) {
			if (same(t.type.getId().getID(), Store.id(esOrTypeId))) {
				return t.template;
			}
		}
		return esType(new TCIMID(es(esOrTypeId).typeId)).template;
	}

	public List<GEMDatabase> getGemDatabases(TCIMObjectID esId) throws TCIMException {
		String id = es(esId).es.getId().getID();
		List<GEMDatabase> list = new ArrayList<GEMDatabase>();
		for (DbRec d : store.databases) {
			if (d.esIds.contains(id)) {
				list.add(fresh(d));
			}
		}
		return list;
	}

	// ---- databases -------------------------------------------------------------------------

	/** Ends a load or clear whose time is up. */
	private GEMDatabase fresh(DbRec d) {
		if (d.pending != null && System.currentTimeMillis() >= d.doneAt) {
			d.db.setStatus(d.pending);
			d.pending = null;
		}
		return d.db;
	}

	private DbRec db(String name) throws TCIMException {
		for (DbRec d : store.databases) {
			if (same(d.db.getName(), name)) {
				fresh(d);
				return d;
			}
		}
		throw err(6001, "Database not found: " + name);
	}

	private String serverName() {
		return mid(server()).getAuditedMachineName();
	}

	public List<GEMDatabase> getAllGemDatabases() {
		List<GEMDatabase> list = new ArrayList<GEMDatabase>();
		for (DbRec d : store.databases) {
			list.add(fresh(d));
		}
		return list;
	}

	public List<GEMDatabaseName> getAllGemDatabaseNames() {
		List<GEMDatabaseName> list = new ArrayList<GEMDatabaseName>();
		for (DbRec d : store.databases) {
			list.add(new GEMDatabaseName(d.db.getName(), serverName()));
		}
		return list;
	}

	public GEMDatabase getGemDatabase(String name) throws TCIMException {
		return db(name).db;
	}

	/** Creates an empty database of size MB; the creating user is granted it. */
	public void addGemDatabase(String name, int size) throws TCIMException {
		String n = name(name, "database");
		if (!n.matches("[A-Za-z][A-Za-z0-9_]{0,7}")) {
			throw err(6011, "Database names are 1 to 8 letters, digits or _, starting with a letter: " + n);
		}
		for (DbRec d : store.databases) {
			if (same(d.db.getName(), n)) {
				throw err(6002, "Database exists: " + n);
			}
		}
		int max = Integer.parseInt(store.setting("databaseMaxSize", "10000"));
		if (size < 1 || size > max) {
			throw err(6003, "Database size must be 1 to " + max + " MB");
		}
		int used = 0;
		for (DbRec d : store.databases) {
			used += d.size;
		}
		if (used + size > Integer.parseInt(store.setting("diskSpace", "100000"))) {
			throw err(6005, "Not enough space for " + size + " MB");
		}
		DbRec d = new DbRec();
		d.db = new GEMDatabase();
		d.db.setId(new TCIMID(store.nextId("21.1")));
		d.db.setName(n);
		d.db.setStatus(DatabaseStatus.UNLOADED);
		d.db.setLoadSchedule(new LoadSchedule());
		d.size = size;
		store.databases.add(d);
		UserRec u = userRec(user);
		if (u != null) {
			u.databases.add(n);
		}
	}

	private static void idle(DbRec d) throws TCIMException {
		if (d.db.getStatus() == DatabaseStatus.LOADING || d.db.getStatus() == DatabaseStatus.UNLOADING) {
			throw err(6008, "A load or clear of " + d.db.getName() + " is in progress");
		}
	}

	public void deleteGemDatabase(String name) throws TCIMException {
		DbRec d = db(name);
		idle(d);
		store.databases.remove(d);
		for (UserRec u : store.users) {
			for (Iterator<String> it = u.databases.iterator(); it.hasNext();) {
				if (same(it.next(), d.db.getName())) {
					it.remove();
				}
			}
		}
	}

	public void addEventSourcesToDatabase(String db, List<TCIMObjectID> esIds) throws TCIMException {
		DbRec d = db(db);
		for (TCIMObjectID id : esIds) {
			String esId = es(id).es.getId().getID();
			if (!d.esIds.contains(esId)) {
				d.esIds.add(esId);
			}
		}
	}

	public void removeEventSourcesFromDatabase(String db, List<TCIMObjectID> esIds) throws TCIMException {
		DbRec d = db(db);
		for (TCIMObjectID id : esIds) {
			d.esIds.remove(es(id).es.getId().getID());
		}
	}

	public List<EventSource> getEventSourcesAttachedToDatabase(String db) throws TCIMException {
		DbRec d = db(db);
		List<EsRec> recs = new ArrayList<EsRec>();
		for (String id : d.esIds) {
			recs.add(es(new TCIMID(id)));
		}
		return list(recs);
	}

	public List<TCIMObjectID> getEventSourceIDsAttachedToDatabase(String db) throws TCIMException {
		List<TCIMObjectID> list = new ArrayList<TCIMObjectID>();
		for (String id : db(db).esIds) {
			list.add(new TCIMID(id));
		}
		return list;
	}

	public void setLoadSchedule(String db, LoadSchedule schedule) throws TCIMException {
		db(db).db.setLoadSchedule(schedule != null ? schedule : new LoadSchedule());
	}

	private long transition() {
		return Long.parseLong(store.setting("transitionMillis", "0"));
	}

	/**
	 * Loads the events of the database's event sources (collecting them first when asked) under
	 * the policy: the named one, else the newest committed one. LOADING turns LOADED after the
	 * seed's transitionMillis.
	 */
	public void loadDatabase(String db, Calendar from, Calendar to, PolicyType policyType, String policyName,
			boolean collectFirst) throws TCIMException {
		DbRec d = db(db);
		idle(d);
		if (d.esIds.isEmpty()) {
			throw err(6004, "No event source is attached to " + d.db.getName());
		}
		if (from != null && to != null && from.after(to)) {
			throw err(3002, "The load period ends before it starts");
		}
		PolicyRec policy = null;
		for (PolicyRec p : store.policies) {
			if (blank(policyName) || policyType != PolicyType.FIXED ? p.policy.getSection() == PolicySection.COMMITTED
					: same(p.policy.getName(), policyName) && p.policy.getSection() != PolicySection.AUTOMATIC) {
				policy = p;
			}
		}
		if (policy == null && !blank(policyName) && policyType == PolicyType.FIXED) {
			throw notFound("Policy", policyName);
		}
		Calendar now = Calendar.getInstance();
		if (collectFirst) {
			for (String id : d.esIds) {
				EventSource es = es(new TCIMID(id)).es;
				es.setLastCollect(now);
				es.setLastCollectStatus(fresh(es(new TCIMID(id))).isActive() ? ESCollectStatus.SUCCESS : ESCollectStatus.FAILED);
			}
		}
		d.policyId = policy == null ? null : policy.policy.getId().getID();
		d.db.setLastLoaded(now);
		d.db.setStatus(DatabaseStatus.LOADING);
		d.pending = DatabaseStatus.LOADED;
		d.doneAt = System.currentTimeMillis() + transition();
		fresh(d);
	}

	public void unloadDatabase(String db) throws TCIMException {
		DbRec d = db(db);
		idle(d);
		if (d.db.getStatus() != DatabaseStatus.LOADED) {
			throw err(6009, "Database is not loaded: " + d.db.getName());
		}
		d.policyId = null;
		d.db.setStatus(DatabaseStatus.UNLOADING);
		d.pending = DatabaseStatus.UNLOADED;
		d.doneAt = System.currentTimeMillis() + transition();
		fresh(d);
	}

	public ProcessDataType getProcessDataType(String db) throws TCIMException {
		return db(db).processDataType;
	}

	public void setProcessDataType(String db, ProcessDataType type) throws TCIMException {
		db(db).processDataType = type;
	}

	public Policy getDatabasePolicy(String db) throws TCIMException {
		DbRec d = db(db);
		if (d.db.getStatus() != DatabaseStatus.LOADED || d.policyId == null) {
			return null;
		}
		for (PolicyRec p : store.policies) {
			if (p.policy.getId().getID().equals(d.policyId)) {
				return policy(p);
			}
		}
		return null;
	}

	public ExportSchedule getExportSchedule() {
		return store.exportSchedule;
	}

	public void setExportSchedule(ExportSchedule schedule, int dataOlderThan, String exportPath) throws TCIMException {
		if (schedule == null || schedule.getRecurrenceType() == null || dataOlderThan < 1 || blank(exportPath)) {
			throw err(3002, "Export needs a schedule, an age of at least one day and a path");
		}
		schedule.setDataOlderThan(dataOlderThan);
		schedule.setExportPath(exportPath.trim());
		schedule.setId(store.exportSchedule.getId());
		store.exportSchedule = schedule;
	}

	/**
	 * Imports the audit data under importPath/logs: every line "time|logon|real name|event class|
	 * main class|success|platform|platform type|object type|object path|object name" becomes an
	 * event that loaded databases show. Ends with error 1006 (import done) when events were read.
	 */
	public void importLogData(String userName, String password, String importPath) throws TCIMException {
		UserRec u = userRec(userName);
		if (u == null || !u.password.equals(password)) {
			throw err(6032, "Wrong user name or password");
		}
		File logs = new File(blank(importPath) ? "" : importPath.trim(), "logs");
		File[] files = logs.listFiles();
		if (files == null) {
			throw err(6032, "Cannot read " + logs);
		}
		List<String[]> events = new ArrayList<String[]>();
		for (File f : files) {
			if (!f.isFile()) {
				continue;
			}
			try {
				BufferedReader r = new BufferedReader(new InputStreamReader(new java.io.FileInputStream(f), "UTF-8"));
				try {
					for (String line; (line = r.readLine()) != null;) {
						String[] ev = line.trim().split("\\|", -1);
						if (ev.length == 11 && !line.startsWith("#")) {
							Store.time(ev[0]);
							events.add(ev);
						}
					}
				} finally {
					r.close();
				}
			} catch (IOException e) {
				throw err(5000, "Cannot read " + f + ": " + e.getMessage());
			} catch (IllegalArgumentException e) {
				throw err(6033, "Bad event time in " + f + ": " + e.getMessage());
			}
		}
		if (events.isEmpty()) {
			throw err(6033, "No audit data found in " + logs);
		}
		store.gemEvents.addAll(events);
		throw err(1006, events.size() + " events imported from " + logs);
	}

	public void setTimeout(int millis) {
		timeout = millis;
	}

	public void resetTimeout() {
		timeout = 0;
	}

	// ---- policies --------------------------------------------------------------------------

	/** Brings lock state and editability of a stored policy up to date and returns it. */
	private Policy policy(PolicyRec p) {
		Policy policy = p.policy;
		policy.setLocked(p.lockUser != null);
		policy.setPolicyUser(p.lockUser);
		policy.setEditable(policy.getSection() == PolicySection.WORK && (p.lockUser == null || p.lockUser.equals(user())));
		return policy;
	}

	private PolicyRec policyRec(TCIMObjectID id) throws TCIMException {
		for (PolicyRec p : store.policies) {
			if (id != null && same(p.policy.getId().getID(), id.getID())) {
				return p;
			}
		}
		throw notFound("Policy", Store.id(id));
	}

	/** A policy that may be changed: WORK, and not locked by another user. */
	private PolicyRec editable(PolicyRec p) throws TCIMException {
		if (p.lockUser != null && !p.lockUser.equals(user())) {
			throw new TCIMException(9010, "Policy " + p.policy.getName() + " is locked by " + p.lockUser, p.lockUser);
		}
		if (p.policy.getSection() != PolicySection.WORK) {
			throw err(9001, "Policy " + p.policy.getName() + " cannot be changed");
		}
		return p;
	}

	public List<Policy> getAllPolicies() {
		List<Policy> list = new ArrayList<Policy>();
		for (PolicyRec p : store.policies) {
			list.add(policy(p));
		}
		return list;
	}

	public Policy getPolicy(TCIMObjectID id) throws TCIMException {
		return policy(policyRec(id));
	}

	private void uniquePolicy(String name, PolicySection section, PolicyRec self) throws TCIMException {
		for (PolicyRec p : store.policies) {
			if (p != self && p.policy.getSection() == section && same(p.policy.getName(), name)) {
				throw err(3005, "Policy exists: " + name);
			}
		}
	}

	private PolicyRec newPolicy(String name, PolicySection section) {
		PolicyRec p = new PolicyRec();
		p.policy = new Policy();
		p.policy.setId(new TCIMID(store.nextId("40.1")));
		p.policy.setName(name);
		p.policy.setSection(section);
		store.policies.add(p);
		return p;
	}

	/** Copies platforms, group sets, groups, rules and significances of one policy into another. */
	private void copyContent(PolicyRec from, PolicyRec to) {
		for (PlatformRec pl : from.platforms) {
			to.platforms.add(copy(pl));
		}
		for (Rule r : from.rules) {
			to.rules.add(copy(r));
		}
		to.significance.putAll(from.significance);
	}

	public void addPolicy(String name, TCIMObjectID sourcePolicyId) throws TCIMException {
		String n = name(name, "policy");
		uniquePolicy(n, PolicySection.WORK, null);
		PolicyRec source = sourcePolicyId == null ? null : policyRec(sourcePolicyId);
		PolicyRec p = newPolicy(n, PolicySection.WORK);
		if (source != null) {
			copyContent(source, p);
		}
	}

	public void renamePolicy(TCIMObjectID id, String newName) throws TCIMException {
		PolicyRec p = editable(policyRec(id));
		String n = name(newName, "policy");
		uniquePolicy(n, p.policy.getSection(), p);
		p.policy.setName(n);
	}

	public void deletePolicy(TCIMObjectID id) throws TCIMException {
		PolicyRec p = policyRec(id);
		if (p.lockUser != null && !p.lockUser.equals(user())) {
			throw new TCIMException(9010, "Policy " + p.policy.getName() + " is locked by " + p.lockUser, p.lockUser);
		}
		store.policies.remove(p);
	}

	/** Copies a WORK policy into the committed section, replacing the committed policy of that name. */
	public void commitPolicy(TCIMObjectID id) throws TCIMException {
		PolicyRec work = editable(policyRec(id));
		PolicyRec committed = null;
		for (PolicyRec p : store.policies) {
			if (p.policy.getSection() == PolicySection.COMMITTED && same(p.policy.getName(), work.policy.getName())) {
				committed = p;
			}
		}
		if (committed == null) {
			committed = newPolicy(work.policy.getName(), PolicySection.COMMITTED);
		} else {
			committed.platforms.clear();
			committed.rules.clear();
			committed.significance.clear();
			store.policies.remove(committed);
			store.policies.add(committed);
		}
		copyContent(work, committed);
	}

	/** Locks the policy for this client's user; 9010 when another user holds it. */
	public void openPolicy(TCIMObjectID id) throws TCIMException {
		PolicyRec p = policyRec(id);
		if (p.lockUser != null && !p.lockUser.equals(user())) {
			throw new TCIMException(9010, "Policy " + p.policy.getName() + " is locked by " + p.lockUser, p.lockUser);
		}
		p.lockUser = user();
	}

	/** Unlocks the policy: with force whoever holds it (9009 when nobody does), else only this user's lock. */
	public void closePolicy(TCIMObjectID id, boolean force) throws TCIMException {
		PolicyRec p = policyRec(id);
		if (force && p.lockUser == null) {
			throw err(9009, "Policy " + p.policy.getName() + " is not locked");
		}
		if (force || user().equals(p.lockUser)) {
			p.lockUser = null;
		}
	}

	/** Builds the AUTOMATIC policy: one group set per user-information source known at that time. */
	public Policy createAutomaticPolicy(Calendar dateTime) throws TCIMException {
		List<EsRec> uis = new ArrayList<EsRec>();
		for (EsRec e : store.eventSources) {
			if ("GROUPING".equals(e.es.getPlatformType())) {
				uis.add(e);
			}
		}
		if (uis.isEmpty()) {
			throw err(9005, "No user-information source exists");
		}
		String when = new SimpleDateFormat("yyyy-MM-dd HH:mm").format((dateTime == null ? Calendar.getInstance() : dateTime).getTime());
		PolicyRec p = newPolicy("Automatic " + when, PolicySection.AUTOMATIC);
		PlatformRec pl = new PlatformRec();
		pl.platform = new Platform(new TCIMID(store.nextId("41.1")), "GROUPING");
		p.platforms.add(pl);
		for (EsRec e : uis) {
			GroupSetRec g = new GroupSetRec();
			g.groupSet = new GroupSet();
			g.groupSet.setId(new TCIMID(store.nextId("42.1")));
			g.groupSet.setName(e.es.getName());
			pl.groupSets.add(g);
		}
		return policy(p);
	}

	public void deleteAutomaticPolicy(TCIMObjectID id) throws TCIMException {
		PolicyRec p = policyRec(id);
		if (p.policy.getSection() != PolicySection.AUTOMATIC) {
			throw err(3003, "Not an automatic policy: " + p.policy.getName());
		}
		store.policies.remove(p);
	}

	// platforms, group sets, groups: found anywhere in the policies, with the policy they belong to

	private Object[] find(TCIMObjectID id) {
		for (PolicyRec p : store.policies) {
			for (PlatformRec pl : p.platforms) {
				if (pl.platform.getId().equals(id)) {
					return new Object[] { p, pl };
				}
				for (GroupSetRec gs : pl.groupSets) {
					if (gs.groupSet.getId().equals(id)) {
						return new Object[] { p, pl, gs };
					}
					for (Group g : gs.groups) {
						if (g.getId().equals(id)) {
							return new Object[] { p, pl, gs, g };
						}
					}
				}
			}
			for (Rule r : p.rules) {
				if (r.getId().equals(id)) {
					return new Object[] { p, r };
				}
			}
		}
		return null;
	}

	private Object[] find(TCIMObjectID id, int depth, Class<?> last, String what) throws TCIMException {
		Object[] path = id == null ? null : find(id);
		if (path == null || path.length != depth || !last.isInstance(path[depth - 1])) {
			throw notFound(what, Store.id(id));
		}
		return path;
	}

	private PlatformRec platformRec(TCIMObjectID id) throws TCIMException {
		return (PlatformRec) find(id, 2, PlatformRec.class, "Platform")[1];
	}

	private GroupSetRec groupSetRec(TCIMObjectID id) throws TCIMException {
		return (GroupSetRec) find(id, 3, GroupSetRec.class, "Group set")[2];
	}

	private PolicyRec owner(TCIMObjectID id, int depth, Class<?> last, String what) throws TCIMException {
		return (PolicyRec) find(id, depth, last, what)[0];
	}

	/** A copy with new IDs throughout. */
	private <T> T copy(T o) {
		T c = BusinessLayerFactory.copy(o);
		if (c instanceof PlatformRec) {
			PlatformRec pl = (PlatformRec) c;
			pl.platform = new Platform(new TCIMID(store.nextId("41.1")), pl.platform.getName());
			for (int i = 0; i < pl.groupSets.size(); i++) {
				pl.groupSets.set(i, copy(pl.groupSets.get(i)));
			}
		} else if (c instanceof GroupSetRec) {
			GroupSetRec gs = (GroupSetRec) c;
			gs.groupSet.setId(new TCIMID(store.nextId("42.1")));
			for (Group g : gs.groups) {
				g.setId(new TCIMID(store.nextId("43.1")));
			}
		} else if (c instanceof Group) {
			((Group) c).setId(new TCIMID(store.nextId("43.1")));
		} else if (c instanceof Rule) {
			((Rule) c).setId(new TCIMID(store.nextId("44.1")));
		}
		return c;
	}

	private static TCIMException duplicate(String what, String name) {
		return new TCIMException(9004, what + " exists: " + name, name);
	}

	public List<Platform> getAllPlatforms(TCIMObjectID policyId) throws TCIMException {
		List<Platform> list = new ArrayList<Platform>();
		for (PlatformRec pl : policyRec(policyId).platforms) {
			list.add(pl.platform);
		}
		return list;
	}

	public List<String> getAllPlatformNames() {
		return new ArrayList<String>(store.platformNames);
	}

	private PlatformRec platformNamed(PolicyRec p, String name) {
		for (PlatformRec pl : p.platforms) {
			if (same(pl.platform.getName(), name)) {
				return pl;
			}
		}
		return null;
	}

	public Platform addPlatform(TCIMObjectID policyId, String name) throws TCIMException {
		PolicyRec p = editable(policyRec(policyId));
		String n = name(name, "platform");
		if (platformNamed(p, n) != null) {
			throw err(3005, "Platform exists: " + n);
		}
		PlatformRec pl = new PlatformRec();
		pl.platform = new Platform(new TCIMID(store.nextId("41.1")), n);
		p.platforms.add(pl);
		return pl.platform;
	}

	public void deletePlatform(TCIMObjectID platformId) throws TCIMException {
		editable(owner(platformId, 2, PlatformRec.class, "Platform")).platforms.remove(platformRec(platformId));
	}

	public void pastePlatform(TCIMObjectID policyId, List<TCIMObjectID> platformIds) throws TCIMException {
		PolicyRec target = editable(policyRec(policyId));
		List<Object[]> paths = new ArrayList<Object[]>();
		for (TCIMObjectID id : platformIds) {
			Object[] path = find(id, 2, PlatformRec.class, "Platform");
			if (platformNamed(target, ((PlatformRec) path[1]).platform.getName()) != null) {
				throw duplicate("Platform", ((PlatformRec) path[1]).platform.getName());
			}
			paths.add(path);
		}
		for (Object[] path : paths) {
			target.platforms.add(copy((PlatformRec) path[1]));
			copySignificance((PolicyRec) path[0], target);
		}
	}

	private void copySignificance(PolicyRec from, PolicyRec to) {
		if (from != to) {
			for (Map.Entry<String, Integer> e : from.significance.entrySet()) {
				if (!to.significance.containsKey(e.getKey())) {
					to.significance.put(e.getKey(), e.getValue());
				}
			}
		}
	}

	public List<GroupSet> getAllGroupSetsByPlatform(TCIMObjectID platformId) throws TCIMException {
		List<GroupSet> list = new ArrayList<GroupSet>();
		for (GroupSetRec gs : platformRec(platformId).groupSets) {
			list.add(gs.groupSet);
		}
		return list;
	}

	private GroupSetRec groupSetNamed(PlatformRec pl, String name, GroupSetRec self) {
		for (GroupSetRec gs : pl.groupSets) {
			if (gs != self && same(gs.groupSet.getName(), name)) {
				return gs;
			}
		}
		return null;
	}

	private GroupSetRec newGroupSet(PlatformRec pl, String name) throws TCIMException {
		String n = name(name, "group set");
		if (groupSetNamed(pl, n, null) != null) {
			throw err(3005, "Group set exists: " + n);
		}
		GroupSetRec gs = new GroupSetRec();
		gs.groupSet = new GroupSet();
		gs.groupSet.setId(new TCIMID(store.nextId("42.1")));
		gs.groupSet.setName(n);
		pl.groupSets.add(gs);
		return gs;
	}

	public GroupSet addGroupSet(TCIMObjectID platformId, String name) throws TCIMException {
		editable(owner(platformId, 2, PlatformRec.class, "Platform"));
		return newGroupSet(platformRec(platformId), name).groupSet;
	}

	public void renameGroupSet(TCIMObjectID groupSetId, String newName) throws TCIMException {
		Object[] path = find(groupSetId, 3, GroupSetRec.class, "Group set");
		editable((PolicyRec) path[0]);
		String n = name(newName, "group set");
		if (groupSetNamed((PlatformRec) path[1], n, (GroupSetRec) path[2]) != null) {
			throw err(3005, "Group set exists: " + n);
		}
		((GroupSetRec) path[2]).groupSet.setName(n);
	}

	public void deleteGroupSet(TCIMObjectID groupSetId) throws TCIMException {
		Object[] path = find(groupSetId, 3, GroupSetRec.class, "Group set");
		editable((PolicyRec) path[0]);
		((PlatformRec) path[1]).groupSets.remove(path[2]);
	}

	public void pasteGroupSet(TCIMObjectID platformId, List<TCIMObjectID> groupSetIds) throws TCIMException {
		PolicyRec target = editable(owner(platformId, 2, PlatformRec.class, "Platform"));
		PlatformRec pl = platformRec(platformId);
		List<Object[]> paths = new ArrayList<Object[]>();
		for (TCIMObjectID id : groupSetIds) {
			Object[] path = find(id, 3, GroupSetRec.class, "Group set");
			if (groupSetNamed(pl, ((GroupSetRec) path[2]).groupSet.getName(), null) != null) {
				throw duplicate("Group set", ((GroupSetRec) path[2]).groupSet.getName());
			}
			paths.add(path);
		}
		for (Object[] path : paths) {
			pl.groupSets.add(copy((GroupSetRec) path[2]));
			copySignificance((PolicyRec) path[0], target);
		}
	}

	/**
	 * Reads a group set: one condition a line, "GROUPTYPE|group name|field|operator|value" with
	 * more "|field|operator|value" for further requirements; blank lines and lines starting with
	 * # are skipped. Any other line is a bad format (9002).
	 */
	public void importGroupSet(TCIMObjectID platformId, String name, InputStream in) throws TCIMException {
		PolicyRec p = editable(owner(platformId, 2, PlatformRec.class, "Platform"));
		List<String[]> lines = read(in);
		List<Group> groups = new ArrayList<Group>();
		for (String[] f : lines) {
			if (f.length < 5 || (f.length - 2) % 3 != 0 || blank(f[1])) {
				throw err(9002, "Not a group line: " + join(f));
			}
			GroupType type = groupType(f[0]);
			Group g = null;
			for (Group x : groups) {
				if (same(x.getName(), f[1].trim())) {
					g = x;
				}
			}
			if (g == null) {
				g = new Group();
				g.setId(new TCIMID(store.nextId("43.1")));
				g.setName(f[1].trim());
				g.setType(type);
				groups.add(g);
			} else if (g.getType() != type) {
				throw err(9002, "Group " + g.getName() + " has two types");
			}
			Condition c = new Condition();
			for (int i = 2; i < f.length; i += 3) {
				Requirement r = new Requirement(f[i].trim(), f[i + 1].trim(), f[i + 2].trim());
				r.setDisplayField(f[i].trim(), type);
				c.addRequirement(r);
			}
			g.getConditions().add(c);
		}
		GroupSetRec gs = newGroupSet(platformRec(platformId), name);
		gs.groups.addAll(groups);
		for (Group g : groups) {
			String key = g.getName() + ":" + g.getType();
			if (!p.significance.containsKey(key)) {
				p.significance.put(key, Integer.parseInt(store.setting("defaultSignificance", "10")));
			}
		}
	}

	private static GroupType groupType(String v) throws TCIMException {
		try {
			return GroupType.valueOf(v.trim().toUpperCase());
		} catch (IllegalArgumentException e) {
			throw err(9002, "Not a group type: " + v);
		}
	}

	private static String join(String[] f) {
		StringBuilder b = new StringBuilder();
		for (String x : f) {
			b.append(b.length() == 0 ? "" : "|").append(x);
		}
		return b.toString();
	}

	private static List<String[]> read(InputStream in) throws TCIMException {
		if (in == null) {
			throw err(9002, "Nothing to import");
		}
		List<String[]> lines = new ArrayList<String[]>();
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			for (String line; (line = r.readLine()) != null;) {
				if (line.trim().length() > 0 && !line.trim().startsWith("#")) {
					lines.add(line.trim().split("\\|", -1));
				}
			}
		} catch (IOException e) {
			throw err(9002, "Cannot read the file: " + e.getMessage());
		}
		if (lines.isEmpty()) {
			throw err(9002, "The file holds nothing to import");
		}
		return lines;
	}

	public List<Group> getAllGroups(TCIMObjectID groupSetId) throws TCIMException {
		return new ArrayList<Group>(groupSetRec(groupSetId).groups);
	}

	public List<GroupName> getAllGroups(TCIMObjectID platformId, GroupType type) throws TCIMException {
		List<GroupName> list = new ArrayList<GroupName>();
		for (GroupSetRec gs : platformRec(platformId).groupSets) {
			for (Group g : gs.groups) {
				if (g.getType() == type) {
					list.add(new GroupName(g.getName(), gs.groupSet.getName()));
				}
			}
		}
		return list;
	}

	public boolean hasAnyGroups(TCIMObjectID policyId, GroupType type) throws TCIMException {
		for (PlatformRec pl : policyRec(policyId).platforms) {
			for (GroupSetRec gs : pl.groupSets) {
				for (Group g : gs.groups) {
					if (g.getType() == type) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private Group groupNamed(GroupSetRec gs, String name, Group self) {
		for (Group g : gs.groups) {
			if (g != self && same(g.getName(), name)) {
				return g;
			}
		}
		return null;
	}

	public Group addGroup(String name, GroupType type, TCIMObjectID groupSetId) throws TCIMException {
		return addGroup(name, type, new ArrayList<Condition>(), groupSetId);
	}

	public Group addGroup(String name, GroupType type, List<Condition> conditions, TCIMObjectID groupSetId) throws TCIMException {
		editable(owner(groupSetId, 3, GroupSetRec.class, "Group set"));
		GroupSetRec gs = groupSetRec(groupSetId);
		String n = name(name, "group");
		if (groupNamed(gs, n, null) != null) {
			throw err(3005, "Group exists: " + n);
		}
		if (type == null) {
			throw err(3003, "A group needs a type");
		}
		Group g = new Group();
		g.setId(new TCIMID(store.nextId("43.1")));
		g.setName(n);
		g.setType(type);
		g.setConditions(conditions == null ? new ArrayList<Condition>() : new ArrayList<Condition>(conditions));
		gs.groups.add(g);
		return g;
	}

	public void renameGroup(TCIMObjectID groupId, String newName) throws TCIMException {
		Object[] path = find(groupId, 4, Group.class, "Group");
		editable((PolicyRec) path[0]);
		String n = name(newName, "group");
		if (groupNamed((GroupSetRec) path[2], n, (Group) path[3]) != null) {
			throw err(3005, "Group exists: " + n);
		}
		((Group) path[3]).setName(n);
	}

	public void modifyGroup(TCIMObjectID groupId, GroupType type, List<Condition> conditions) throws TCIMException {
		Object[] path = find(groupId, 4, Group.class, "Group");
		editable((PolicyRec) path[0]);
		Group g = (Group) path[3];
		if (type != null) {
			g.setType(type);
		}
		g.setConditions(conditions == null ? new ArrayList<Condition>() : new ArrayList<Condition>(conditions));
	}

	public void deleteGroups(List<TCIMObjectID> groupIds) throws TCIMException {
		List<Object[]> paths = new ArrayList<Object[]>();
		for (TCIMObjectID id : groupIds) {
			Object[] path = find(id, 4, Group.class, "Group");
			editable((PolicyRec) path[0]);
			paths.add(path);
		}
		for (Object[] path : paths) {
			((GroupSetRec) path[2]).groups.remove(path[3]);
		}
	}

	public void pasteGroup(TCIMObjectID groupSetId, List<TCIMObjectID> groupIds) throws TCIMException {
		PolicyRec target = editable(owner(groupSetId, 3, GroupSetRec.class, "Group set"));
		GroupSetRec gs = groupSetRec(groupSetId);
		List<Object[]> paths = new ArrayList<Object[]>();
		for (TCIMObjectID id : groupIds) {
			Object[] path = find(id, 4, Group.class, "Group");
			if (groupNamed(gs, ((Group) path[3]).getName(), null) != null) {
				throw duplicate("Group", ((Group) path[3]).getName());
			}
			paths.add(path);
		}
		for (Object[] path : paths) {
			Group g = (Group) path[3];
			gs.groups.add(copy(g));
			Integer sig = ((PolicyRec) path[0]).significance.get(g.getName() + ":" + g.getType());
			if (sig != null && !target.significance.containsKey(g.getName() + ":" + g.getType())) {
				target.significance.put(g.getName() + ":" + g.getType(), sig);
			}
		}
	}

	/** Pairs (group, group named by an IN / NOT IN requirement of its conditions) of one type in the group set. */
	public List<ReferenceCheckGroupNames> getGroupNamesForReferenceCheck(TCIMObjectID groupSetId, GroupType type) throws TCIMException {
		List<ReferenceCheckGroupNames> list = new ArrayList<ReferenceCheckGroupNames>();
		for (Group g : groupSetRec(groupSetId).groups) {
			if (g.getType() != type) {
				continue;
			}
			for (Condition c : g.getConditions()) {
				for (Requirement r : c.getRequirements()) {
					if (Requirement.isInOutOperator(r.getOperator())) {
						list.add(new ReferenceCheckGroupNames(g.getName(), r.getValue()));
					}
				}
			}
		}
		return list;
	}

	public List<GroupSignificance> getGroupSignificanceList(TCIMObjectID policyId) throws TCIMException {
		List<GroupSignificance> list = new ArrayList<GroupSignificance>();
		for (Map.Entry<String, Integer> e : policyRec(policyId).significance.entrySet()) {
			int colon = e.getKey().lastIndexOf(':');
			list.add(new GroupSignificance(GroupType.valueOf(e.getKey().substring(colon + 1)), e.getKey().substring(0, colon), e.getValue()));
		}
		return list;
	}

	public void addGroupSignificance(TCIMObjectID policyId, String groupName, GroupType type, int significance) throws TCIMException {
		modifyGroupSignificance(policyId, groupName, type, significance);
	}

	public void modifyGroupSignificance(TCIMObjectID policyId, String groupName, GroupType type, int significance) throws TCIMException {
		PolicyRec p = editable(policyRec(policyId));
		if (blank(groupName) || type == null) {
			throw err(3003, "A significance needs a group name and type");
		}
		p.significance.put(groupName.trim() + ":" + type, significance);
	}

	public List<Rule> getRules(TCIMObjectID policyId, RuleType type) throws TCIMException {
		List<Rule> list = new ArrayList<Rule>();
		for (Rule r : policyRec(policyId).rules) {
			if (r.getType() == type) {
				list.add(r);
			}
		}
		return list;
	}

	/** Attention rules are named by their rule ID: it must be unique in the policy. */
	private void checkRule(PolicyRec p, Rule rule, Rule self) throws TCIMException {
		if (rule.getType() == null) {
			throw err(3003, "A rule needs a type");
		}
		if (rule.getType() == RuleType.ATTENTION_RULE) {
			String rid = name(rule.getRuleID(), "attention rule");
			for (Rule r : p.rules) {
				if (r != self && r.getType() == RuleType.ATTENTION_RULE && same(r.getRuleID(), rid)) {
					throw err(3005, "Rule exists: " + rid);
				}
			}
		}
	}

	public void addRule(TCIMObjectID policyId, Rule rule) throws TCIMException {
		PolicyRec p = editable(policyRec(policyId));
		checkRule(p, rule, null);
		rule.setId(new TCIMID(store.nextId("44.1")));
		p.rules.add(rule);
	}

	public void modifyRule(TCIMObjectID ruleId, Rule rule) throws TCIMException {
		Object[] path = find(ruleId, 2, Rule.class, "Rule");
		PolicyRec p = editable((PolicyRec) path[0]);
		checkRule(p, rule, (Rule) path[1]);
		rule.setId(((Rule) path[1]).getId());
		p.rules.set(p.rules.indexOf(path[1]), rule);
	}

	public void deleteRule(TCIMObjectID ruleId) throws TCIMException {
		Object[] path = find(ruleId, 2, Rule.class, "Rule");
		editable((PolicyRec) path[0]).rules.remove(path[1]);
	}

	public void pasteRule(TCIMObjectID policyId, List<TCIMObjectID> ruleIds) throws TCIMException {
		PolicyRec p = editable(policyRec(policyId));
		List<Rule> rules = new ArrayList<Rule>();
		for (TCIMObjectID id : ruleIds) {
			Rule r = copy((Rule) find(id, 2, Rule.class, "Rule")[1]);
			for (Rule other : rules) {
				if (r.getType() == RuleType.ATTENTION_RULE && other.getType() == r.getType() && same(other.getRuleID(), r.getRuleID())) {
					throw duplicate("Rule", r.getRuleID());
				}
			}
			try {
				checkRule(p, r, null);
			} catch (TCIMException e) {
				throw duplicate("Rule", r.getRuleID());
			}
			rules.add(r);
		}
		p.rules.addAll(rules);
	}

	/**
	 * Reads rules, one a line: "POLICY_RULE|description|who|what|when|where|on what|where from|where to"
	 * or "ATTENTION_RULE|rule ID|severity|description|who|what|when|where|on what|where from|where to".
	 */
	public void importRules(TCIMObjectID policyId, InputStream in) throws TCIMException {
		PolicyRec p = editable(policyRec(policyId));
		List<Rule> rules = new ArrayList<Rule>();
		for (String[] f : read(in)) {
			Rule r = new Rule();
			int at;
			try {
				r.setType(RuleType.valueOf(f[0].trim().toUpperCase()));
				if (r.getType() == RuleType.ATTENTION_RULE) {
					r.setRuleID(f[1].trim());
					r.setSeverity(Integer.parseInt(f[2].trim()));
					at = 3;
				} else {
					at = 1;
				}
			} catch (RuntimeException e) {
				throw err(9002, "Not a rule line: " + join(f));
			}
			if (f.length != at + 8) {
				throw err(9002, "Not a rule line: " + join(f));
			}
			r.setDescription(f[at]);
			r.setWhoGroup(f[at + 1]);
			r.setWhatGroup(f[at + 2]);
			r.setWhenGroup(f[at + 3]);
			r.setWhereGroup(f[at + 4]);
			r.setOnWhatGroup(f[at + 5]);
			r.setWhereFromGroup(f[at + 6]);
			r.setWhereToGroup(f[at + 7]);
			rules.add(r);
		}
		for (Rule r : rules) {
			addRule(policyId, r);
		}
	}

	public RequirementSchema getRequirementSchema(GroupType type) throws TCIMException {
		RequirementSchema schema = store.schemas.get(type);
		if (schema == null) {
			throw notFound("Requirement schema", type);
		}
		return schema;
	}

	// GEM values: distinct values of the events of a loaded database (seeded and imported events)

	private static final String[] GEM_FIELDS = { "time", "logonName", "realName", "eventClass", "eventMainClass",
			"successClass", "platformName", "platformTypeName", "objectType", "objectPath", "objectName" };

	private List<String[]> events(String gemDbName, GEMEventFilter filter) throws TCIMException {
		DbRec d = db(gemDbName);
		if (d.db.getStatus() != DatabaseStatus.LOADED) {
			throw err(6009, "Database is not loaded: " + d.db.getName());
		}
		List<String[]> list = new ArrayList<String[]>();
		for (String[] ev : store.gemEvents) {
			Calendar t = Store.time(ev[0]);
			if (filter != null && (filter.getStartTime() != null && t.before(filter.getStartTime())
					|| filter.getEndTime() != null && t.after(filter.getEndTime()))) {
				continue;
			}
			boolean match = true;
			if (filter != null && filter.getFilters() != null) {
				for (Filter f : filter.getFilters()) {
					int i = java.util.Arrays.asList(GEM_FIELDS).indexOf(f.getFieldName());
					match &= i > 0 && matches(ev[i], f);
				}
			}
			if (match) {
				list.add(ev);
			}
		}
		return list;
	}

	private static boolean matches(String value, Filter f) {
		String v = value.toLowerCase();
		String x = f.getValue() == null ? "" : f.getValue().toLowerCase();
		switch (f.getFilterType()) {
		case IS:
			return v.equals(x);
		case STARTS_WITH:
			return v.startsWith(x);
		case ENDS_WITH:
			return v.endsWith(x);
		default:
			return v.contains(x);
		}
	}

	/** Distinct tuples of the given event columns, at most filter.getMaxCount() of them (0 = all). */
	private List<String[]> distinct(String gemDbName, GEMEventFilter filter, int... columns) throws TCIMException {
		Set<List<String>> seen = new LinkedHashSet<List<String>>();
		int max = filter == null || filter.getMaxCount() <= 0 ? Integer.MAX_VALUE : filter.getMaxCount();
		for (String[] ev : events(gemDbName, filter)) {
			List<String> tuple = new ArrayList<String>();
			for (int c : columns) {
				tuple.add(ev[c]);
			}
			if (seen.size() < max) {
				seen.add(tuple);
			}
		}
		List<String[]> list = new ArrayList<String[]>();
		for (List<String> t : seen) {
			list.add(t.toArray(new String[t.size()]));
		}
		return list;
	}

	public List<GEMSource> getAllGEMSources(String gemDbName, GEMEventFilter filter) throws TCIMException {
		List<GEMSource> list = new ArrayList<GEMSource>();
		for (String[] t : distinct(gemDbName, filter, 1, 2)) {
			list.add(new GEMSource(t[0], t[1]));
		}
		return list;
	}

	public List<GEMEventClass> getAllGEMEventClasses(String gemDbName, GEMEventFilter filter) throws TCIMException {
		List<GEMEventClass> list = new ArrayList<GEMEventClass>();
		for (String[] t : distinct(gemDbName, filter, 3, 4, 5)) {
			list.add(new GEMEventClass(t[0], t[1], t[2]));
		}
		return list;
	}

	public List<GEMPlatform> getAllGEMPlatforms(String gemDbName, GEMEventFilter filter) throws TCIMException {
		List<GEMPlatform> list = new ArrayList<GEMPlatform>();
		for (String[] t : distinct(gemDbName, filter, 6, 7)) {
			list.add(new GEMPlatform(t[0], t[1]));
		}
		return list;
	}

	public List<GEMObject> getAllGEMObjects(String gemDbName, GEMEventFilter filter) throws TCIMException {
		List<GEMObject> list = new ArrayList<GEMObject>();
		for (String[] t : distinct(gemDbName, filter, 8, 9, 10)) {
			list.add(new GEMObject(t[0], t[1], t[2]));
		}
		return list;
	}

	// ---- alerts ----------------------------------------------------------------------------

	public List<Alert> getAllAlerts() {
		return new ArrayList<Alert>(store.alerts);
	}

	private Alert alert(TCIMObjectID id) throws TCIMException {
		for (Alert a : store.alerts) {
			if (id != null && same(a.getId().getID(), id.getID())) {
				return a;
			}
		}
		throw err(8001, "Alert not found: " + Store.id(id));
	}

	private void checkAlert(String protocol, String recipient, Alert self) throws TCIMException {
		if (protocol == null || !store.protocols.containsKey(protocol)) {
			throw err(3003, "Unknown alert protocol: " + protocol);
		}
		for (Alert a : store.alerts) {
			if (a != self && a.getProtocol().equals(protocol) && same(a.getRecipient(), recipient == null ? "" : recipient.trim())) {
				throw err(8002, "An alert for this recipient exists: " + recipient);
			}
		}
	}

	public Alert getAlert(TCIMObjectID id) throws TCIMException {
		return alert(id);
	}

	public void addAlert(String protocol, String recipient, int severity, List<String> ruleIds) throws TCIMException {
		checkAlert(protocol, recipient, null);
		Alert a = new Alert();
		a.setId(new TCIMID(store.nextId("50.1")));
		set(a, protocol, recipient, severity, ruleIds);
		store.alerts.add(a);
	}

	private static void set(Alert a, String protocol, String recipient, int severity, List<String> ruleIds) {
		a.setProtocol(protocol);
		a.setRecipient(recipient == null ? "" : recipient.trim());
		a.setSeverity(severity);
		a.setRuleIDs(ruleIds == null ? new ArrayList<String>() : new ArrayList<String>(ruleIds));
	}

	public void modifyAlert(TCIMObjectID id, String protocol, String recipient, String severity, List<String> ruleIds) throws TCIMException {
		Alert a = alert(id);
		checkAlert(protocol, recipient, a);
		int sev;
		try {
			sev = Integer.parseInt(severity.trim());
		} catch (RuntimeException e) {
			throw err(3002, "Not a severity: " + severity);
		}
		set(a, protocol, recipient, sev, ruleIds);
	}

	public void deleteAlert(TCIMObjectID id) throws TCIMException {
		store.alerts.remove(alert(id));
	}

	public List<AlertProtocol> getAllAlertProtocols() {
		List<AlertProtocol> list = new ArrayList<AlertProtocol>();
		for (Map.Entry<String, Properties> e : store.protocols.entrySet()) {
			list.add(new AlertProtocol(e.getKey(), e.getValue()));
		}
		return list;
	}

	/** Saves a protocol's settings; an unknown protocol is added. */
	public void modifyAlertProtocol(String protocol, Properties props) throws TCIMException {
		String p = name(protocol, "protocol");
		Properties settings = new Properties();
		if (props != null) {
			settings.putAll(props);
		}
		store.protocols.put(p, settings);
	}

	// ---- users -----------------------------------------------------------------------------

	private UserRec userRec(String name) {
		for (UserRec u : store.users) {
			if (same(u.name, name == null ? null : name.trim())) {
				return u;
			}
		}
		return null;
	}

	private UserRec userOrFail(String name) throws TCIMException {
		UserRec u = userRec(name);
		if (u == null) {
			throw err(7001, "User not found: " + name);
		}
		return u;
	}

	private static void checkPassword(String password) throws TCIMException {
		if (password == null || !password.matches("\\S{6,20}")) {
			throw err(7004, "A password has 6 to 20 characters and no blanks");
		}
	}

	public List<User> getAllUsers() {
		List<User> list = new ArrayList<User>();
		for (UserRec u : store.users) {
			list.add(new User(u.name));
		}
		return list;
	}

	public void addUser(String name, String password) throws TCIMException {
		if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_.@-]{0,19}")) {
			throw err(7002, "Not a valid user name: " + name);
		}
		if (userRec(name) != null) {
			throw err(7003, "User exists: " + name);
		}
		for (DbRec d : store.databases) {
			if (same(d.db.getName(), name)) {
				throw err(7002, "A database has that name: " + name);
			}
		}
		checkPassword(password);
		UserRec u = new UserRec();
		u.name = name;
		u.password = password;
		store.users.add(u);
	}

	public void changeUserPassword(String name, String password) throws TCIMException {
		UserRec u = userOrFail(name);
		checkPassword(password);
		u.password = password;
	}

	public void deleteUser(String name) throws TCIMException {
		UserRec u = userOrFail(name);
		if (u.superAdmin) {
			throw err(1004, "A super administrator cannot be deleted");
		}
		for (InMemoryBusinessLayer other : store.sessions) {
			if (same(other.user, u.name)) {
				throw err(7005, "User is logged on: " + u.name);
			}
		}
		store.users.remove(u);
	}

	public boolean isSuperAdmin(String name) {
		UserRec u = userRec(name);
		return u != null && u.superAdmin;
	}

	/**
	 * The roles of a user (none for an unknown one). On a client created outside a signed-in caller's
	 * request, the first name asked for is taken as its user: the portlets ask for their user's
	 * roles before anything else.
	 */
	public List<Role> getUserRoles(String name) {
		if (user == null && name != null) {
			user = name;
		}
		List<Role> list = new ArrayList<Role>();
		UserRec u = userRec(name);
		if (u != null) {
			for (String r : u.superAdmin ? store.roleNames : u.roles) {
				list.add(new Role(r));
			}
		}
		return list;
	}

	public void setUserRoles(String name, List<String> roleNames) throws TCIMException {
		UserRec u = userOrFail(name);
		if (u.superAdmin) {
			throw err(1004, "The roles of a super administrator cannot be changed");
		}
		List<String> roles = new ArrayList<String>();
		for (String r : roleNames) {
			String known = null;
			for (String k : store.roleNames) {
				if (k.equalsIgnoreCase(r)) {
					known = k;
				}
			}
			if (known == null) {
				throw err(3003, "Unknown role: " + r);
			}
			if (!roles.contains(known)) {
				roles.add(known);
			}
		}
		u.roles.clear();
		u.roles.addAll(roles);
	}

	/** The databases a user may read: those granted (a super administrator: all). */
	public List<GEMDatabaseName> getUserDatabaseNames(String name) throws TCIMException {
		UserRec u = userOrFail(name);
		List<GEMDatabaseName> list = new ArrayList<GEMDatabaseName>();
		for (DbRec d : store.databases) {
			boolean granted = u.superAdmin;
			for (String g : u.databases) {
				granted |= same(g, d.db.getName());
			}
			if (granted) {
				list.add(new GEMDatabaseName(d.db.getName(), serverName()));
			}
		}
		return list;
	}

	public List getInstalledComponents() {
		return new ArrayList<String>(store.components);
	}
}
