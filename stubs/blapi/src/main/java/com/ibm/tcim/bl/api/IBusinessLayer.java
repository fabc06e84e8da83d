/* Stand-in for the business-layer server: the client API that the portlets call; BusinessLayerFactory gives an in-memory implementation. */
package com.ibm.tcim.bl.api;

import com.ibm.tcim.bl.types.common.TCIMException;
import com.ibm.tcim.bl.types.common.TCIMObjectID;
import com.ibm.tcim.bl.types.esm.ActuatorConfigInfo;
import com.ibm.tcim.bl.types.esm.ActuatorInstallInfo;
import com.ibm.tcim.bl.types.esm.AuditProfile;
import com.ibm.tcim.bl.types.esm.AuditedMachine;
import com.ibm.tcim.bl.types.esm.AuditedMachineID;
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
import com.ibm.tcim.bl.types.esm.Schedule;
import com.ibm.tcim.bl.types.pm.Alert;
import com.ibm.tcim.bl.types.pm.AlertProtocol;
import com.ibm.tcim.bl.types.pm.Condition;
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
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.bl.types.pm.ReferenceCheckGroupNames;
import com.ibm.tcim.bl.types.pm.RequirementSchema;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;
import com.ibm.tcim.bl.types.urm.Role;
import com.ibm.tcim.bl.types.urm.User;

import java.io.InputStream;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The business layer: audited machines and agents, event sources, GEM databases, policies,
 * alerts, users. Lists returned are fresh copies; objects returned are copies.
 */
public interface IBusinessLayer {
	// audited machines, agents, groups
	List<AuditedMachine> getAllAuditedMachines() throws TCIMException;
	List<AuditedMachine> getAllAgents() throws TCIMException;
	List<AuditedMachine> getAuditedMachines(TCIMObjectID machineGroupId) throws TCIMException;
	List<AuditedMachine> getAgents(TCIMObjectID machineGroupId) throws TCIMException;
	AuditedMachine getAuditedMachine(TCIMObjectID id) throws TCIMException;
	boolean isAuditedMachineExists(TCIMObjectID id) throws TCIMException;
	List<AuditedMachine> getNonFIPSSupportedAuditedMachines() throws TCIMException;
	boolean getCryptMode() throws TCIMException;
	void setCryptMode(boolean fips) throws TCIMException;
	void modifyAuditedMachine(TCIMObjectID machineId, TCIMObjectID machineGroupId) throws TCIMException;
	void modifyAuditedMachine(TCIMObjectID machineId, String newAgentName) throws TCIMException;
	void deleteAuditedMachine(TCIMObjectID id, boolean keepData) throws TCIMException;
	ActuatorConfigInfo installActuator(String hostName, ActuatorInstallInfo info, boolean automatic) throws TCIMException;
	void reattachAuditedMachine(AuditedMachineID newId, String machineName) throws TCIMException;
	boolean checkAgentID(String agentId) throws TCIMException;
	String generateNewInstallPassword(TCIMObjectID machineId) throws TCIMException;
	void cancelInstallPassword(TCIMObjectID machineId) throws TCIMException;
	List<MachineGroup> getAllMachineGroups() throws TCIMException;
	void addMachineGroup(String name, String description) throws TCIMException;
	void modifyMachineGroup(TCIMObjectID groupId, String newName) throws TCIMException;
	void deleteMachineGroup(TCIMObjectID groupId) throws TCIMException;
	List<MachineType> getAllMachineTypes(boolean includeHidden, boolean remoteOnly) throws TCIMException;
	TCIMObjectID getMicrosoftWindowsMachineTypeId() throws TCIMException;
	List<String> getWindowsDomains() throws TCIMException;
	List<String> getWindowsMachineList(String domain) throws TCIMException;
	MachineInfo getMachineInfo(String host) throws TCIMException;
	boolean testConnection(String host, Integer port) throws TCIMException;
	int findFreePort(String host) throws TCIMException;
	boolean validateHostname(String hostName) throws TCIMException;
	boolean validatePort(String port) throws TCIMException;

