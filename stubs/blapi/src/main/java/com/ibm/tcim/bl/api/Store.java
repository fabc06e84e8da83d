/* Stand-in for the business-layer server: the one in-memory store of a running program, seeded from blapi-seed.txt. */
package com.ibm.tcim.bl.api;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditProfileType;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
import com.ibm.tcim.bl.types.esm.AuditedMachineType;
import com.ibm.tcim.bl.types.esm.DailyType;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.esm.DayOfTheWeek;
import com.ibm.tcim.bl.types.esm.ESType;
import com.ibm.tcim.bl.types.esm.EventSource;
import com.ibm.tcim.bl.types.esm.EventSourceType;
import com.ibm.tcim.bl.types.esm.ExportSchedule;
import com.ibm.tcim.bl.types.esm.GEMDatabase;
import com.ibm.tcim.bl.types.esm.MachineGroup;
import com.ibm.tcim.bl.types.esm.MachineType;
import com.ibm.tcim.bl.types.esm.ProcessDataType;
import com.ibm.tcim.bl.types.esm.ProfileProperties;
import com.ibm.tcim.bl.types.esm.Property;
import com.ibm.tcim.bl.types.esm.RecurrenceType;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RequirementSchema;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * All data of the business layer. The seed file holds what the API cannot create: the server
 * machine, the root group, platform and event-source types, the requirement schema, GEM values,
 * platform names, the users of the portal's sign-in, alert protocols and the export schedule.
 * Callers synchronize on the store.
 */
final class Store {
	static final String SEED = "blapi-seed.txt";
	static final String ROOT_GROUP = "13.1.1";
	private static Store instance;

	// machines
	final List<AuditedMachine> machines = new ArrayList<AuditedMachine>();
	final List<MachineGroup> groups = new ArrayList<MachineGroup>();
	final List<MachineType> machineTypes = new ArrayList<MachineType>();
	final Map<String, List<String>> domains = new LinkedHashMap<String, List<String>>();
	final Map<String, String> installPasswords = new HashMap<String, String>();
	boolean cryptMode;
	// event sources and their catalogue
	final List<EsRec> eventSources = new ArrayList<EsRec>();
	final List<EsTypeRec> esTypes = new ArrayList<EsTypeRec>();
	// databases
	final List<DbRec> databases = new ArrayList<DbRec>();
	ExportSchedule exportSchedule;
	final List<String[]> gemEvents = new ArrayList<String[]>();
	// policies
	final List<PolicyRec> policies = new ArrayList<PolicyRec>();
	final Map<GroupType, RequirementSchema> schemas = new EnumMap<GroupType, RequirementSchema>(GroupType.class);
	final List<String> platformNames = new ArrayList<String>();
	// alerts, users
	final List<Alert> alerts = new ArrayList<Alert>();
	final Map<String, Properties> protocols = new LinkedHashMap<String, Properties>();
	final List<UserRec> users = new ArrayList<UserRec>();
	final List<String> roleNames = new ArrayList<String>();
	final List<String> components = new ArrayList<String>();
	final Map<String, String> settings = new HashMap<String, String>();
	/** Instances handed out and not destroyed: their users count as logged on. */
	final Set<InMemoryBusinessLayer> sessions = new java.util.HashSet<InMemoryBusinessLayer>();
	private final Map<String, Integer> counters = new HashMap<String, Integer>();

	static synchronized Store get() {
		if (instance == null) {
			instance = new Store();
			InputStream in = Store.class.getResourceAsStream(SEED);
			if (in == null) {
				throw new IllegalStateException("Missing seed file " + SEED);
			}
			try {
				instance.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read seed file " + SEED, e);
			} finally {
				try {
					in.close();
				} catch (IOException ignored) {
					// nothing to do
				}
			}
		}
		return instance;
	}

	/** Next free ID "prefix.N"; numbers already used by the seed are skipped. */
	String nextId(String prefix) {
		Integer n = counters.get(prefix);
		n = n == null ? 1 : n + 1;
		counters.put(prefix, n);
		return prefix + "." + n;
	}

	private void used(String id) {
		int dot = id.lastIndexOf('.');
		if (dot > 0) {
			String prefix = id.substring(0, dot);
			int n = Integer.parseInt(id.substring(dot + 1));
			Integer c = counters.get(prefix);
			if (c == null || c < n) {
				counters.put(prefix, n);
			}
		}
	}

