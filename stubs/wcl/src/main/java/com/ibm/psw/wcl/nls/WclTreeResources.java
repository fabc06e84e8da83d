/* Stand-in for the UI component library: its English base texts of this bundle (translations: 001_nls..012_nls). */
package com.ibm.psw.wcl.nls;

import java.util.ListResourceBundle;

public class WclTreeResources extends ListResourceBundle {
    public static final String BUNDLENAME = "com.ibm.psw.wcl.nls.WclTreeResources";

    @Override
    protected Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {"TEXT_ACTIONS_GO_BUTTON", "Go"},
        {"FDA_TITLE_EXPAND_BRANCH", "Expand all levels of the branch"},
        {"FDA_TEXT_EXPAND_BRANCH", "A filled box means that a branch of the tree is collapsed. Click the box to expand the branch."},
        {"FDA_TITLE_COLLAPSE_BRANCH", "Collapse all levels of the branch"},
        {"FDA_TEXT_COLLAPSE_BRANCH", "An empty box means that a branch of the tree is expanded. Click the box to collapse the branch."},
        {"FDA_TITLE_EXPAND_ALL", "Expand all"},
        {"FDA_TEXT_EXPAND_ALL", "Click this option to expand all paths of the tree."},
        {"FDA_TITLE_COLLAPSE_ALL", "Collapse all"},
        {"FDA_TEXT_COLLAPSE_ALL", "Click this option to collapse all paths of the tree."},
        {"FDA_TITLE_ACTIONS", "List of actions"},
        {"FDA_TEXT_ACTIONS", "This is a list of actions. Select an action, then click Go."},
        {"FDA_TITLE_ACTIONS_GO_BUTTON", "Go button"},
        {"FDA_TEXT_ACTIONS_GO_BUTTON", "Click this button to run the action selected in the list."},
        {"TREE_ACTIONS_SELECT_HIDDEN_LABEL", "Tree actions"},
        {"ALT_TAG_IMAGE_COLLAPSED", "Expand"},
        {"ALT_TAG_IMAGE_EXPANDED", "Collapse"},
        {"ALT_TAG_IMAGE_COLLAPSE_ALL_TREE", "Collapse all paths"},
        {"ALT_TAG_IMAGE_EXPAND_ALL_TREE", "Expand all paths"},
        {"ALT_TAG_IMAGE_NODE_SELECTED", "Selected"},
        {"ALT_TAG_IMAGE_NODE_UNSELECTED", "Not selected"},
        {"", ""},
    };
}
