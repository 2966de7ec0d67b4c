/*
 * Hierarchy listener on a chip group that keeps the group's SelectionTracker in step with its
 * direct Chip children, then forwards every add and remove to an optional delegate. An added chip
 * gets an id, a map entry, a selection entry if it is already checked, and an internal checked
 * listener. A removed chip loses all of these.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import compat.ViewCompatHelper;

import app.galteto.text.ActionHolder;

import app.ui2.CheckableView;

import app.selection.SelectionTracker;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.SeslChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Optional listener; it receives every event after the tracker update, including events for
     * children that are not Chips.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final CacheFiles group;

    public ChipGroupHierarchyListener(SeslChipGroup seslChipGroup) {
        this.group = seslChipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        CacheFiles cacheFiles = this.group;
        if (parent == cacheFiles && (child instanceof Chip)) {
            // The tracker's map is keyed by view id, so a chip without one (-1, View.NO_ID) gets a
            // generated id before it is stored; a chip that reuses an existing id replaces that
            // map entry.
            if (child.getId() == -1) {
                WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                child.setId(View.generateViewId());
            }
            SelectionTracker selectionTracker = cacheFiles.selection;
            Chip chip = (Chip) child;
            ((HashMap) selectionTracker.chipMap).put(chip.getId(), chip);
            // A chip that is already checked when added counts as selected at once, not only after
            // its next change.
            if (chip.isChecked()) {
                selectionTracker.add(chip);
            }
            chip.setInternalOnCheckedChangeListener(new ActionHolder(11, selectionTracker));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        CacheFiles cacheFiles = this.group;
        if (parent == cacheFiles && (child instanceof Chip)) {
            SelectionTracker selectionTracker = cacheFiles.selection;
            CheckableView checkableView = (Chip) child;
            selectionTracker.getClass();
            // The internal listener is cleared first so the removed chip stops reporting to the
            // tracker; its id then leaves both chipMap and checkedIds.
            checkableView.setInternalOnCheckedChangeListener(null);
            ((HashMap) selectionTracker.chipMap).remove(Integer.valueOf(checkableView.getId()));
            ((HashSet) selectionTracker.checkedIds).remove(checkableView.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