	// event sources
	List<EventSource> getAllEventSources() throws TCIMException;
	List<EventSource> getAllEventSourcesLight() throws TCIMException;
	List<EventSource> getEventSources(String auditedMachineName) throws TCIMException;
	EventSource getEventSource(TCIMObjectID esId) throws TCIMException;
	void addEventSource(String machineName, TCIMObjectID machineTypeId, TCIMObjectID popId, TCIMObjectID esTypeId,
			String esName, String esDescription, Schedule collectSchedule, List<String> gemDbNames, Properties esProps,
			AuditProfile profile) throws TCIMException;
	void addUserInformationSource(String machineName, String popId, TCIMObjectID uisTypeId, String name,
			String description, Schedule schedule, Properties props) throws TCIMException;
	void modifyEventSource(TCIMObjectID esId, Properties props, Schedule collectSchedule, AuditProfile profile) throws TCIMException;
	void renameEventSource(TCIMObjectID esId, String newName) throws TCIMException;
	void deleteEventSource(TCIMObjectID esId, boolean keepData) throws TCIMException;
	void deleteEventSources(Map<TCIMObjectID, Boolean> esIdToKeepData) throws TCIMException;
	List<EventSourceType> getEventSourceTypesByMachineType(TCIMObjectID platformTypeId, boolean remote, ESType kind,
			TCIMObjectID actuatorPlatformTypeId, boolean includeHidden) throws TCIMException;
	List<Property> getEventSourceProperties(TCIMObjectID esOrTypeId) throws TCIMException;
	AuditProfile getAuditProfile(TCIMObjectID esId) throws TCIMException;
	AuditProfile getAuditProfileTemplate(TCIMObjectID esOrTypeId) throws TCIMException;
	List<GEMDatabase> getGemDatabases(TCIMObjectID esId) throws TCIMException;

	// databases, load, export, import
	List<GEMDatabase> getAllGemDatabases() throws TCIMException;
	List<GEMDatabaseName> getAllGemDatabaseNames() throws TCIMException;
	GEMDatabase getGemDatabase(String name) throws TCIMException;
	void addGemDatabase(String name, int size) throws TCIMException;
	void deleteGemDatabase(String name) throws TCIMException;
	void addEventSourcesToDatabase(String db, List<TCIMObjectID> esIds) throws TCIMException;
	void removeEventSourcesFromDatabase(String db, List<TCIMObjectID> esIds) throws TCIMException;
	List<EventSource> getEventSourcesAttachedToDatabase(String db) throws TCIMException;
	List<TCIMObjectID> getEventSourceIDsAttachedToDatabase(String db) throws TCIMException;
	void setLoadSchedule(String db, LoadSchedule schedule) throws TCIMException;
	void loadDatabase(String db, Calendar from, Calendar to, PolicyType policyType, String policyName,
			boolean collectFirst) throws TCIMException;
	void unloadDatabase(String db) throws TCIMException;
	ProcessDataType getProcessDataType(String db) throws TCIMException;
	void setProcessDataType(String db, ProcessDataType type) throws TCIMException;
	Policy getDatabasePolicy(String db) throws TCIMException;
	ExportSchedule getExportSchedule() throws TCIMException;
	void setExportSchedule(ExportSchedule schedule, int dataOlderThan, String exportPath) throws TCIMException;
	void importLogData(String user, String password, String importPath) throws TCIMException;
	void setTimeout(int millis) throws TCIMException;
	void resetTimeout() throws TCIMException;

