package dmtree;

/** One access-list entry of a TreeNode: who (principal, "*" for anyone) may do what (permission bits). */
public final class NodeEntry {
    public String principal;
    public int permissions;
}
