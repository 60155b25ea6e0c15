/*
 * Lets a filter panel work through its host. The panel reads the stack with getFilterGroup or the
 * list of stacks, edits it, and reports each change with onFilterChanged. It also forwards item
 * taps, hints and the close action.
 */
package unnamed;

import java.util.ArrayList;

import newgpuimage.filtercontainer.GaldeVioGroupFillter;

/**
 * The host of a filter panel: it owns the filter stack the panel edits, re-renders on change,
 * shows the panel's hints and closes it.
 */
public interface FilterContainerListener {
    void onFilterItemClick(FilterInfo info);

    /** The stack changed; render it when shouldRender is set. */
    void onFilterChanged(boolean shouldRender);

    GaldeVioGroupFillter getFilterGroup();

    Object getFilterExtra();

    ArrayList<GaldeVioGroupFillter> getFilterGroups();

    void onHintChanged(String hint, boolean show);

    void onCloseClick();
}
