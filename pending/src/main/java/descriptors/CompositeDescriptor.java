/*
 * Combines two parent interfaces into one type and adds no members of its own.
 */
package descriptors;

public interface CompositeDescriptor extends ib.c_2, m_2 {
}