	// policies
	List<Policy> getAllPolicies() throws TCIMException;
	Policy getPolicy(TCIMObjectID id) throws TCIMException;
	void addPolicy(String name, TCIMObjectID sourcePolicyId) throws TCIMException;
	void renamePolicy(TCIMObjectID id, String newName) throws TCIMException;
	void deletePolicy(TCIMObjectID id) throws TCIMException;
	void commitPolicy(TCIMObjectID id) throws TCIMException;
	void openPolicy(TCIMObjectID id) throws TCIMException;
	void closePolicy(TCIMObjectID id, boolean force) throws TCIMException;
	Policy createAutomaticPolicy(Calendar dateTime) throws TCIMException;
	void deleteAutomaticPolicy(TCIMObjectID id) throws TCIMException;
	List<Platform> getAllPlatforms(TCIMObjectID policyId) throws TCIMException;
	List<String> getAllPlatformNames() throws TCIMException;
	Platform addPlatform(TCIMObjectID policyId, String name) throws TCIMException;
	void deletePlatform(TCIMObjectID platformId) throws TCIMException;
	void pastePlatform(TCIMObjectID policyId, List<TCIMObjectID> platformIds) throws TCIMException;
	List<GroupSet> getAllGroupSetsByPlatform(TCIMObjectID platformId) throws TCIMException;
	GroupSet addGroupSet(TCIMObjectID platformId, String name) throws TCIMException;
	void renameGroupSet(TCIMObjectID groupSetId, String newName) throws TCIMException;
	void deleteGroupSet(TCIMObjectID groupSetId) throws TCIMException;
	void pasteGroupSet(TCIMObjectID platformId, List<TCIMObjectID> groupSetIds) throws TCIMException;
	void importGroupSet(TCIMObjectID platformId, String name, InputStream in) throws TCIMException;
	List<Group> getAllGroups(TCIMObjectID groupSetId) throws TCIMException;
	List<GroupName> getAllGroups(TCIMObjectID platformId, GroupType type) throws TCIMException;
	boolean hasAnyGroups(TCIMObjectID policyId, GroupType type) throws TCIMException;
	Group addGroup(String name, GroupType type, TCIMObjectID groupSetId) throws TCIMException;
	Group addGroup(String name, GroupType type, List<Condition> conditions, TCIMObjectID groupSetId) throws TCIMException;
	void renameGroup(TCIMObjectID groupId, String newName) throws TCIMException;
	void modifyGroup(TCIMObjectID groupId, GroupType type, List<Condition> conditions) throws TCIMException;
	void deleteGroups(List<TCIMObjectID> groupIds) throws TCIMException;
	void pasteGroup(TCIMObjectID groupSetId, List<TCIMObjectID> groupIds) throws TCIMException;
	List<ReferenceCheckGroupNames> getGroupNamesForReferenceCheck(TCIMObjectID groupSetId, GroupType type) throws TCIMException;
	List<GroupSignificance> getGroupSignificanceList(TCIMObjectID policyId) throws TCIMException;
	void addGroupSignificance(TCIMObjectID policyId, String groupName, GroupType type, int significance) throws TCIMException;
	void modifyGroupSignificance(TCIMObjectID policyId, String groupName, GroupType type, int significance) throws TCIMException;
	List<Rule> getRules(TCIMObjectID policyId, RuleType type) throws TCIMException;
	void addRule(TCIMObjectID policyId, Rule rule) throws TCIMException;
	void modifyRule(TCIMObjectID ruleId, Rule rule) throws TCIMException;
	void deleteRule(TCIMObjectID ruleId) throws TCIMException;
	void pasteRule(TCIMObjectID policyId, List<TCIMObjectID> ruleIds) throws TCIMException;
	void importRules(TCIMObjectID policyId, InputStream in) throws TCIMException;
	RequirementSchema getRequirementSchema(GroupType type) throws TCIMException;
	List<GEMSource> getAllGEMSources(String gemDbName, GEMEventFilter filter) throws TCIMException;
	List<GEMEventClass> getAllGEMEventClasses(String gemDbName, GEMEventFilter filter) throws TCIMException;
	List<GEMPlatform> getAllGEMPlatforms(String gemDbName, GEMEventFilter filter) throws TCIMException;
	List<GEMObject> getAllGEMObjects(String gemDbName, GEMEventFilter filter) throws TCIMException;

	// alerts, users, roles
	List<Alert> getAllAlerts() throws TCIMException;
	Alert getAlert(TCIMObjectID id) throws TCIMException;
	void addAlert(String protocol, String recipient, int severity, List<String> ruleIds) throws TCIMException;
	void modifyAlert(TCIMObjectID id, String protocol, String recipient, String severity, List<String> ruleIds) throws TCIMException;
	void deleteAlert(TCIMObjectID id) throws TCIMException;
	List<AlertProtocol> getAllAlertProtocols() throws TCIMException;
	void modifyAlertProtocol(String protocol, Properties props) throws TCIMException;
	List<User> getAllUsers() throws TCIMException;
	void addUser(String name, String password) throws TCIMException;
	void changeUserPassword(String name, String password) throws TCIMException;
	void deleteUser(String name) throws TCIMException;
	boolean isSuperAdmin(String name) throws TCIMException;
	List<Role> getUserRoles(String name) throws TCIMException;
	void setUserRoles(String name, List<String> roleNames) throws TCIMException;
	List<GEMDatabaseName> getUserDatabaseNames(String name) throws TCIMException;
	List getInstalledComponents() throws TCIMException;
}