	String setting(String key, String def) {
		String v = settings.get(key);
		return v == null ? def : v;
	}

	// ---- seed ------------------------------------------------------------------------------

	private void load(InputStream in) throws IOException {
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		String line;
		int no = 0;
		while ((line = r.readLine()) != null) {
			no++;
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			try {
				record(line.split("\\|", -1));
			} catch (RuntimeException e) {
				throw new IOException(SEED + " line " + no + ": " + e, e);
			}
		}
	}

	private void record(String[] f) {
		String kind = f[0];
		if ("setting".equals(kind)) {
			settings.put(f[1], f[2]);
		} else if ("component".equals(kind)) {
			components.add(f[1]);
		} else if ("role".equals(kind)) {
			roleNames.add(f[1]);
		} else if ("machinetype".equals(kind)) {
			MachineType t = new MachineType(new TCIMID(f[1]), f[2]);
			t.setSelectedPop(Boolean.parseBoolean(f[3]));
			machineTypes.add(t);
		} else if ("group".equals(kind)) {
			MachineGroup g = new MachineGroup();
			g.setId(new TCIMID(f[1]));
			g.setName(f[2]);
			groups.add(g);
			used(f[1]);
		} else if ("server".equals(kind)) {
			AuditedMachine m = new AuditedMachine();
			m.setId(new AuditedMachineID(f[2], f[1]));
			m.setType(AuditedMachineType.SERVER);
			m.setName(f[2]);
			m.setIp(f[3]);
			m.setPlatformType(Integer.parseInt(f[4]));
			m.setAgentPlatformType(Integer.parseInt(f[4]));
			m.setPort(Integer.parseInt(f[5]));
			m.setVersion(f[6]);
			m.setAlive(true);
			m.setMachineGroupID(ROOT_GROUP);
			machines.add(m);
			used(f[1]);
		} else if ("domain".equals(kind)) {
			List<String> hosts = new ArrayList<String>();
			for (String h : f[2].split(",")) {
				if (h.trim().length() > 0) {
					hosts.add(h.trim());
				}
			}
			domains.put(f[1], hosts);
		} else if ("estype".equals(kind)) {
			EsTypeRec t = new EsTypeRec();
			t.type = new EventSourceType(new TCIMID(f[1]), f[2], f[8], new ArrayList<Property>());
			t.platform = "*".equals(f[3]) ? 0 : Integer.parseInt(f[3]);
			t.mode = f[4];
			t.agentPlatform = "*".equals(f[5]) ? 0 : Integer.parseInt(f[5]);
			t.kind = ESType.valueOf(f[6]);
			t.platformName = f[7];
			esTypes.add(t);
		} else if ("esprop".equals(kind)) {
			esType(f[1]).type.getProperties().add(new Property(Integer.valueOf(f[2]), f[3], f[4],
					Boolean.parseBoolean(f[5]), Boolean.parseBoolean(f[6])));
		} else if ("profile".equals(kind)) {
			AuditProfile p = new AuditProfile();
			p.setName(f[2]);
			p.setType(AuditProfileType.valueOf(f[3]));
			p.setProperties(new ProfileProperties());
			esType(f[1]).template = p;
		} else if ("profileprop".equals(kind)) {
			esType(f[1]).template.getProperties().put(f[2], f[3]);
		} else if ("schema".equals(kind)) {
			GroupType t = GroupType.valueOf(f[1]);
			RequirementSchema s = schemas.get(t);
			if (s == null) {
				schemas.put(t, s = new RequirementSchema());
			}
			if ("field".equals(f[2])) {
				s.addDisplayField(f[3]);
			} else if ("operator".equals(f[2])) {
				s.addOperatorKey(f[3]);
			} else {
				s.addValue(f[3], f[4]);
			}
		} else if ("platformname".equals(kind)) {
			platformNames.add(f[1]);
		} else if ("gem".equals(kind)) {
			gemEvents.add(java.util.Arrays.copyOfRange(f, 1, f.length));
		} else if ("user".equals(kind)) {
			UserRec u = new UserRec();
			u.name = f[1];
			u.password = f[2];
			u.superAdmin = Boolean.parseBoolean(f[3]);
			for (String role : f[4].split(",")) {
				if (role.trim().length() > 0) {
					u.roles.add(role.trim());
				}
			}
			users.add(u);
		} else if ("protocol".equals(kind)) {
			Properties p = new Properties();
			for (int i = 2; i < f.length; i++) {
				int eq = f[i].indexOf('=');
				if (eq > 0) {
					p.setProperty(f[i].substring(0, eq), f[i].substring(eq + 1));
				}
			}
			protocols.put(f[1], p);
		} else if ("export".equals(kind)) {
			ExportSchedule s = new ExportSchedule();
			s.setId(new TCIMID(f[1]));
			s.setName(f[2]);
			s.setDescription(f[3]);
			s.setRecurrenceType(RecurrenceType.valueOf(f[4]));
			s.setDateTime(time(f[5]));
			s.setInterval(Integer.valueOf(f[6]));
			s.setDailyType(DailyType.valueOf(f[7]));
			s.setDayOfTheWeek(DayOfTheWeek.valueOf(f[8]));
			s.setDataOlderThan(Integer.parseInt(f[9]));
			s.setExportPath(f[10]);
			exportSchedule = s;
		} else {
			throw new IllegalArgumentException("unknown record " + kind);
		}
	}

