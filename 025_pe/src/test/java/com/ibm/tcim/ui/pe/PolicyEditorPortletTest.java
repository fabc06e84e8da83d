/*
 * Drives the policy editor through the stub portal as a signed-in user and checks the outcome in
 * the business-layer store from PeTestSupport. Navigation runs from explorer to editor, then
 * platforms, group sets, groups, conditions and requirements. toGroups walks that chain to a Linux
 * platform with group set Set, and crumb climbs back by breadcrumb. Helpers such as option, re and
 * crumb parse the inherited html field, so each must run on the page left by the call before it.
 * Each test uses its own policy name, so tests sharing the store do not meet each other's
 * platforms, groups or rules.
 */
package com.ibm.tcim.ui.pe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.tcim.bl.types.common.TCIMID;
import com.ibm.tcim.bl.types.esm.DatabaseStatus;
import com.ibm.tcim.bl.types.pm.Condition;
import com.ibm.tcim.bl.types.pm.Group;
import com.ibm.tcim.bl.types.pm.GroupSet;
import com.ibm.tcim.bl.types.pm.GroupSignificance;
import com.ibm.tcim.bl.types.pm.GroupType;
import com.ibm.tcim.bl.types.pm.Policy;
import com.ibm.tcim.bl.types.pm.PolicySection;
import com.ibm.tcim.bl.types.pm.PolicyType;
import com.ibm.tcim.bl.types.pm.Requirement;
import com.ibm.tcim.bl.types.pm.Rule;
import com.ibm.tcim.bl.types.pm.RuleType;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import stub.portal.PortalClient;

/** What the policy editor does and the rules it rests on, driven through the portal. */
public class PolicyEditorPortletTest extends PeTestSupport {

    /** The posted value of the option with this text in a drop-down. */
    private String option(String select, String text) {
        // The lazy DOTALL match stops at the first </select>, so the option search stays inside
        // this one drop-down.
        Matcher s = Pattern.compile("<select name=\"" + select + "\".*?</select>", Pattern.DOTALL).matcher(html);
        s.find();
        // Pattern.quote makes the text literal: for <option value="3">Linux< and the text Linux,
        // this returns 3. If the select or the option is missing, find() is false and group()
        // throws IllegalStateException.
        Matcher o = Pattern.compile("<option value=\"(\\d+)\"[^>]*>" + Pattern.quote(text) + "<").matcher(s.group());
        o.find();
        return o.group(1);
    }

    /**
     * The create button opens the dialog whose name drop-down supplies the value for the platform
     * name.
     */
    private String createPlatform(String name) throws Exception {
        press("PlatformViewPlatformCreateAction");
        return press("platformCreateCreateAction", "platformCreateNameField", option("platformCreateNameField", name));
    }

    /** Opens a new policy with platform Linux and group set "Set" and shows that group set's groups. */
    private Policy toGroups(String policyName) throws Exception {
        // Order matters: the grouping view must show before a platform can be created and opened,
        // and the group set must be created from that platform's view before it can be opened.
        Policy p = openInEditor(policyName);
        trigger("policyEditorViewgroupingPolicyAction");
        createPlatform("Linux");
        onRow("PlatformViewPlatformTable", "Linux", "PlatformViewPlatformOpenAction");
        press("GroupSetViewGroupSetCreateAction");
        press("groupsetCreatecreateAction", "groupsetCreatenameField", "Set");
        onRow("GroupSetViewGroupSetTable", "Set", "GroupSetViewGroupSetOpenAction");
        return p;
    }

    /**
     * The group type is posted as the drop-down value of its text, such as WHO.
     */
    private String createGroup(String name, String type) throws Exception {
        press("GroupViewGroupCreateAction");
        return press("groupCreateCreateAction", "groupCreateNameField", name, "groupCreateTypeField",
            option("groupCreateTypeField", type));
    }

    /** From the groups, opens a group and adds a condition with one requirement (field and operator by text). */
    private String addCondition(String group, String field, String operator, String value) throws Exception {
        // Ends with the condition view still open and unsaved, so callers choose OK, Apply or
        // close to decide what is stored.
        onRow("GroupViewGroupTable", group, "GroupViewGroupOpenAction");
        press("ConditionViewConditionCreateAction");
        press("RequirementViewRequirementCreateAction");
        press("RequirementViewRequirementUpdateAction", "RequirementViewFieldNameField",
            option("RequirementViewFieldNameField", field), "RequirementViewOperatorNameField",
            option("RequirementViewOperatorNameField", operator), "RequirementViewValueNameField", value);
        return press("RequirementViewCloseAction");
    }

