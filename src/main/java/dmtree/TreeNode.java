package dmtree;

import app.resources.CoreServiceModel;

/**
 * One node of the device-management tree, kept as a first-child / next-sibling tree and saved to
 * and read from the tree file by ParanRetailHelper. The access list and the type list are linked
 * lists of CoreServiceModel cells (the value in secondary, the next cell in primary); access list
 * values are NodeEntry.
 */
public final class TreeNode {
    public String name;
    public String title;
    public String mimeType;
    public String timestamp;
    public int format;
    public int size;
    public int scope;
    public int version;
    /** Start of the node's value in the value buffer, or -1 when it has none. */
    public int offset;
    public CoreServiceModel aclList;
    public CoreServiceModel typeList;
    public TreeNode parent;
    public TreeNode firstChild;
    public TreeNode nextSibling;
}