	private EsTypeRec esType(String id) {
		for (EsTypeRec t : esTypes) {
			if (t.type.getId().getID().equals(id)) {
				return t;
			}
		}
		throw new IllegalArgumentException("unknown event-source type " + id);
	}

	/** Parses "yyyy-MM-dd HH:mm" (or "HH:mm" for today). */
	static Calendar time(String s) {
		try {
			Calendar c = Calendar.getInstance();
			if (s.length() <= 5) {
				Calendar t = Calendar.getInstance();
				t.setTime(new SimpleDateFormat("HH:mm").parse(s));
				c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
				c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
				c.set(Calendar.SECOND, 0);
				c.set(Calendar.MILLISECOND, 0);
			} else {
				c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s));
			}
			return c;
		} catch (ParseException e) {
			throw new IllegalArgumentException("bad time " + s);
		}
	}

	// ---- records ---------------------------------------------------------------------------

	/** An event source with what the API does not show on EventSource. */
	static final class EsRec implements Serializable {
		private static final long serialVersionUID = 1L;
		EventSource es;
		String popId;
		String typeId;
		Properties props = new Properties();
		AuditProfile profile;
	}

	/** Catalogue entry: platform type number (0 = any), local/remote/any, agent platform, kind. */
	static final class EsTypeRec implements Serializable {
		private static final long serialVersionUID = 1L;
		EventSourceType type;
		int platform;
		String mode;
		int agentPlatform;
		ESType kind;
		String platformName;
		AuditProfile template;
	}

	static final class DbRec implements Serializable {
		private static final long serialVersionUID = 1L;
		GEMDatabase db;
		int size;
		ProcessDataType processDataType = ProcessDataType.COLLECT_TIME;
		String policyId;
		DatabaseStatus pending;
		long doneAt;
		final List<String> esIds = new ArrayList<String>();
	}

	static final class PolicyRec implements Serializable {
		private static final long serialVersionUID = 1L;
		Policy policy;
		String lockUser;
		final List<PlatformRec> platforms = new ArrayList<PlatformRec>();
		final List<Rule> rules = new ArrayList<Rule>();
		/** significance per "groupName:GroupType" */
		final Map<String, Integer> significance = new LinkedHashMap<String, Integer>();
	}

	static final class PlatformRec implements Serializable {
		private static final long serialVersionUID = 1L;
		com.ibm.tcim.bl.types.pm.Platform platform;
		final List<GroupSetRec> groupSets = new ArrayList<GroupSetRec>();
	}

	static final class GroupSetRec implements Serializable {
		private static final long serialVersionUID = 1L;
		com.ibm.tcim.bl.types.pm.GroupSet groupSet;
		final List<com.ibm.tcim.bl.types.pm.Group> groups = new ArrayList<com.ibm.tcim.bl.types.pm.Group>();
	}

	static final class UserRec implements Serializable {
		private static final long serialVersionUID = 1L;
		String name;
		String password;
		boolean superAdmin;
		final List<String> roles = new ArrayList<String>();
		final List<String> databases = new ArrayList<String>();
	}

	static TCIMException error(int code, String message) {
		return new TCIMException(code, message);
	}

	static String id(TCIMObjectID id) {
		return id == null ? null : id.getID();
	}
}
