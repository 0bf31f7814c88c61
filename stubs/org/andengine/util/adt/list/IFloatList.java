/* Stand-in for AndEngine (GLES2): only what the xylophone code calls. */
package org.andengine.util.adt.list;

/**
 * Only four methods here; AndEngine's list also removes items and appends.
 */
public interface IFloatList {
	float get(int pIndex);

	void add(int pIndex, float pItem);

	int size();

	void clear();
}