    private static GroupSet groupSet(Policy p) throws Exception {
        // Takes the first platform and its first group set, which after toGroups are Linux and
        // Set.
        return store.getAllGroupSetsByPlatform(store.getAllPlatforms(p.getId()).get(0).getId()).get(0);
    }

    private static Group group(Policy p, String name) throws Exception {
        // Returns null when no group in that set has the name.
        for (Group g : store.getAllGroups(groupSet(p).getId())) {
            if (g.getName().equals(name)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Joins the requirements as field=value with comma separators, for example Logon name=mbrown,
     * Real name=Mary Brown.
     */
    private static String fields(Condition c) {
        StringBuilder sb = new StringBuilder();
        for (Requirement r : c.getRequirements()) {
            sb.append(sb.length() == 0 ? "" : ", ").append(r.getDisplayField()).append('=').append(r.getValue());
        }
        return sb.toString();
    }

    private static List<Rule> rules(Policy p, RuleType type) throws Exception {
        return store.getRules(p.getId(), type);
    }

    @Test
    public void platformsAreCreatedAndDeletedButNotTheGlobalOne() throws Exception {
        // The global platform is added through the store under the lower-case name global, and the
        // page lists it as Global.
        store.addPolicy("Platforms", null);
        store.addPlatform(policy("Platforms", PolicySection.WORK).getId(), "global");
        Policy p = openInEditor("Platforms");
        trigger("policyEditorViewgroupingPolicyAction");
        createPlatform("Linux");
        createPlatform("IBM AIX");
        assertTrue(html, html.contains(">Global<") && html.contains(">Linux<") && html.contains(">IBM AIX<"));
        // Deleting the global platform is refused with a message, while deleting Linux goes
        // through its confirm dialog.
        onRow("PlatformViewPlatformTable", "Global", "PlatformViewPlatformDeleteAction");
        assertTrue(html, html.contains("The global platform cannot be deleted."));
        onRow("PlatformViewPlatformTable", "Linux", "PlatformViewPlatformDeleteAction");
        press("platformDeleteDeleteAction");
        assertEquals("[global, IBM AIX]", names(store.getAllPlatforms(p.getId())));
    }

    /**
     * Calls getName reflectively on each object, so platforms, group sets and groups share one
     * formatter and keep their list order. An object without getName throws.
     */
    private static String names(List<?> objects) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            sb.append(sb.length() == 0 ? "" : ", ").append(o.getClass().getMethod("getName").invoke(o));
        }
        return "[" + sb + "]";
    }

    @Test
    public void groupSetsAreCreatedRenamedAndDeleted() throws Exception {
        Policy p = toGroups("Group sets");
        crumb(2); // back to the group sets
        press("GroupSetViewGroupSetCreateAction");
        press("groupsetCreatecreateAction", "groupsetCreatenameField", "Set");
        // toGroups already made Set, so the same name is refused and Second is created instead.
        assertTrue(html, html.contains("A group set of this name exists already."));
        press("groupsetCreatecreateAction", "groupsetCreatenameField", "Second");
        onRow("GroupSetViewGroupSetTable", "Second", "GroupSetViewGroupSetRenameAction");
        press("GroupSetRenamecreateAction", "GroupSetRenamenameField", "Renamed");
        onRow("GroupSetViewGroupSetTable", "Set", "GroupSetViewGroupSetDeleteAction");
        press("groupSetDeleteDeleteAction");
        // Set was deleted and Second was renamed, so only Renamed remains on the platform.
        assertEquals("[Renamed]", names(store.getAllGroupSetsByPlatform(store.getAllPlatforms(p.getId()).get(0).getId())));
    }

    /** Follows the n-th link of the breadcrumb trail. */
    private String crumb(int n) throws Exception {
        // Fetches the href of breadcrumb n: 0 is the policy editor page, and higher numbers lead
        // deeper.
        return html = user.get(re("<a id=\"breadcrumb" + n + "\"[^>]*href=\"([^\"]*)\""));
    }

    private String re(String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        m.find();
        // Returns group 1 of the first match, turning the HTML-escaped &amp; back into & so the
        // URL can be requested.
        return m.group(1).replace("&amp;", "&");
    }

    @Test
    public void groupSetImportReadsAnUploadedCfgFile() throws Exception {
        Policy p = toGroups("Import sets");
        crumb(2);
        press("GroupSetViewGroupSetImportAction");
        // Three uploads in turn: a .txt name is refused, a .cfg whose content is not in the pipe
        // format is refused with 9002, and then a valid .cfg is read.
        upload("groupSetImportnameField", "notes.txt", new byte[] {1}, "groupSetImportImportAction");
        assertTrue(html, html.contains("The file must be a .cfg file."));
        upload("groupSetImportnameField", "Broken.cfg", "no group line\n".getBytes(), "groupSetImportImportAction");
        assertTrue(html, html.contains("The file format is not valid.")); // 9002
        // Each line is type|group|field|operator|value, and the page then lists the new group set
        // under the file name without .cfg.
        upload("groupSetImportnameField", "Imported.cfg",
            "WHO|Operators|logonname|match|root\nWHAT|Changes|eventmainclass|match|Change\n".getBytes(StandardCharsets.UTF_8),
            "groupSetImportImportAction");
        assertTrue(html, html.contains(">Imported<"));
        // Index 1 is the imported set, which comes after the Set made by toGroups.
        GroupSet imported = store.getAllGroupSetsByPlatform(store.getAllPlatforms(p.getId()).get(0).getId()).get(1);
        assertEquals("[Operators, Changes]", names(store.getAllGroups(imported.getId())));
    }

    @Test
    public void groupSetImportRefusesAFileNameEndingInCfgWithoutTheDot() throws Exception {
        toGroups("Import names");
        crumb(2);
        press("GroupSetViewGroupSetImportAction");
        // The content is valid, so the refusal comes only from the name lacking the dot before
        // cfg.
        upload("groupSetImportnameField", "Notescfg", "WHO|Operators|logonname|match|root\n".getBytes(StandardCharsets.UTF_8),
            "groupSetImportImportAction");
        assertTrue(html, html.contains("The file must be a .cfg file."));
    }

    @Test
    public void groupsAreCreatedRenamedGivenASignificanceAndDeleted() throws Exception {
        Policy p = toGroups("Groups");
        createGroup("Admins", "WHO");
        createGroup("Files", "ONWHAT");
        onRow("GroupViewGroupTable", "Admins", "GroupViewGroupRenameAction");
        press("groupRenamecreateAction", "groupRenamenameField", "Operators");
        onRow("GroupViewGroupTable", "Operators", "GroupViewGroupEditSignificanceAction");
        // The value 5 is refused with a message giving the range 10 to 99, and 42 is then
        // accepted.
        press("groupChangeSigChangeAction", "groupChangeSiggroupsigField", "5");
        assertTrue(html, html.contains("from 10 to 99"));
        press("groupChangeSigChangeAction", "groupChangeSiggroupsigField", "42");
        onRow("GroupViewGroupTable", "Files", "GroupViewGroupDeleteAction");
        press("groupDeleteDeleteAction");
        assertEquals("[Operators]", names(store.getAllGroups(groupSet(p).getId())));
        // Only the entry for Operators is compared against 42.
        for (GroupSignificance gs : store.getGroupSignificanceList(p.getId())) {
            if (gs.getGroupName().equals("Operators")) {
                assertEquals(42, gs.getGroupSignificance());
            }
        }
    }

    @Test
    public void groupWizardBuildsAGroupFromTheValuesOfALoadedDatabase() throws Exception {
        // A database with one event source is loaded under the newest policy, so the wizard steps
        // below can read its values.
        store.addGemDatabase("WIZDB", 10);
        store.addEventSource("localhost", new TCIMID("29.1.13"), new TCIMID("12.1.1"), new TCIMID("30.1.1"), "wizsrc", "",
            null, Arrays.asList("WIZDB"), new Properties(), null);
        store.loadDatabase("WIZDB", null, null, PolicyType.NEWEST, null, false);
        Policy p = toGroups("Wizard");
        // Waits, checking every 100 ms, until the store reports LOADED before the wizard reads the
        // database.
        while (store.getGemDatabase("WIZDB").getStatus() != DatabaseStatus.LOADED) {
            Thread.sleep(100);
        }
        press("GroupViewGroupCreateWizardAction");
        press("nextStep", "groupWizardStep1GEMSelectionBox", option("groupWizardStep1GEMSelectionBox", "WIZDB"));
        // Step 2 names the group Marys and picks the first group type radio button.
        press("nextStep", "groupWizardStep2GroupNameTextBox", "Marys", "groupWizardStep2GroupTypeRadioButton", "0");
        // the filter drop-downs share one list model; each keeps its own kind
        press("nextStep", "groupWizardStep3RealNameFilterComboBox",
            option("groupWizardStep3RealNameFilterComboBox", "ends with"), "groupWizardStep3RealNameFilterValue", "Brown",
            "groupWizardStep3LogonNameFilterComboBox", option("groupWizardStep3LogonNameFilterComboBox", "starts with"));
        // The filtered list must hold mbrown and must not hold jsmith.
        assertTrue(html, html.contains("mbrown") && !html.contains("jsmith"));
        // Selecting row 0 and finishing creates the group, whose condition holds that row's logon
        // name and real name.
        press("nextStep", "groupWizardStep4WhoEventTable.sel", "0");
        press("finishStep");
        Condition c = group(p, "Marys").getConditions().get(0);
        assertEquals("Logon name=mbrown, Real name=Mary Brown", fields(c));
    }

    @Test
    public void requirementsAreAddedChangedAndDeletedThenSavedWithTheConditions() throws Exception {
        Policy p = toGroups("Requirements");
        createGroup("Admins", "WHO");
        // The first condition is saved with OK, so the store already holds root before any
        // editing.
        addCondition("Admins", "Logon name", "matches", "root");
        press("ConditionViewConditionOkAction");
        assertEquals("root", group(p, "Admins").getConditions().get(0).getRequirements().get(0).getValue());

        onRow("GroupViewGroupTable", "Admins", "GroupViewGroupOpenAction");
        // Rows are found by their visible text: the condition by root, and the requirement by its
        // field, operator and value.
        onRow("ConditionViewConditionTable", "root", "ConditionViewConditionOpenAction");
        onRow("RequirementViewRequirementTable", "Logon name matches root", "RequirementViewRequirementOpenAction");
        press("RequirementViewRequirementUpdateAction", "RequirementViewValueNameField", "toor");
        press("RequirementViewRequirementCreateAction");
        // Posting editable with a .entry value types a field name instead of choosing one, and a
        // name starting with a digit is refused.
        press("RequirementViewRequirementUpdateAction", "RequirementViewFieldNameField", "editable",
            "RequirementViewFieldNameField.entry", "1name", "RequirementViewValueNameField", "x");
        assertTrue(html, html.contains("The field name must start with a letter."));
        press("RequirementViewRequirementUpdateAction", "RequirementViewFieldNameField",
            option("RequirementViewFieldNameField", "Real name"), "RequirementViewValueNameField", "Super User");
        // Deleting the edited requirement leaves only the Real name requirement in the condition.
        onRow("RequirementViewRequirementTable", "Logon name matches toor", "RequirementViewRequirementDeleteAction");
        press("RequirementViewCloseAction");
        press("ConditionViewCloseAction");
        // Closing with unsaved changes asks whether to save, and answering yes stores the
        // conditions.
        assertTrue(html, html.contains("The conditions of this group have changed. Save them?"));
        press("conditionConfirmYesAction");
        assertEquals("Real name=Super User", fields(group(p, "Admins").getConditions().get(0)));
    }

    @Test
    public void selectGroupListsTheGroupsOfTheChosenPlatform() throws Exception {
        store.addPolicy("Select", null);
        Policy p = policy("Select", PolicySection.WORK);
        store.addPlatform(p.getId(), "IBM AIX");
        // Builds Linux, its group set Set and the group Admins in the store. IBM AIX is added
        // first and holds no groups.
        store.addGroup("Admins", GroupType.WHO, store.addGroupSet(store.addPlatform(p.getId(), "Linux").getId(), "Set").getId());
        openInEditor("Select");
        trigger("policyEditorViewpolicyRulesAction");
        press("policyRuleViewPolicyRuleCreateAction");
        press("ruleEditwhoSelectAction");
        // Before a platform is chosen, the select page offers the platform drop-down but lists no
        // Admins.
        assertTrue(html, html.contains("GroupSelectPlatformSelectField") && !html.contains(">Admins<"));
        // Submits platform value 1, which the test expects to be Linux, the platform that holds
        // Admins.
        html = user.submit(html, null, "GroupSelectPlatformSelectField", "1", "wh", "GroupSelectPlatformSelectField");
        assertTrue(html, html.contains(">Admins<"));
    }

    @Test
    public void rulesAreCreatedEditedDeletedAndImported() throws Exception {
        Policy p = openInEditor("Rules");
        trigger("policyEditorViewpolicyRulesAction");
        press("policyRuleViewPolicyRuleCreateAction");
        // An OK with no group named is refused. The second OK names a who group and a description,
        // which later identifies the row.
        press("ruleEditOKAction");
        assertTrue(html, html.contains("Name at least one group in the rule."));
        press("ruleEditOKAction", "ruleEditwhoTextEntryId", "Admins", "ruleEditdescTextEntryId", "admins at work");
        onRow("policyRuleViewPolicyRuleTable", "Admins", "policyRuleViewPolicyRuleEditAction");
        press("ruleEditOKAction", "ruleEditwhatTextEntryId", "Changes");
        assertEquals("Changes", rules(p, RuleType.POLICY_RULE).get(0).getWhatGroup());
        press("policyRuleViewPolicyRuleImportAction");
        // The file adds one policy rule and one attention rule, R9, which the second half of the
        // test edits.
        upload("ruleImportFile", "more.pcy", ("POLICY_RULE|imported|Ops||||||\n"
            + "ATTENTION_RULE|R9|50|alarm|Ops|Deletes|||||\n").getBytes(StandardCharsets.UTF_8), "ruleImportImportAction");
        // Deleting the first rule leaves the imported rule as the only policy rule.
        onRow("policyRuleViewPolicyRuleTable", "admins at work", "policyRuleViewPolicyRuleDeleteAction");
        press("policyRuleDeleteDeleteAction");
        assertEquals("imported", rules(p, RuleType.POLICY_RULE).get(0).getDescription());
        assertEquals(1, rules(p, RuleType.POLICY_RULE).size());

        // crumb(0) returns to the editor page so the attention rules can be opened.
        crumb(0);
        trigger("policyEditorViewattentionRulesAction");
        onRow("attentionRuleViewAttentionRuleTable", "R9", "attentionRuleViewAttentionRuleEditAction");
        press("ruleEditOKAction", "ruleEditseverityTextEntryId", "70");
        assertEquals(70, rules(p, RuleType.ATTENTION_RULE).get(0).getSeverity());
    }

    @Test
    public void copyAndPasteCarryPlatformsGroupSetsGroupsAndRulesIntoAnotherPolicy() throws Exception {
        store.addPolicy("Copy source", null);
        // The source gets a rule in the store, so its rule table has a row 0 to copy later.
        store.addRule(policy("Copy source", PolicySection.WORK).getId(), rule("Admins"));
        toGroups("Copy source");
        createGroup("Admins", "WHO");
        // Copies Admins from the source. toGroups on the target then opens a new group set, where
        // the group is pasted.
        onRow("GroupViewGroupTable", "Admins", "GroupViewGroupCopyAction");
        Policy target = toGroups("Copy target");
        press("GroupViewGroupPasteAction");
        assertTrue(html, html.contains(">Admins<"));
        // Deletes the target's Linux platform, so the platform pasted below becomes its first,
        // which is the one groupSet(target) reads.
        crumb(1);
        onRow("PlatformViewPlatformTable", "Linux", "PlatformViewPlatformDeleteAction");
        press("platformDeleteDeleteAction");

        toEditorOf("Copy source");
        crumb(1);
        onRow("PlatformViewPlatformTable", "Linux", "PlatformViewPlatformCopyAction");
        toEditorOf("Copy target");
        press("PlatformViewPlatformPasteAction");
        // The pasted platform brings its group set and the Admins group with it.
        assertEquals("[Admins]", names(store.getAllGroups(groupSet(target).getId())));
        crumb(0);
        trigger("policyEditorViewpolicyRulesAction");

        toEditorOf("Copy source");
        crumb(0);
        trigger("policyEditorViewpolicyRulesAction");
        // Row 0 is the Admins rule that was added to the source through the store.
        press("policyRuleViewPolicyRuleCopyAction", "policyRuleViewPolicyRuleTable.sel", "0");
        toEditorOf("Copy target");
        press("policyRuleViewPolicyRulePasteAction");
        assertEquals("Admins", rules(target, RuleType.POLICY_RULE).get(0).getWhoGroup());
    }

    @Test
    public void groupsOfDifferentTypesAreCopiedAndPastedTogether() throws Exception {
        toGroups("Mixed source");
        createGroup("Admins", "WHO");
        createGroup("Files", "ONWHAT");
        // Two .sel values select both rows in one request, so the WHO group and the ONWHAT group
        // are copied together.
        press("GroupViewGroupCopyAction", "GroupViewGroupTable.sel", row("GroupViewGroupTable", "Admins"),
            "GroupViewGroupTable.sel", row("GroupViewGroupTable", "Files"));
        Policy target = toGroups("Mixed target");
        press("GroupViewGroupPasteAction");
        assertEquals("[Admins, Files]", names(store.getAllGroups(groupSet(target).getId())));
    }

    /** Goes back to the editor page of a policy opened before, through the explorer. */
    private void toEditorOf(String name) throws Exception {
        // Unlike openInEditor it presses no refresh, so the policy must already be listed in the
        // explorer.
        html = user.page("PolicyExplorerPortlet");
        onRow("policyExplorerViewtable", name, "policyExplorerViewopenAction");
    }

    /**
     * Sets only the type and the who group.
     */
    private static Rule rule(String who) {
        Rule r = new Rule();
        r.setType(RuleType.POLICY_RULE);
        r.setWhoGroup(who);
        return r;
    }

    @Test
    public void testPolicyTriesTheLoadWizardAndSaysWhenItIsMissing() throws Exception {
        openInEditor("Tested");
        // Here the load wizard cannot be opened, so the page names the policy in a message
        // instead.
        trigger("policyEditorViewtestPolicyAction");
        assertTrue(html, html.contains("The database load wizard could not be opened to test the policy Tested."));
    }

    @Test
    public void breadcrumbLeadsBackToEarlierPages() throws Exception {
        toGroups("Crumbs");
        assertTrue(html, html.contains("Policy Crumbs, group set Set"));
        // crumb(1) leads to the platform page, which has no link for level 2, and crumb(0) leads
        // to the editor page, which has no link to itself.
        crumb(1);
        assertTrue(html, html.contains("PlatformViewPlatformCreateAction") && !html.contains("breadcrumb2"));
        crumb(0);
        assertTrue(html, html.contains("Policy Crumbs (Working)") && !html.contains("breadcrumb0"));
    }

    @Test
    public void duplicateRequirementsAndConditionsAreNotSaved() throws Exception {
        Policy p = toGroups("Duplicates");
        createGroup("Admins", "WHO");
        addCondition("Admins", "Logon name", "matches", "root");
        // The second condition's requirement sets only the value root. The test expects it to
        // equal the first condition, so the default field and operator must be Logon name and
        // matches.
        press("ConditionViewConditionCreateAction");
        press("RequirementViewRequirementCreateAction");
        press("RequirementViewRequirementUpdateAction", "RequirementViewValueNameField", "root");
        press("RequirementViewCloseAction");
        press("ConditionViewConditionApplyAction");
        assertTrue(html, html.contains("Two conditions of the group are the same."));
        // Adding a second root requirement to the same condition triggers the other refusal.
        onRow("ConditionViewConditionTable", "root", "ConditionViewConditionOpenAction");
        press("RequirementViewRequirementCreateAction");
        press("RequirementViewRequirementUpdateAction", "RequirementViewValueNameField", "root");
        press("RequirementViewCloseAction");
        press("ConditionViewConditionApplyAction");
        assertTrue(html, html.contains("A condition of the group holds the same requirement twice."));
        // Both Apply presses were refused, so the store holds no condition for the group.
        assertTrue(group(p, "Admins").getConditions().isEmpty());
    }

    @Test
    public void circularGroupReferencesAreNotSaved() throws Exception {
        Policy p = toGroups("Circles");
        createGroup("Inner", "WHO");
        createGroup("Outer", "WHO");
        // Inner refers to Outer and is saved, and Outer referring back is refused on Apply.
        addCondition("Inner", "Logon name", "in group", "Outer");
        press("ConditionViewConditionOkAction");
        addCondition("Outer", "Logon name", "in group", "Inner");
        press("ConditionViewConditionApplyAction");
        assertTrue(html, html.contains("The group Outer and the group Inner refer to each other."));
        // Continues on the same page, with Outer's refused condition still open.
        addConditionToSelf(p);
    }

    @Test
    public void referencesToMissingGroupsAreReported() throws Exception {
        toGroups("Ghosts");
        createGroup("Seen", "WHO");
        addCondition("Seen", "Logon name", "in group", "Ghost");
        press("ConditionViewConditionOkAction");
        assertTrue(html, html.contains("The groups [Ghost] of type WHO that the conditions refer to do not exist."));
    }

    private void addConditionToSelf(Policy p) throws Exception {
        // Answering No discards Outer's unsaved condition before Inner is opened again.
        press("ConditionViewCloseAction");
        press("conditionConfirmNoAction");
        // A group that refers to itself counts as circular too, even through not in group.
        addCondition("Inner", "Real name", "not in group", "Inner");
        press("ConditionViewConditionApplyAction");
        assertTrue(html, html.contains("The group Inner and the group Inner refer to each other."));
        // Outer keeps no condition, and Inner keeps only the condition saved earlier.
        assertTrue(group(p, "Outer").getConditions().isEmpty());
        assertEquals(1, group(p, "Inner").getConditions().size());
    }

    @Test
    public void businessLayerRefusalsAreShownAsMessages() throws Exception {
        store.addPolicy("Frozen", null);
        // Committing gives the policy a committed entry. Opening the row that shows both Frozen
        // and Committed edits that entry, which is locked.
        store.commitPolicy(policy("Frozen", PolicySection.WORK).getId());
        press("policyExplorerViewrefreshAction");
        press("policyExplorerViewopenAction", "policyExplorerViewtable.sel",
            row("policyExplorerViewtable", "Frozen", "Committed"));
        trigger("policyEditorViewgroupingPolicyAction");
        createPlatform("Linux");
        assertTrue(html, html.contains("The policy is locked.")); // 9001

        store.addPolicy("Refusals", null);
        // A rule in the store gives the rule table the row 0 that is copied below.
        store.addRule(policy("Refusals", PolicySection.WORK).getId(), rule("Anyone"));
        Policy p = toGroups("Refusals");
        crumb(2);
        // Pasting a group set into the platform it came from is refused, because its name exists
        // already.
        onRow("GroupSetViewGroupSetTable", "Set", "GroupSetViewGroupSetCopyAction");
        press("GroupSetViewGroupSetPasteAction");
        assertTrue(html, html.contains("The Group set Set exists already.")); // 9004

        crumb(0);
        trigger("policyEditorViewpolicyRulesAction");
        // The copied rule is deleted before the paste, so the paste cannot find it.
        press("policyRuleViewPolicyRuleCopyAction", "policyRuleViewPolicyRuleTable.sel", "0");
        press("policyRuleViewPolicyRuleDeleteAction", "policyRuleViewPolicyRuleTable.sel", "0");
        press("policyRuleDeleteDeleteAction");
        press("policyRuleViewPolicyRulePasteAction");
        assertTrue(html, html.contains("The Object cannot be found.")); // 3004

        // Another user now holds the lock, so creating IBM AIX is refused and only Linux stays.
        lockForPolicyAdmin(p);
        crumb(0);
        trigger("policyEditorViewgroupingPolicyAction");
        createPlatform("IBM AIX");
        assertTrue(html, html.contains("The policy is locked by the user policyadmin.")); // 9010
        assertEquals("[Linux]", names(store.getAllPlatforms(p.getId())));
    }

    /** A second user unlocks the policy and opens it, so that another user holds its lock. */
    private void lockForPolicyAdmin(Policy p) throws Exception {
        PolicyExplorerPortletTest.addPolicyAdmin();
        // Keeps this user's page, because the helpers read html and the other client's pages must
        // not replace it.
        String mine = html;
        PortalClient other = signedIn("policyadmin", "policyadmin");
        html = other.page("PolicyExplorerPortlet");
        String row = row("policyExplorerViewtable", p.getName());
        // Unlocks the policy through the explorer and its confirm dialog, then opens it, which
        // leaves policyadmin holding the lock.
        html = other.submit(html, null, "policyExplorerViewtable.sel", row, "policyExplorerViewunlockAction", "x");
        html = other.submit(html, null, "policyUnlock.UnlockAction", "x");
        other.submit(html, null, "policyExplorerViewtable.sel", row, "policyExplorerViewopenAction", "x");
        assertEquals("policyadmin", store.getPolicy(p.getId()).getPolicyUser());
        // Restores the first user's page, so the caller's crumb(0) reads that user's own
        // breadcrumbs.
        html = mine;
    }
}
