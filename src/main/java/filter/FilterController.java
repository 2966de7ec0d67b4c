package filter;

/**
 * What ActionHolder.onQuery drives (target of the holder): applyFilter is called first, then
 * setFilterCategory. Only these two calls are known; no class in the tree implements it yet.
 */
public interface FilterController {
    void applyFilter();

    void setFilterCategory();
}
